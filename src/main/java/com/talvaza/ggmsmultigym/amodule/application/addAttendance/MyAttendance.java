/*
 * Shows the signed-in user's attendance log. onCreate reads the session from "appSession", sets up
 * a vertical RecyclerView and calls loadLogs. loadLogs hides the list and the empty text, shows
 * the progress bar, and sends one Volley array request to view_logs.php. The response and error
 * listeners receive this activity and its package-visible view and list fields. An "aData" extra
 * opens a confirmation dialog, and the scan menu item opens MarkAttandance.
 */
package com.talvaza.ggmsmultigym.amodule.application.addAttendance;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import app.attendance.list2.AttendanceHistoryAdapter;
import app.attendance.list2.AttendanceLog;
import app.resources.LayoutIds;
import app.resources.MenuResources;
import app.resources.ResourceIds;
import app.resources.StringIds;

import com.talvaza.ggmsmultigym.helper.ActivityUtils;
import com.talvaza.ggmsmultigym.umodule.activity.MarkAttandance;

import java.util.ArrayList;
import java.util.List;

public class MyAttendance extends AppCompatActivity {

    RecyclerView logList;
    /**
     * Replaced with a new empty list on each loadLogs call, before the request is sent.
     */
    List<AttendanceLog> logItems;
    AttendanceHistoryAdapter logAdapter;
    ProgressBar progressBar;
    TextView emptyText;
    String baseUrl, permission, userId, userName, gymId, orgId;
    String extraData;
    /**
     * Created on the first loadLogs call with the application context, so it is not tied to this
     * activity. It is stopped in onDestroy.
     */
    RequestQueue requestQueue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.applyTheme(this, "");
        setContentView(LayoutIds.a_my_attandance_m);
        getSupportActionBar().setTitle(getString(StringIds.my_attandance));

        SharedPreferences preferences = getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = preferences.getString("userBaseUrl", "");
        permission = preferences.getString("userPermission", "");
        gymId = preferences.getString("gymSubsID", "");
        userId= preferences.getString("userId","");
        userName= preferences.getString("userName","");
        orgId = preferences.getString("selectedorgId", "");
        Intent intent = getIntent();
        extraData="";
        // The extra is optional, and when it is absent extraData stays "", so no dialog is shown.
        if (intent.getStringExtra("aData") != null) {
            extraData = intent.getStringExtra("aData");
        }

        progressBar = (ProgressBar) findViewById(ResourceIds.pbar);
        emptyText = (TextView)findViewById(ResourceIds.tv_notfound);
        logList = (RecyclerView) findViewById(ResourceIds.rv_attandancelog);
        logList.setNestedScrollingEnabled(false);
        LinearLayoutManager llm = new LinearLayoutManager(getBaseContext(), RecyclerView.VERTICAL, false);
        logList.setLayoutManager(llm);

        loadLogs();

        // The dialog is shown while the log request is pending, and it cannot be cancelled, so
        // OKAY must be pressed.
        if (!extraData.equals("")){
            showAttendanceDialog(userName, extraData);
        }
    }

    private void showAttendanceDialog(String attnName, String attTime){
        AlertDialog.Builder infoDialog = new AlertDialog.Builder(this).setTitle(attnName).setMessage("Attendance Marked at "+ attTime)
                .setPositiveButton("OKAY", new MyAttendanceDialogListener(this)).setCancelable(false);
        infoDialog.show();
    }

    private void loadLogs(){
        // Both result views stay hidden and the progress bar shows while the request is in flight.
        logList.setVisibility(View.GONE);
        emptyText.setVisibility(View.GONE);
        logItems = new ArrayList<>();
        progressBar.setVisibility(View.VISIBLE);
        // The log is selected by userId and gymId. For example, base "B", id "5" and gym "7" give
        // B/view_logs.php?id=5&gymid=7.
        String luirl = baseUrl+"/view_logs.php?id="+userId+"&gymid=" + gymId;
        JsonArrayRequest request = new JsonArrayRequest(luirl, new MyAttendanceResponseListener(this), new MyAttendanceErrorListener(this));
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        requestQueue.add(request);
    }

    @Override
    protected void onDestroy() {
        // The queue may still be null if loadLogs never ran, hence the check.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuResources.menu_qr_m, menu);
        MenuItem searchItem = menu.findItem(ResourceIds.menu_scan);
        MenuItem shareItem = menu.findItem(ResourceIds.menu_printqr);
        MenuItem hisItem = menu.findItem(ResourceIds.menu_ahistory);
        // Of the three items in the shared menu, only the scan item is shown on this screen.
        searchItem.setVisible(true);
        shareItem.setVisible(false);
        hisItem.setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ResourceIds.menu_scan) {
            Intent i = new Intent(this, MarkAttandance.class);
            // MarkAttandance receives the extra actName "myatten".
            i.putExtra("actName", "myatten");
            startActivity(i);
        } else if (item.getItemId() == android.R.id.home){
            androidx.core.app.NavUtils.navigateUpFromSameTask(this);
        }
        return true;
    }

}
