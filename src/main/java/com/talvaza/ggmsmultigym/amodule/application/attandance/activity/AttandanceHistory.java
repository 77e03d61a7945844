/*
 * Lists members or staff in a searchable spinner and shows a chosen person's attendance log.
 * onCreate reads the base URL, permission list, gym and organisation ids from the appSession
 * preferences, wires the two radio groups and loads live members once. loadAttendance fetches the
 * name list, whose listeners fill three index-aligned label, id and phone lists and then install
 * the item-selection listener. loadMemberLogs fetches one person's logs into logItems through
 * HistoryLoadListener. Every request goes through one lazily created Volley queue that is stopped
 * and dropped in onDestroy.
 */
package com.talvaza.ggmsmultigym.amodule.application.attandance.activity;

/**
 * Attendance history screen: picks a member or staff member and shows their attendance log.
 */
public class AttandanceHistory extends androidx.appcompat.app.AppCompatActivity {

    String baseUrl;
    String permissions;
    String gymId;
    String orgId;
    String selectedDate;
    String selectedTime;
    String selectedCode;

    android.widget.RadioGroup typeGroup;
    android.widget.RadioButton memberRadio;
    android.widget.RadioButton staffRadio;
    android.widget.RadioGroup memberTypeGroup;
    android.widget.RadioButton liveRadio;
    android.widget.RadioButton expiryRadio;
    /**
     * Current list type, one of "member_live", "member_expired" or "staff"; the radio listeners
     * set it before each reload.
     */
    String selectedType = "member_live";
    com.talvaza.ggmsmultigym.helper.CustomSearchableSpinner nameSpinner;
    android.widget.ArrayAdapter<java.lang.String> nameAdapter;
    /**
     * nameLabels, nameIds and namePhones are parallel: index i of each describes the same spinner
     * entry, and index 0 is the placeholder prompt with an empty id and phone.
     */
    java.util.List<java.lang.String> nameLabels;
    java.util.List<java.lang.String> nameIds;
    java.util.List<java.lang.String> namePhones;
    android.app.ProgressDialog progressDialog;
    /**
     * Created on first use by getLogQueue and released in onDestroy.
     */
    com.android.volley.RequestQueue logQueue;

    androidx.recyclerview.widget.RecyclerView logList;
    app.attendance.list2.AttendanceHistoryAdapter logAdapter;
    java.util.List<app.attendance.list2.AttendanceLog> logItems;
    android.widget.TextView emptyText;
    android.widget.RelativeLayout rootLayout;

    /**
     * Replaces the three name lists with empty ones and hides both the log list and the empty text
     * before fetching, so a denied permission leaves the screen blank apart from a toast.
     */
    final void loadAttendance(java.lang.String type) {
        nameLabels = new java.util.ArrayList<>();
        nameIds = new java.util.ArrayList<>();
        namePhones = new java.util.ArrayList<>();
        logList.setVisibility(android.view.View.GONE);
        emptyText.setVisibility(android.view.View.GONE);
        // Requires view_allattendance wrapped in commas within the session permission string.
        if (permissions.contains(",view_allattendance,")) {
            progressDialog = new android.app.ProgressDialog(this);
            progressDialog.setMessage("Please wait...");
            progressDialog.show();
            String url;
            if (type.equalsIgnoreCase("staff")) {
                url = baseUrl + "/view_user.php?gymid=" + gymId + "&org_id=" + orgId;
            } else if (type.equalsIgnoreCase("member_live")) {
                if (liveRadio.isChecked()) {
                    url = baseUrl + "/view_member.php?type=live&gymid=" + gymId + "&org_id=" + orgId;
                } else {
                    url = baseUrl + "/view_member.php?type=expired&gymid=" + gymId + "&org_id=" + orgId;
                }
            } else if (type.equalsIgnoreCase("member_expired")) {
                url = baseUrl + "/view_member.php?type=expired&gymid=" + gymId + "&org_id=" + orgId;
            } else {
                url = baseUrl + "/view_member.php?gymid=" + gymId + "&org_id=" + orgId;
            }
            // Both listeners receive the type so they can title the spinner placeholder to match
            // the list that was asked for.
            com.android.volley.Request<org.json.JSONArray> request = new com.android.volley.toolbox.JsonArrayRequest(
                    url,
                    new SpinnerLoadListener(this, type),
                    new SpinnerErrorListener(this, type));
            // The policy returns a fixed timeout and rethrows the error from retry, so a failed
            // request goes straight to the error listener with no further attempts.
            request.setRetryPolicy(new HistoryRetryPolicy(this));
            getLogQueue().add(request);
        } else {
            android.widget.Toast
                    .makeText(this, getString(app.resources.StringIds.perm_req), android.widget.Toast.LENGTH_SHORT)
                    .show();
        }
    }

