/*
 * Shows today's check-ins for members or staff. onCreate reads the session settings from
 * appSession, checks the member radio, sets up the list, attaches the type listener and loads
 * once. loadTodayLogs needs the today_mcheckin permission, builds a today_logs URL for the type
 * and passes results to TodayLoadListener and TodayErrorListener through a Volley queue created on
 * first use and stopped in onDestroy. The menu refreshes with selectedType or opens
 * AttandanceHistory, and formatDateTime converts server timestamps into a display form.
 */
package com.talvaza.ggmsmultigym.amodule.application.attandance.activity;

/** Shows today's member or staff check-ins. */
public class AttandanceToday extends androidx.appcompat.app.AppCompatActivity
        implements app.attendance.list2.AttendanceAdapter.AttendanceListener {

    String baseUrl;
    String permissions;
    String gymId;
    String orgId;

    android.widget.RadioGroup typeGroup;
    android.widget.RadioButton memberRadio;
    android.widget.RadioButton staffRadio;
    /**
     * Initial list type; "member" and "staff" are the values loadTodayLogs tells apart.
     */
    String selectedType = "member";
    android.app.ProgressDialog progressDialog;
    /**
     * Built lazily in loadTodayLogs with this activity as its context and stopped in onDestroy.
     */
    com.android.volley.RequestQueue requestQueue;

    androidx.recyclerview.widget.RecyclerView recycler;
    app.attendance.list2.AttendanceAdapter logAdapter;
    java.util.List<app.attendance.list2.AttendanceItem> logItems;
    android.widget.TextView notFoundText;
    android.widget.RelativeLayout rootLayout;

    /**
     * Hides the list and empty text and starts a new empty logItems list before the permission
     * check, so a denied request leaves a blank screen with only a toast.
     */
    final void loadTodayLogs(java.lang.String type) {
        recycler.setVisibility(android.view.View.GONE);
        notFoundText.setVisibility(android.view.View.GONE);
        logItems = new java.util.ArrayList<>();
        if (permissions.contains(",today_mcheckin,")) {
            progressDialog = new android.app.ProgressDialog(this);
            progressDialog.setMessage("Please wait...");
            progressDialog.show();
            String url;
            // Type matching ignores case, and any type other than "member" or "staff" falls back
            // to member logs, so the first and last branches build the same URL.
            if (type.equalsIgnoreCase("member")) {
                url =
                        baseUrl
                                + "/today_logs.php?type=member&gymid="
                                + gymId
                                + "&org_id="
                                + orgId;
            } else if (type.equalsIgnoreCase("staff")) {
                url =
                        baseUrl
                                + "/today_logs.php?type=staff&gymid="
                                + gymId
                                + "&org_id="
                                + orgId;
            } else {
                url =
                        baseUrl
                                + "/today_logs.php?type=member&gymid="
                                + gymId
                                + "&org_id="
                                + orgId;
            }
            // No retry policy is set, so Volley's default retry behaviour applies here.
            com.android.volley.toolbox.JsonArrayRequest request =
                    new com.android.volley.toolbox.JsonArrayRequest(
                            url,
                            new TodayLoadListener(this, type),
                            new TodayErrorListener(this));
            // Created on the first load and reused by later refreshes.
            if (requestQueue == null) {
                requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(this);
            }
            requestQueue.add(request);
        } else {
            android.widget.Toast
                    .makeText(this, getString(app.resources.StringIds.perm_req), android.widget.Toast.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.talvaza.ggmsmultigym.helper.ActivityUtils.applyTheme(this, "");
        setContentView(app.resources.LayoutIds.a_attandance_today_m);
        // A string resource id is passed directly and resolved through ActionBar's int overload of
        // setTitle.
        getSupportActionBar().setTitle(app.resources.StringIds.todays_log);
        android.content.SharedPreferences settings =
                getSharedPreferences("appSession", android.content.Context.MODE_PRIVATE);
        baseUrl = settings.getString("userBaseUrl", "");
        permissions = settings.getString("userPermission", "");
        gymId = settings.getString("gymSubsID", "");
        orgId = settings.getString("selectedorgId", "");
        rootLayout = (android.widget.RelativeLayout) findViewById(app.resources.ResourceIds.mainrl);
        notFoundText = (android.widget.TextView) findViewById(app.resources.ResourceIds.tv_notfound);
        android.graphics.Typeface tfMonsterRegular =
                android.graphics.Typeface.createFromAsset(getAssets(), "fonts/montserratregular.otf");
        notFoundText.setTypeface(tfMonsterRegular);
        notFoundText.setVisibility(android.view.View.GONE);
        typeGroup = (android.widget.RadioGroup) findViewById(app.resources.ResourceIds.rg_attandace);
        memberRadio = (android.widget.RadioButton) findViewById(app.resources.ResourceIds.rb_member);
        staffRadio = (android.widget.RadioButton) findViewById(app.resources.ResourceIds.rb_staff);
        // Checked before the group listener is attached below, so it triggers no load; the
        // explicit call at the end of onCreate does the first load.
        memberRadio.setChecked(true);
        recycler =
                (androidx.recyclerview.widget.RecyclerView)
                        findViewById(app.resources.ResourceIds.rv_attandance);
        recycler.setNestedScrollingEnabled(false);
        androidx.recyclerview.widget.LinearLayoutManager llm =
                new androidx.recyclerview.widget.LinearLayoutManager(
                        getBaseContext(), android.widget.LinearLayout.VERTICAL, false);
        recycler.setLayoutManager(llm);
        typeGroup.setOnCheckedChangeListener(new TodayTypeChangeListener(this));
        loadTodayLogs(selectedType);
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            // The field is not cleared after stopping, unlike the queue in AttandanceHistory.
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        getMenuInflater().inflate(app.resources.MenuResources.menu_attandance, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // Every branch, and an unmatched item, returns true, so no item selection reaches the
        // superclass.
        if (item.getItemId() == app.resources.ResourceIds.menu_refresh) {
            loadTodayLogs(selectedType);
        } else if (item.getItemId() == app.resources.ResourceIds.menu_history) {
            startActivity(new android.content.Intent(getBaseContext(), AttandanceHistory.class));
        } else if (item.getItemId() == android.R.id.home) {
            // Action bar Up button.
            androidx.core.app.NavUtils.navigateUpFromSameTask(this);
        }
        return true;
    }

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" string and rewrites it as "dd MMM yyyy, hh:mm a" with the
     * default locale and time zone, so a time of 14:05:00 becomes 02:05 PM; text that fails to
     * parse yields null instead of an exception.
     */
    public String formatDateTime(String serverDateTime) {
        java.text.SimpleDateFormat inputFormat =
                new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        java.text.SimpleDateFormat outputFormat =
                new java.text.SimpleDateFormat("dd MMM yyyy, hh:mm a");
        String formattedDate = null;
        java.util.Date date = null;
        try {
            date = inputFormat.parse(serverDateTime);
            formattedDate = outputFormat.format(date);
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }
}
