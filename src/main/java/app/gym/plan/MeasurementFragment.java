/*
 * Shows a member's body measurement records. onCreateView loads the base URL, gym id, member id
 * and user name from shared preferences, sets up a vertical list and calls loadMeasurements.
 * loadMeasurements queues a JSON array GET. MeasurementResponseListener fills items, stamping each
 * with userName and passing its dates through formatDate, while MeasurementErrorListener shows the
 * empty text.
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

import app.measurement.MeasurementAdapter;
import app.measurement.MeasurementItem;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MeasurementFragment extends Fragment {

    String baseUrl;
    String memberId;
    /**
     * This is a field so that MeasurementResponseListener can copy it into every item.
     */
    String userName;
    String gymId;
    List<MeasurementItem> items;
    RecyclerView recyclerView;
    MeasurementAdapter adapter;
    TextView emptyText;
    ProgressDialog progressDialog;
    LinearLayout mainLayout;

    private void loadMeasurements() {
        // The response listener appends to this list, so it must be in place before the request
        // runs.
        items = new ArrayList<>();
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.loading_please_wait));
        progressDialog.show();

        String url = baseUrl + "/my_measurement.php?member_id=" + memberId + "&gymid=" + gymId;
        JsonArrayRequest request = new JsonArrayRequest(url, new MeasurementResponseListener(this), new MeasurementErrorListener(this));
        // Each load creates a new Volley queue from the activity context, and no reference to it
        // is kept.
        Volley.newRequestQueue(getActivity()).add(request);
    }

    /**
     * Reformats yyyy-MM-dd text as MMM dd, yyyy in the default locale, so month 03 becomes a short
     * month name followed by day and year. If parsing fails, date and str stay null and null is
     * returned, which the listener passes straight to the item setter.
     */
    public String formatDate(String mydate) {
        String inputPattern = "yyyy-MM-dd";
        String outputPattern = "MMM dd, yyyy";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date date = null;
        String str = null;

        try {
            date = inputFormat.parse(mydate);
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
        View view = inflater.inflate(R.layout.ufrag_measurement, container, false);

        SharedPreferences pref = getActivity().getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = pref.getString("userBaseUrl", "");
        gymId = pref.getString("gymSubsID", "");

        SharedPreferences getList = getActivity().getSharedPreferences("userappSession", Context.MODE_PRIVATE);
        memberId = getList.getString("userId", "");
        userName = getList.getString("userName", "");

        mainLayout = (LinearLayout) view.findViewById(R.id.mainll);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_mymeasurement);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        emptyText = (TextView) view.findViewById(R.id.tv_notfount);
        emptyText.setVisibility(View.GONE);

        loadMeasurements();

        return view;
    }

}
