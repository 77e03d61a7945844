/*
 * Lets the user mark attendance for a member or a staff person picked from a searchable spinner.
 * onCreate reads the session from "appSession", finds the views, shows today's date and starts the
 * first list load. The radio-group listeners reload the list when the role or the live/expired
 * choice changes. The listeners in this package write back into the activity's package-visible
 * fields: the three lists, the selected id, name and phone, progressDialog and spinnerAdapter. A
 * single Volley queue is created lazily and stopped in onDestroy, and an "aData" intent extra
 * opens a confirmation dialog at start.
 */
package com.talvaza.ggmsmultigym.amodule.application.addAttendance;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.toolbox.Volley;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import app.resources.LayoutIds;
import app.resources.MenuResources;
import app.resources.ResourceIds;
import app.resources.StringIds;

import com.talvaza.ggmsmultigym.helper.ActivityUtils;
import com.talvaza.ggmsmultigym.helper.CustomSearchableSpinner;
import com.talvaza.ggmsmultigym.umodule.activity.MarkAttandance;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;

public class AddAttendance extends AppCompatActivity {

    /**
     * These session values are read once in onCreate. A missing preference becomes an empty
     * string, and the request URLs are then built from an empty base.
     */
    String userId, userName, permission, gymId, baseUrl, orgId;
    RadioGroup attendanceTypeGroup, memberTypeGroup;
    RadioButton memberRadio, staffRadio, liveRadio, expiredRadio;
    ProgressDialog progressDialog;
    Button submitButton;
    TextView dateText;
    /**
     * selectedId starts empty, the same value as the placeholder row's id. memberType starts as
     * "member_live", the type used for the first load.
     */
    String selectedId = "", selectedName, pendingText, selectedPhone, attendanceData, memberType = "member_live";
    ArrayAdapter<String> spinnerAdapter;
    /**
     * Parallel lists that SpinnerSelectionListener reads at the same index. The list listeners put
     * a placeholder at index 0 with an empty id and phone.
     */
    List<String> memberNames, memberIds, memberPhones;
    CustomSearchableSpinner userSpinner;
    RelativeLayout mainLayout;
    /**
     * Created on first use by getRequestQueue and cleared in onDestroy.
     */
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.applyTheme(this, "");
        setContentView(LayoutIds.a_add_attandance_m);
        getSupportActionBar().setTitle(getString(StringIds.hdr_mark_attendance));

        SharedPreferences preferences = getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = preferences.getString("userBaseUrl", "");
        permission = preferences.getString("userPermission", "");
        gymId = preferences.getString("gymSubsID", "");
        userId= preferences.getString("userId","");
        userName= preferences.getString("userName","");
        orgId = preferences.getString("selectedorgId", "");
        Intent intent = getIntent();
        attendanceData="";
        // The extra is optional, and when it is absent attendanceData stays "", so no dialog is
        // shown.
        if (intent.getStringExtra("aData")!=null){
            attendanceData = intent.getStringExtra("aData");
        }
        // init must run first because it assigns every view that the following lines and listeners
        // use.
        init();

        long yourmilliseconds = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String myDate = sdf.format(new Date(yourmilliseconds));
        dateText.setText(myDate);

        // The listeners are attached after init has checked memberRadio and liveRadio, so those
        // first checks start no reload. The explicit loadMembers call below does the first load.
        attendanceTypeGroup.setOnCheckedChangeListener(new RoleCheckedChangeListener(this));

        memberTypeGroup.setOnCheckedChangeListener(new MemberTypeListener(this));
        loadMembers(memberType);

        dateText.setOnClickListener(new DatePickerClickListener(this));
        submitButton.setOnClickListener(new SubmitClickListener(this));

