/*
 * Screen for recording an attendance punch for a member or a staff entry. onCreate reads the base
 * URL, permissions, gym id and user id from the "appSession" preferences, preselects member and
 * live, shows today's date, attaches the listeners and makes the first list load. The list
 * listeners fill three parallel lists and the searchable spinner, and the selection listener
 * copies one entry into the selected fields. SubmitClickListener then calls markAttendance to POST
 * the punch. One lazily created Volley queue serves every request and is stopped in onDestroy.
 */
package com.talvaza.ggms.amodule.application.addAttendance;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.toolbox.Volley;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;

import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.ActivityHelper;
import com.talvaza.ggms.helper.CustomSearchableSpinner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class AddAttendance extends AppCompatActivity {


    /**
     * Each call to loadMemberList or markAttendance assigns a new dialog here, and the listeners
     * of that request dismiss it through this field.
     */
    ProgressDialog pd;

    //http Variables
    String gymId;
    String userId;
    String baseUrl;
    /**
     * SubmitClickListener looks for ",add_mattendance,", so a permission matches only when commas
     * surround it in this string.
     */
    String permissions;
    RelativeLayout mainLayout;

    // form fields
    RadioGroup radioAttendance, rgMemberType;
    RadioButton radioMember, radioStaff, rbLive, rbExpiry;
    TextView tvDate;
    Button btnSubmit;
    CustomSearchableSpinner spnMember;


    // form fields variables
    String memberType = "member_live";
    /**
     * SubmitClickListener copies this from tvDate just before markAttendance runs, and
     * PunchAttendanceRequest sends it as "date".
     */
    String attendanceDate;


    String selectedName, selectedMemberId, selectedPhone;

    /**
     * Parallel lists: index i of each holds the same entry's label, id and phone. After a load of
     * staff, member_live or member_expired, index 0 is a prompt with an empty id and phone.
     */
    List<String> spinnerArray;
    List<String> members_array;
    List<String> mphone_array;

    ArrayAdapter<String> dataAdapter;

    private RequestQueue requestQueue;


    final void loadMemberList(String type) {
        // The three lists are replaced before the request goes out, so the response or error
        // listener fills fresh lists instead of appending to the previous type's entries.
        spinnerArray = new ArrayList<>();
        members_array = new ArrayList<String>();
        mphone_array = new ArrayList<String>();

        // showing a progressbar
        pd = new ProgressDialog(AddAttendance.this);
        pd.setMessage("Please wait...");
        pd.show();

        String urlLink;
        // The URL depends on the type and, for member_live, on rbLive at call time. "member_live"
        // with rbLive checked gives baseUrl + "/view_member.php?type=live&gymid=" + gymId; with it
        // unchecked it gives type=expired; an unrecognised type gives no type parameter.
        if (type.equalsIgnoreCase("staff"))
            urlLink = baseUrl + "/view_trainer.php?gymid=" + gymId;
        else if (type.equalsIgnoreCase("member_live")) {
            if (rbLive.isChecked())
                urlLink = baseUrl + "/view_member.php?type=live&gymid=" + gymId;
            else
                urlLink = baseUrl + "/view_member.php?type=expired&gymid=" + gymId;
        } else if (type.equalsIgnoreCase("member_expired"))
            urlLink = baseUrl + "/view_member.php?type=expired&gymid=" + gymId;
        else
            urlLink = baseUrl + "/view_member.php?gymid=" + gymId;

        // New HTTP Request
        Request<JSONArray> jsonArrReq = new com.android.volley.toolbox.JsonArrayRequest(urlLink, new MemberListResponseListener(this, type),
                new MemberListErrorListener(this, type));

        // MemberListRetryPolicy reports a 500000 ms timeout and rethrows on failure, so the list
        // request is sent once.
        RetryPolicy policy = new MemberListRetryPolicy(this);
        jsonArrReq.setRetryPolicy(policy);
        // Adding request to request queue
        getRequestQueue().add(jsonArrReq);


    } // Member List END


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(this, "");
        setContentView(R.layout.a_add_attandance);


        getSupportActionBar().setTitle(getString(R.string.hdr_mark_attendance));

        // get data from session
        SharedPreferences sharedPreferences_appSession =
                getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = sharedPreferences_appSession.getString("userBaseUrl", "");

        permissions = sharedPreferences_appSession.getString("userPermission", "");

        gymId = sharedPreferences_appSession.getString("gymSubsID", "");

        userId = sharedPreferences_appSession.getString("userId", "");


        mainLayout = (RelativeLayout) findViewById(R.id.mainrl);
        tvDate = (TextView) findViewById(R.id.tv_attendanceDate);
        radioAttendance = (RadioGroup) findViewById(R.id.rg_attandace);
        rgMemberType = (RadioGroup) findViewById(R.id.rg_membertype);
        radioMember = (RadioButton) findViewById(R.id.rb_member);
        radioStaff = (RadioButton) findViewById(R.id.rb_staff);
        rbLive = (RadioButton) findViewById(R.id.rb_live);
        rbExpiry = (RadioButton) findViewById(R.id.rb_expiry);

        // These defaults are set before the radio listeners are attached below, so they trigger no
        // load; the one initial load is the loadMemberList(memberType) call.
        radioMember.setChecked(true);
        rbLive.setChecked(true);
        // Button
        btnSubmit = (Button) findViewById(R.id.btn_submit);

        // Search Spinner
        spnMember = (CustomSearchableSpinner) findViewById(R.id.sp_uName);


        spnMember.setPositiveButton(getString(R.string.btn_ok));


        // Set today date
        long date = System.currentTimeMillis();
        // SimpleDateFormat built from only a pattern uses the default locale and time zone, so
        // this is the device's local date written as year-month-day with dashes.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String dateString = sdf.format(date);
        tvDate.setText(dateString);

        radioAttendance.setOnCheckedChangeListener(new AttendanceTypeChangeListener(this));


        /* Show Members according to their type(Live,Expired) */
        rgMemberType.setOnCheckedChangeListener(new MemberTypeChangeListener(this));

        loadMemberList(memberType);

        tvDate.setOnClickListener(new DatePickerClickListener(this));

        // On click event on submit button
        btnSubmit.setOnClickListener(new SubmitClickListener(this));

    }



    /**
     * MemberListResponseListener calls this once the new adapter is set; the error listener does
     * not call it.
     */
    final void setupSpinnerListener() {
        spnMember.setOnItemSelectedListener(new SpinnerItemSelectedListener(this));
    }


    /* Mark attendance function*/
    final void markAttendance(final String name) {


        //Getting the current system time when mark attendance
        long time = System.currentTimeMillis();
        // The punch time is taken once and handed to both the request, which sends it, and the
        // response listener, which shows it, so both carry the same value.
        SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm:ss");
        final String tpunchTime = sdfTime.format(time);

        //Showing the progress dialog
        pd = new ProgressDialog(AddAttendance.this);
        pd.setTitle("Marking attendance...");
        pd.show();

        // replaceAll binds to the literal before the concatenation, so baseUrl is left unchanged
        // and the URL is baseUrl + "/add_attendance.php".
        String url = baseUrl + "/add_attendance.php".replaceAll(" ", "%20");

        // New HTTP Request
        Request<String> stringRequest = new PunchAttendanceRequest(this, Request.Method.POST, url,
                new PunchResponseListener(this, name, tpunchTime),
                new PunchErrorListener(this), tpunchTime);

        RetryPolicy policy = new PunchRetryPolicy(this);
        stringRequest.setRetryPolicy(policy);

        // Start Now
        getRequestQueue().add(stringRequest);
    }

    private RequestQueue getRequestQueue() {
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(AddAttendance.this);
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // stop() halts the queue's dispatchers; clearing the field means a later getRequestQueue
        // call would build a new queue.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }


    final void showAttendanceMarked(String userName, String time) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(userName);
        builder.setMessage("Attendance Marked at " + time);
        builder.setPositiveButton("OKAY", new AddAttendanceClickListener(this));
        builder.setCancelable(false);
        builder.show();
    }
}
