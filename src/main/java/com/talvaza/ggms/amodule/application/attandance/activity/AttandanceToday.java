/*
 * Screen listing today's check-ins for either members or staff. onCreate reads the base URL and
 * gym id from the "appSession" preferences, checks the member button before attaching
 * TodayTypeListener, and then loads the member log. TodayLogsResponseListener turns each JSON
 * element into an AttendanceRecord, formats the in and out times with formatTime, and installs an
 * AttendanceAdapter with this activity as its callback. The options menu reloads the current
 * userType or opens AttandanceHistory.
 */
package com.talvaza.ggms.amodule.application.attandance.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.attendance.list.AttendanceAdapter;
import app.attendance.list.AttendanceRecord;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.ActivityHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AttandanceToday extends AppCompatActivity implements AttendanceAdapter.AttendanceCallback {

    RelativeLayout mainLayout;
    RecyclerView logRecyclerView;
    List<AttendanceRecord> logs;
    AttendanceAdapter logAdapter;
    TextView notFoundView;
    ProgressDialog progressDialog;
    /**
     * userType holds the current radio choice, "member" or "staff"; the refresh menu item reloads
     * with it.
     */
    String userType = "member", baseUrl, gymId;
    RadioGroup attendanceGroup;
    RadioButton memberButton, staffButton;
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(this, "");
        setContentView(R.layout.a_attandance_today);
        getSupportActionBar().setTitle("Today's Log");
        SharedPreferences prefs = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = prefs.getString("userBaseUrl", "");
        gymId = prefs.getString("gymSubsID", "");
        mainLayout = (RelativeLayout)findViewById(R.id.mainrl);
        notFoundView = (TextView)findViewById(R.id.tv_notfound);
        notFoundView.setVisibility(View.GONE);
        attendanceGroup = (RadioGroup)findViewById(R.id.rg_attandace);
        memberButton = (RadioButton)findViewById(R.id.rb_member);
        staffButton = (RadioButton)findViewById(R.id.rb_staff);
        // The button is checked before the listener is attached, so the explicit loadLogs call at
        // the end of onCreate is the only initial load.
        memberButton.setChecked(true);
        logRecyclerView = (RecyclerView)findViewById(R.id.rv_attandance);
        logRecyclerView.setNestedScrollingEnabled(false);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        logRecyclerView.setLayoutManager(layoutManager);
        attendanceGroup.setOnCheckedChangeListener(new TodayTypeListener(this));
        loadLogs(userType);
    }

    /**
     * Hides both views and replaces logs with an empty list before the request, so the response
     * listener appends only the new rows.
     */
    void loadLogs(String type){
        logRecyclerView.setVisibility(View.GONE);
        notFoundView.setVisibility(View.GONE);
        logs = new ArrayList<>();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
        String url;
        if(type.equalsIgnoreCase("member")){
            url = baseUrl + "/today_logs.php?type=member&gymid=" + gymId;
        } else if(type.equalsIgnoreCase("staff")){
            url = baseUrl + "/today_logs.php?type=staff&gymid=" + gymId;
        } else {
            url = baseUrl + "/today_logs.php?type=member&gymid=" + gymId;
        }
        JsonArrayRequest request = new JsonArrayRequest(url,
                new TodayLogsResponseListener(this, type),
                new TodayLogsErrorListener(this)
        );
        // The queue is created on the first load and reused by later refreshes and radio changes.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(request);
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_attandance, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Returns true for every item, including ids not handled here.
        if (id == android.R.id.home) {
            androidx.core.app.NavUtils.navigateUpFromSameTask(this);
            return true;
        } else if(id == R.id.menu_history){
            startActivity(new Intent(getBaseContext(), AttandanceHistory.class));
        } else if(id == R.id.menu_refresh){
            loadLogs(userType);
        }

        return true;
    }

    /**
     * Parses a server timestamp in the "yyyy-MM-dd HH:mm:ss" pattern and returns it in the "dd MMM
     * yyyy, HH:mm:ss" pattern. The month abbreviation follows the default locale. If parsing
     * throws ParseException, the result is null.
     */
    public String formatTime(String data){
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat displayFormat = new SimpleDateFormat("dd MMM yyyy, HH:mm:ss");
        String dateStr = null;
        try{
            Date date = fmt.parse(data);
            dateStr = displayFormat.format(date);
        } catch(ParseException ex){
            ex.printStackTrace();
        }
        return dateStr;
    }

}