        // The dialog is shown while the list request is still pending, on top of the progress
        // dialog.
        if (!attendanceData.equals("")){
            showAttendanceDialog(userName, attendanceData);
        }
    }

    private void init() {
        mainLayout = (RelativeLayout)findViewById(ResourceIds.mainrl);
        dateText = (TextView)findViewById(ResourceIds.tv_attendanceDate);
        attendanceTypeGroup = (RadioGroup)findViewById(ResourceIds.rg_attandace);
        memberTypeGroup = (RadioGroup)findViewById(ResourceIds.rg_membertype);
        memberRadio = (RadioButton) findViewById(ResourceIds.rb_member);
        staffRadio = (RadioButton) findViewById(ResourceIds.rb_staff);

        liveRadio = (RadioButton) findViewById(ResourceIds.rb_live);
        expiredRadio = (RadioButton) findViewById(ResourceIds.rb_expiry);
        // The defaults, member role and live list, match the initial memberType of "member_live".
        memberRadio.setChecked(true);
        liveRadio.setChecked(true);

        submitButton = (Button)findViewById(ResourceIds.btn_submit);
        userSpinner = (CustomSearchableSpinner)findViewById(ResourceIds.sp_uName);
        userSpinner.setPositiveButton(getString(StringIds.btn_ok));
    }

    /**
     * Called by MemberListSuccessListener after the adapter is set, so selections are tracked only
     * once a list has loaded.
     */
    final void setSpinnerListener(){
        userSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this));
    }

    /**
     * Starts a fresh list load. The three lists are replaced before the request, so the response
     * fills new lists instead of appending to the old ones. The type picks the URL: "staff" uses
     * view_user.php, "member_live" chooses live or expired from liveRadio, and "member_expired"
     * always uses expired. Any other type uses view_member.php without a type. For example, staff
     * with base "B", gymId "7" and orgId "3" gives B/view_user.php?gymid=7&org_id=3.
     */
    final void loadMembers(String type){
        memberNames=new ArrayList<>();
        memberIds=new ArrayList<>();
        memberPhones=new ArrayList<>();
        // Each call replaces the progressDialog field, and the listeners dismiss whatever dialog
        // the field holds when they run.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
        String url;
        if (type.equalsIgnoreCase("staff")){
            url = baseUrl+"/view_user.php?gymid=" + gymId + "&org_id=" + orgId;
        } else if (type.equalsIgnoreCase("member_live")){
            if (liveRadio.isChecked()){
                url = baseUrl+"/view_member.php?type=live&gymid=" + gymId + "&org_id=" + orgId;
            } else {
                url = baseUrl+"/view_member.php?type=expired&gymid=" + gymId + "&org_id=" + orgId;
            }
        } else if (type.equalsIgnoreCase("member_expired")){
            url = baseUrl+"/view_member.php?type=expired&gymid=" + gymId + "&org_id=" + orgId;
        } else {
            url = baseUrl+"/view_member.php?gymid=" + gymId + "&org_id=" + orgId;
        }
        // type is passed to both listeners so that they label the placeholder row to match the URL
        // chosen here.
        Request<JSONArray> request = new com.android.volley.toolbox.JsonArrayRequest(url, new MemberListSuccessListener(this, type), new MemberListErrorListener(this, type));
        request.setRetryPolicy(new AttendanceRetryPolicy(this));
        getRequestQueue().add(request);
    }

    /**
     * The dialog cannot be cancelled, so the user must press OKAY to close it.
     */
    final void showAttendanceDialog(String attnName, String attTime){
        AlertDialog.Builder infoDialog = new AlertDialog.Builder(this).setTitle(attnName).setMessage("Attendance Marked at "+ attTime)
                .setPositiveButton("OKAY", new NoOpDialogListener(this)).setCancelable(false);
        infoDialog.show();
    }

    /**
     * Takes the current local time as HH:mm:ss and posts it together with the date passed in. The
     * same date and time also go to the response listener.
     */
    final void markAttendance(String date){
        long yourmilliseconds = System.currentTimeMillis();
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        String time = sdf.format(new Date(yourmilliseconds));
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Marking attendance...");
        progressDialog.show();
        // replaceAll applies only to the path literal, because the method call binds before the +,
        // so baseUrl itself is not changed.
        String url = baseUrl+"/add_attendance.php".replaceAll(" ", "%20");
        MarkAttendanceRequest request = new MarkAttendanceRequest(this, Request.Method.POST, url, new AttendanceResponseListener(this, date, time), new AttendanceErrorListener(this), time);
        request.setRetryPolicy(new MarkAttendanceRetryPolicy(this));
        getRequestQueue().add(request);
    }

    private RequestQueue getRequestQueue() {
        // One queue is shared by all requests from this screen and is built on first use.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            // Stopping the queue halts its dispatchers. Setting it to null means a later
            // getRequestQueue call would build a new queue.
            requestQueue.stop();
            requestQueue = null;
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
            // MarkAttandance receives the extra actName "trainer".
            i.putExtra("actName", "trainer");
            startActivity(i);
        } else if (item.getItemId() == android.R.id.home){
            // NavUtils goes to the parent activity declared for this one.
            androidx.core.app.NavUtils.navigateUpFromSameTask(this);
        }
        return true;
    }
}
