/*
 * Shows a member's diet plan. onCreateView reads the server base URL, gym id and member id from
 * two shared-preference files, sets up a vertical list and calls loadDiet. loadDiet resets items,
 * shows a progress dialog and queues a JSON array GET. DietResponseListener then fills items and
 * installs the adapter, while DietErrorListener shows the empty text. The response listener calls
 * formatTime to turn each 24-hour meal time into 12-hour form.
 */
package app.gym.plan;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggms.R;

import app.diet.Diet;
import app.diet.DietAdapter;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DietFragment extends Fragment {
    String baseUrl;
    String memberId;
    String gymId;
    List<Diet> items;
    RecyclerView recyclerView;
    DietAdapter adapter;
    TextView emptyText;
    ProgressDialog progressDialog;
    LinearLayout mainLayout;
    /**
     * Because this is static, one queue is created on the first load and shared by every
     * DietFragment instance; this class never stops it.
     */
    private static RequestQueue requestQueue;

    private void loadDiet() {
        // A new list is needed before the request is queued, because the response listener appends
        // into it.
        items = new ArrayList<>();
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.loading_please_wait));
        progressDialog.show();

        // Query values come straight from preferences; a missing preference adds an empty value
        // here.
        String url = baseUrl+"/my_diet.php?member_id="+memberId+"&gymid="+gymId;
        JsonArrayRequest request = new JsonArrayRequest(url, new DietResponseListener(this), new DietErrorListener(this));
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
        }
        requestQueue.add(request);
    }

    /**
     * Converts "HH:mm" to "h:mm a", so "14:05" becomes "2:05" followed by the default locale's PM
     * marker; if parsing fails it returns an empty string.
     */
    public String formatTime(String time){
        String inputPattern = "HH:mm";
        String outputPattern = "h:mm a";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);
        String str = "";
        try {
            Date date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view =  inflater.inflate(R.layout.ufrag_diet, container, false);

        SharedPreferences pref = getActivity().getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = pref.getString("userBaseUrl", "");
        gymId = pref.getString("gymSubsID", "");

        SharedPreferences getList = getActivity().getSharedPreferences("userappSession", Context.MODE_PRIVATE);
        memberId = getList.getString("userId", "");
        String userName = getList.getString("userName", "");

        mainLayout = (LinearLayout) view.findViewById(R.id.mainll);
        recyclerView=(RecyclerView)view.findViewById(R.id.rv_myDiet);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        emptyText = (TextView) view.findViewById(R.id.tv_notfount);
        emptyText.setVisibility(View.GONE);

        loadDiet();

        return view;
    }
}
