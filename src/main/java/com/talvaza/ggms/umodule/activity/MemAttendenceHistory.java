/*
 * Shows the logged-in member's attendance. onCreate reads the server base URL and gym ID from the
 * "appSession" preferences, and the member ID and name from "userappSession". It fills the today
 * row from the optional time just marked, then queues a JSON array request to view_logs.php.
 * AttendanceLogsCallback handles the reply and AttendanceErrorListener handles failures. Both are
 * given this activity so they can fill records and switch the list, spinner and error views.
 */
package com.talvaza.ggms.umodule.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.attendance.list.HistoryAdapter;
import app.attendance.list.HistoryRecord;

import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.ActivityHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The member's attendance log. The "aData" extra holds the time just marked ("HH:mm:ss"), shown
 * in the today row; empty, the row is hidden.
 */
public class MemAttendenceHistory extends AppCompatActivity {

    RecyclerView listView;
    ProgressBar loadingView;
    TextView errorView;
    /**
     * Created empty before the request is queued, so it already exists when the reply arrives.
     */
    List<HistoryRecord> records;
    HistoryAdapter adapter;
    String baseUrl, gymId, userId, userName;

    /**
     * Gives "HH:mm:ss" as "hh:mm a", e.g. "09:30:00" as "09:30 AM"; null if it doesn't parse.
     */
    public String formatTime(String time) {
        try {
            // The 24-hour input, e.g. "14:05:09", becomes "02:05 PM"; an empty string throws
            // ParseException and yields null.
            Date date = new SimpleDateFormat("HH:mm:ss").parse(time);
            return new SimpleDateFormat("hh:mm a").format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(this, "");
        setContentView(R.layout.a_mem_attendence_history);
        getSupportActionBar().setTitle(getString(R.string.my_log));

        SharedPreferences sharedPreferences = getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = sharedPreferences.getString("userBaseUrl", "");
        gymId = sharedPreferences.getString("gymSubsID", "");
        SharedPreferences userPreferences = getSharedPreferences("userappSession", Context.MODE_PRIVATE);
        userId = userPreferences.getString("userId", "");
        userName = userPreferences.getString("userName", "");

        // A missing extra becomes an empty string, so the visibility check and formatTime below
        // both get a non-null value.
        String attendanceData = getIntent().getStringExtra("aData");
        if (attendanceData == null) {
            attendanceData = "";
        }
        RelativeLayout todayLayout = (RelativeLayout) findViewById(R.id.rl_today);
        ((TextView) findViewById(R.id.tv_member)).setText(userName);
        ((TextView) findViewById(R.id.tv_date)).setText(formatTime(attendanceData));
        todayLayout.setVisibility(attendanceData.equals("") ? View.GONE : View.VISIBLE);

        loadingView = (ProgressBar) findViewById(R.id.pbar);
        errorView = (TextView) findViewById(R.id.tv_notfound);
        listView = (RecyclerView) findViewById(R.id.rv_attandancelog);
        listView.setNestedScrollingEnabled(false);
        listView.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false));

        // The list and the not-found text start hidden; the two callbacks hold this activity and
        // decide which one to show.
        listView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        records = new ArrayList<HistoryRecord>();
        // For example, a base of B, member ID 42 and gym ID 7 give B +
        // "/view_logs.php?id=42&gymid=7".
        String url = baseUrl + "/view_logs.php?id=" + userId + "&gymid=" + gymId;
        // This is a GET request for a JSON array; the new queue is created here for this single
        // request.
        Volley.newRequestQueue(this).add(new JsonArrayRequest(url, new AttendanceLogsCallback(this),
                new AttendanceErrorListener(this)));
    }
}