    final void setupNameSpinner() {
        // Called after each successful name load, so a new selection listener replaces the
        // previous one every time.
        nameSpinner.setOnItemSelectedListener(new HistoryItemSelectListener(this));
    }

    /**
     * Starts a fresh empty logItems list and a new progress dialog, then fetches the logs for the
     * given id; the name is handed to HistoryLoadListener. Unlike loadAttendance, it checks no
     * permission and keeps Volley's default retry policy.
     */
    final void loadMemberLogs(java.lang.String id, java.lang.String name) {
        logList.setVisibility(android.view.View.GONE);
        emptyText.setVisibility(android.view.View.GONE);
        logItems = new java.util.ArrayList<>();
        progressDialog = new android.app.ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
        String url = baseUrl + "/view_logs.php?id=" + id + "&gymid=" + gymId + "&org_id=" + orgId;
        com.android.volley.toolbox.JsonArrayRequest request =
                new com.android.volley.toolbox.JsonArrayRequest(
                        url,
                        new HistoryLoadListener(this, name),
                        new HistoryErrorListener(this));
        getLogQueue().add(request);
    }

    /**
     * Builds the queue once with the application context and reuses it for every request from this
     * screen.
     */
    private com.android.volley.RequestQueue getLogQueue() {
        if (logQueue == null) {
            logQueue = com.android.volley.toolbox.Volley.newRequestQueue(getApplicationContext());
        }
        return logQueue;
    }

    @Override
    protected void onDestroy() {
        // Stops the queue's dispatcher threads and clears the field, so any later getLogQueue call
        // would build a new queue.
        if (logQueue != null) {
            logQueue.stop();
            logQueue = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.talvaza.ggmsmultigym.helper.ActivityUtils.applyTheme(this, "");
        setContentView(app.resources.LayoutIds.a_attandance_history_m);
        getSupportActionBar().setTitle(getString(app.resources.StringIds.attendance_report));
        android.content.SharedPreferences settings =
                getSharedPreferences("appSession", android.content.Context.MODE_PRIVATE);
        baseUrl = settings.getString("userBaseUrl", "");
        permissions = settings.getString("userPermission", "");
        gymId = settings.getString("gymSubsID", "");
        orgId = settings.getString("selectedorgId", "");
        rootLayout = (android.widget.RelativeLayout) findViewById(app.resources.ResourceIds.mainrl);
        emptyText = (android.widget.TextView) findViewById(app.resources.ResourceIds.tv_notfound);
        android.graphics.Typeface tfMonsterRegular =
                android.graphics.Typeface.createFromAsset(getAssets(), "fonts/montserratregular.otf");
        emptyText.setTypeface(tfMonsterRegular);
        emptyText.setVisibility(android.view.View.GONE);
        typeGroup = (android.widget.RadioGroup) findViewById(app.resources.ResourceIds.rg_attandace);
        memberTypeGroup = (android.widget.RadioGroup) findViewById(app.resources.ResourceIds.rg_membertype);
        memberRadio = (android.widget.RadioButton) findViewById(app.resources.ResourceIds.rb_member);
        staffRadio = (android.widget.RadioButton) findViewById(app.resources.ResourceIds.rb_staff);
        liveRadio = (android.widget.RadioButton) findViewById(app.resources.ResourceIds.rb_live);
        expiryRadio = (android.widget.RadioButton) findViewById(app.resources.ResourceIds.rb_expiry);
        // These checks happen before the group listeners are attached below, so they trigger no
        // load; the live check also matters because loadAttendance reads liveRadio for
        // "member_live".
        memberRadio.setChecked(true);
        liveRadio.setChecked(true);
        logList =
                (androidx.recyclerview.widget.RecyclerView)
                        findViewById(app.resources.ResourceIds.rv_attandancelog);
        logList.setNestedScrollingEnabled(false);
        androidx.recyclerview.widget.LinearLayoutManager llm =
                new androidx.recyclerview.widget.LinearLayoutManager(
                        getBaseContext(), android.widget.LinearLayout.VERTICAL, false);
        logList.setLayoutManager(llm);
        nameSpinner =
                (com.talvaza.ggmsmultigym.helper.CustomSearchableSpinner)
                        findViewById(app.resources.ResourceIds.sp_uName);
        nameSpinner.setPositiveButton("OK");
        // Attached only after the initial radio states are set, so the explicit load at the end of
        // onCreate is the single first request.
        typeGroup.setOnCheckedChangeListener(new HistoryTypeListener(this));
        memberTypeGroup.setOnCheckedChangeListener(new HistoryMemberTypeListener(this));
        // Starts with live members, since selectedType defaults to "member_live" and the live
        // radio is checked.
        loadAttendance(selectedType);
    }
}
