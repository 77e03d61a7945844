/*
 * Screen where the user picks a member or a staff person from a searchable spinner and then sees
 * that person's attendance history. onCreate reads the server base URL and gym id from the
 * "appSession" preferences, sets the radio defaults, attaches the radio listeners and calls
 * loadList. The list response fills the three spinner lists and calls setupSpinner. Picking an
 * entry then calls loadLogs, whose response listener fills logs and installs a HistoryAdapter. The
 * listener classes read and write this activity's package-private fields directly, so those fields
 * are shared state between the classes.
 */
package com.talvaza.ggms.amodule.application.attandance.activity;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.attendance.list.HistoryAdapter;
import app.attendance.list.HistoryRecord;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.ActivityHelper;
import com.talvaza.ggms.helper.CustomSearchableSpinner;

import java.util.ArrayList;
import java.util.List;

public class AttandanceHistory extends AppCompatActivity {

    RelativeLayout mainLayout;
    RecyclerView logRecyclerView;
    /**
     * Rebuilt by each loadLogs call; LogsResponseListener appends one HistoryRecord per returned
     * element.
     */
    List<HistoryRecord> logs;
    HistoryAdapter logAdapter;
    TextView notFoundView;
    CustomSearchableSpinner userSpinner;
    ProgressDialog progressDialog;
    String baseUrl, gymId;
    RadioGroup attendanceGroup, memberTypeGroup;
    RadioButton memberButton, staffButton, liveButton, expiryButton;
    /**
     * spinnerLabels, spinnerIds and spinnerPhones are parallel lists: index i in each describes
     * the same spinner entry, and index 0 is a placeholder whose id and phone are empty strings.
     */
    List<String> spinnerLabels;
    List<String> spinnerIds;
    List<String> spinnerPhones;
    ArrayAdapter<String> spinnerAdapter;
    String selectedLabel, selectedId, selectedPhone;
    RequestQueue requestQueue;
    /**
     * One of "member_live", "member_expired" or "staff"; the radio listeners set it before calling
     * loadList.
     */
    String filterType = "member_live";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(this, "");
        setContentView(R.layout.a_attandance_history);
        getSupportActionBar().setTitle("Attendance Report");
        SharedPreferences prefs = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = prefs.getString("userBaseUrl", "");
        gymId = prefs.getString("gymSubsID", "");
        mainLayout = (RelativeLayout)findViewById(R.id.mainrl);
        notFoundView = (TextView)findViewById(R.id.tv_notfound);
        notFoundView.setVisibility(View.GONE);
        attendanceGroup = (RadioGroup)findViewById(R.id.rg_attandace);
        memberTypeGroup = (RadioGroup)findViewById(R.id.rg_membertype);
        memberButton = (RadioButton)findViewById(R.id.rb_member);
        staffButton = (RadioButton)findViewById(R.id.rb_staff);
        liveButton = (RadioButton)findViewById(R.id.rb_live);
        expiryButton = (RadioButton)findViewById(R.id.rb_expiry);
        // Both defaults are checked before the group listeners are attached, so they trigger no
        // load; the single first load is the explicit loadList call at the end of onCreate.
        memberButton.setChecked(true);
        liveButton.setChecked(true);
        //LogRecyclerView
        logRecyclerView = (RecyclerView)findViewById(R.id.rv_attandancelog);
        logRecyclerView.setNestedScrollingEnabled(false);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        logRecyclerView.setLayoutManager(layoutManager);
        //UserSpinner
        userSpinner = (CustomSearchableSpinner)findViewById(R.id.sp_uName);
        userSpinner.setPositiveButton("OK");
        attendanceGroup.setOnCheckedChangeListener(new HistoryTypeListener(this));
        memberTypeGroup.setOnCheckedChangeListener(new MemberFilterListener(this));
        loadList(filterType);
    }

    /**
     * Hides the list and the not-found text and gives logs a fresh list before the request, so the
     * response appends onto an empty list. The phone value is handed to LogsResponseListener,
     * which writes it into every HistoryRecord through setType.
     */
    void loadLogs(String uId, String uPhone) {
        logRecyclerView.setVisibility(View.GONE);
        notFoundView.setVisibility(View.GONE);
        logs = new ArrayList<>();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
        // For example, id "12" gives baseUrl + "/view_logs.php?id=12&gymid=" + gymId.
        String url = baseUrl + "/view_logs.php?id=" + uId + "&gymid=" + gymId;
        JsonArrayRequest request = new JsonArrayRequest(url,
                new LogsResponseListener(this, uPhone),
                new LogsErrorListener(this)
        );
        getRequestQueue().add(request);
    }

    /**
     * Resets the three spinner lists before the request so the response or error listener appends
     * onto empty lists and keeps them aligned.
     */
    void loadList(String type){
        spinnerLabels = new ArrayList<>();
        spinnerIds = new ArrayList<>();
        spinnerPhones = new ArrayList<>();
        logRecyclerView.setVisibility(View.GONE);
        notFoundView.setVisibility(View.GONE);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
        String url = "";
        if(type.equalsIgnoreCase("staff")){
            url = baseUrl + "/view_trainer.php?gymid=" + gymId;
        } else if(type.equalsIgnoreCase("member_live")){
            // "member_live" still consults the live button, so when the expiry button is checked
            // the live type also fetches type=expired.
            if(liveButton.isChecked()){
                url = baseUrl + "/view_member.php?type=live&gymid=" + gymId;
            } else{
                url = baseUrl + "/view_member.php?type=expired&gymid=" + gymId;
            }
        } else if(type.equalsIgnoreCase("member_expired")){
            url = baseUrl + "/view_member.php?type=expired&gymid=" + gymId;
        } else {
            // Any type not matched above fetches the member list with no type parameter.
            url = baseUrl + "/view_member.php?gymid=" + gymId;
        }
        JsonArrayRequest request = new JsonArrayRequest(
                url,
                new MemberListResponseListener(this, type),
                new MemberListErrorListener(this, type));
        // HistoryRetryPolicy applies only to this list request; loadLogs keeps Volley's default
        // policy.
        request.setRetryPolicy(new HistoryRetryPolicy(this));
        getRequestQueue().add(request);
    }

    /**
     * Called by MemberListResponseListener after it sets the new adapter, so selections are
     * handled only once the spinner has entries.
     */
    void setupSpinner(){
        userSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this));
    }

    /**
     * Creates one Volley queue on first use and reuses it for every later request from this
     * activity.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // The queue exists only if a request was made, so this null check is needed before
        // stopping it.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }


}
