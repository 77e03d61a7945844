/*
 * Shows a member's diet plan in a vertical list fetched from the server. onCreateView reads the
 * base URL and gym id from the "appSession" preferences and the member id from "userappSession",
 * then wires the RecyclerView and the hidden empty-state text before calling loadDiet. loadDiet
 * shows a progress dialog and queues a JSON array request whose listeners write results back into
 * this fragment's fields. The response listener calls formatTime to put each slot time into
 * display form.
 */
package app.member.plan;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.diet.DietAdapter;
import app.diet.adapter.DietItem;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringIds;

public class DietFragment extends Fragment {

    /**
     * Package-private so DietResponseListener and DietErrorListener can read and replace them;
     * items and progressDialog must be set before the request is queued, since those listeners use
     * them.
     */
    LinearLayout container;
    String       baseUrl, memberId, gymId;
    TextView emptyText;
    RecyclerView recyclerView;
    DietAdapter adapter;
    List<DietItem> items;
    ProgressDialog progressDialog;
    private RequestQueue requestQueue;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Stops pending requests once the fragment is destroyed, and nulling lets a later loadDiet
        // create a fresh queue.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v =inflater.inflate(LayoutIds.ufrag_diet_m, container, false);
        // FLAG_SECURE goes on the host activity's window, so it keeps the whole activity out of
        // screenshots and non-secure displays, not only this fragment.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        SharedPreferences sharedPreference = getActivity().getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl  = sharedPreference.getString("userBaseUrl", "");
        gymId    = sharedPreference.getString("gymSubsID", "");
        SharedPreferences sp_       = getActivity().getSharedPreferences("userappSession", Context.MODE_PRIVATE);
        memberId                    = sp_.getString("userId", "");           // member id
        String userName             = sp_.getString("userName", "");

        this.container 				= (LinearLayout)v.findViewById(ResourceIds.mainll);

        recyclerView 				= (RecyclerView)v.findViewById(ResourceIds.rv_myDiet);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        emptyText = (TextView) v.findViewById(ResourceIds.tv_notfount);
        // Hidden at start; the listeners show it on a network error or on an entry that fails to
        // parse.
        emptyText.setVisibility(View.GONE);

        loadDiet();

        return v;
    }

    private void loadDiet()  {

        items         = new ArrayList<>();
        progressDialog     	= new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(StringIds.loading_please_wait));                          // progress ring
        progressDialog.show();

        // Ids go straight into the query string as member_id and gymid, appended to the stored
        // base URL.
        String url  = baseUrl + "/my_diet.php?member_id="+memberId+"&gymid="+gymId;
        JsonArrayRequest request  =  new JsonArrayRequest(url, new DietResponseListener(this), new DietErrorListener(this));
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
        }
        requestQueue.add(request);

    }

    public String  formatTime(String time ) {
        SimpleDateFormat spf =new SimpleDateFormat("HH:mm");
        SimpleDateFormat spf1=new SimpleDateFormat("h:mm a");
        String newTime="";

        try {

            // Parses a 24-hour value and reprints it in 12-hour form with a marker, e.g. "14:30"
            // becomes "2:30 PM" in an English locale; input that does not parse leaves the empty
            // result.
            Date newDate=spf.parse(time);
            newTime = spf1.format(newDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newTime;
    }

}
