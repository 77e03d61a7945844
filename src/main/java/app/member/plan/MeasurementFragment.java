/*
 * Shows a member's body measurements in a vertical list fetched from the server. onCreateView
 * reads the base URL and gym id from "appSession" and the member id and user name from
 * "userappSession", then sets up the list and the hidden empty-state text. It then calls
 * loadMeasurements, which shows a progress dialog and queues a JSON array request. Its listeners
 * write back into this fragment's package-private fields, and the response listener uses userName
 * and formatDate while building each item.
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

import app.measurement.MeasurementAdapter;
import app.measurement.MeasurementItem;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringIds;

public class MeasurementFragment extends Fragment {

    LinearLayout container;
    /**
     * userName is a field here, not a local, because the response listener copies it into every
     * item.
     */
    String       baseUrl, userName,  memberId, gymId;
    TextView emptyText;
    RecyclerView recyclerView;
    MeasurementAdapter adapter;
    List< MeasurementItem> items;
    ProgressDialog progressDialog;
    /**
     * Static, so once created, one queue is shared by every instance of this fragment.
     */
    private static RequestQueue requestQueue;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v =inflater.inflate(LayoutIds.ufrag_measurement_m, container, false);
        // Set on the host activity's window, keeping the whole activity out of screenshots and
        // non-secure displays.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        SharedPreferences sharedPreference = getActivity().getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl  = sharedPreference.getString("userBaseUrl", "");
        gymId    = sharedPreference.getString("gymSubsID", "");
        SharedPreferences sp_       = getActivity().getSharedPreferences("userappSession", Context.MODE_PRIVATE);
        memberId                    = sp_.getString("userId", "");           // member id
        userName             = sp_.getString("userName", "");

        this.container 				= (LinearLayout)v.findViewById(ResourceIds.mainll);

        recyclerView 				= (RecyclerView)v.findViewById(ResourceIds.rv_mymeasurement);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        emptyText = (TextView) v.findViewById(ResourceIds.tv_notfount);
        // Starts hidden; the listeners show it on a request failure or on an empty array.
        emptyText.setVisibility(View.GONE);

        loadMeasurements();

        return v;
    }

    private void loadMeasurements()  {

        items         = new ArrayList<>();
        progressDialog     	= new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(StringIds.loading_please_wait));                          // progress ring
        progressDialog.show();

        // Ids are appended as member_id and gymid query parameters to the stored base URL.
        String url  = baseUrl + "/my_measurement.php?member_id="+memberId+"&gymid="+gymId;
        JsonArrayRequest request  =  new JsonArrayRequest(url, new MeasurementResponseListener(this), new MeasurementErrorListener(this));
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
        }
        requestQueue.add(request);

    }

    public String  formatDate(String date ) {
        SimpleDateFormat spf=new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat spf1=new SimpleDateFormat("MMM dd, yyyy");

        String newDate = null;
        try {
            // Reads a dash-separated year-month-day value and prints a short month name, two-digit
            // day and year, so "yyyy-MM-dd" input comes out in "MMM dd, yyyy" form; unparsable
            // input returns null, which the item then receives.
            Date date1 = spf.parse(date);
            newDate = spf1.format(date1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newDate;
    }

}
