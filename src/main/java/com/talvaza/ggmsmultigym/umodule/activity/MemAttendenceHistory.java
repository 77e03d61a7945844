/*
 * Screen that shows a member's attendance log list, with an optional header row for a given
 * attendance time. onCreate reads the server base URL and gym id from the "appSession" preferences
 * and the user id and name from "userappSession". It then fills the header, binds the list views
 * and calls loadLogs. loadLogs hides the list and the not-found text, shows the progress bar and
 * sends a JSON array request to the view_logs endpoint. The response and error listeners are
 * handed this activity, so they can reach its fields once the request ends.
 */
package com.talvaza.ggmsmultigym.umodule.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringIds;
import app.attendance.list2.AttendanceHistoryAdapter;
import app.attendance.list2.AttendanceLog;

public class MemAttendenceHistory extends AppCompatActivity {

    RecyclerView recyclerView;
    List<AttendanceLog> logList;
    AttendanceHistoryAdapter adapter;
    ProgressBar progressBar;
    TextView notFoundText;
    String userId, userName, gymId, baseUrl;
    RelativeLayout todayLayout;
    /**
     * Holds the raw "aData" intent extra; an empty value hides the header row in onCreate.
     */
    String attendanceDate="";


    /**
     * Must run after onCreate has bound recyclerView, notFoundText and progressBar, since it
     * touches all three before sending the request; each call starts logList over as a new empty
     * list.
     */
    private void loadLogs() {
        recyclerView.setVisibility(View.GONE);
        notFoundText.setVisibility(View.GONE);
        logList = new ArrayList<AttendanceLog>();
        progressBar.setVisibility(View.VISIBLE);
        // With base URL B, user id 7 and gym id 3 this builds "B/view_logs.php?id=7&gymid=3"; the
        // ids go in exactly as stored.
        String url = baseUrl + "/view_logs.php?id=" + userId + "&gymid=" + gymId;
        com.android.volley.toolbox.JsonArrayRequest request = new com.android.volley.toolbox.JsonArrayRequest(url, new MemAttendanceResponseListener(this), new MemAttendanceErrorListener(this));
        // A new Volley request queue is built for this single request each time loadLogs runs.
        com.android.volley.toolbox.Volley.newRequestQueue(MemAttendenceHistory.this).add(request);
    }

    /**
     * Parses a 24-hour "HH:mm:ss" value and returns it as "hh:mm a", for example "09:30:00" gives
     * "09:30 AM". Returns null if the input does not parse.
     */
    public String formatTime(String input) {
        String output=null;
        SimpleDateFormat inputFormat = new SimpleDateFormat("HH:mm:ss");
        SimpleDateFormat outputFormat = new SimpleDateFormat("hh:mm a");


        try {
            Date date = inputFormat.parse(input);
            output = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return output;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.a_mem_attendence_history_m);
        getSupportActionBar().setTitle(getString(StringIds.my_log));

        SharedPreferences sharedPreferences = getSharedPreferences("appSession", MODE_PRIVATE);
        // Missing preference keys read as empty strings rather than null, so the URL and ids are
        // never null here.
        baseUrl = sharedPreferences.getString("userBaseUrl", "");
        gymId = sharedPreferences.getString("gymSubsID", "");

        SharedPreferences userPreferences = getSharedPreferences("userappSession", MODE_PRIVATE);
        userId = userPreferences.getString("userId", "");
        userName = userPreferences.getString("userName", "");

        Intent intent = getIntent();
        attendanceDate = intent.getStringExtra("aData");

        todayLayout=(RelativeLayout)findViewById(ResourceIds.rl_today);
        TextView memberName=(TextView)findViewById(ResourceIds.tv_member);
        TextView date=(TextView)findViewById(ResourceIds.tv_date);
        // The extra is shown through formatTime, so a value in a form other than "HH:mm:ss" leaves
        // this view blank.
        date.setText(formatTime(attendanceDate));
        memberName.setText(userName);

       // The header row is shown only when an attendance value was passed in with the intent.
       if(attendanceDate.equals(""))
       {
           todayLayout.setVisibility(View.GONE);
       }else
       {
           todayLayout.setVisibility(View.VISIBLE);
       }

        // These views are looked up after the header setup but before loadLogs, which needs all
        // three of them.
        progressBar = (ProgressBar) findViewById(ResourceIds.pbar);
        notFoundText = (TextView) findViewById(ResourceIds.tv_notfound);
        recyclerView = (RecyclerView) findViewById(ResourceIds.rv_attandancelog);
        recyclerView.setNestedScrollingEnabled(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        // A vertical, non-reversed layout lists the logs top to bottom in the order the adapter
        // supplies them.
        recyclerView.setLayoutManager(layoutManager);


        loadLogs();

    }
}
