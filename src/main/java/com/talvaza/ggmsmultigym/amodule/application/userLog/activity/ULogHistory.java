/*
 * Shows an activity log for gym users, filtered by user, branch and a single day or a date range,
 * and loads it from the server page by page. Session values from SharedPreferences build each
 * request URL. loadUsers fetches the user strip and then always calls loadUserLogs, which starts a
 * fresh first page and records its date and org query in pageFilter. Scrolling near the end calls
 * loadLogPage, which repeats that recorded query for later pages. User taps, the branch
 * presenter's callback, the filter dialog and the close icon all restart the log through
 * loadUserLogs.
 */
package com.talvaza.ggmsmultigym.amodule.application.userLog.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggms.R;
import app.history.LogItem;
import app.history.UserLogAdapter;
import app.usermgt.list.UserModel;
import app.usermgt.list.UserPermissionAdapter;

import com.talvaza.ggmsmultigym.amodule.application.gym.activity.OrgListPresenter;
import com.talvaza.ggmsmultigym.helper.ActivityUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ULogHistory extends AppCompatActivity implements UserPermissionAdapter.GymSelectionListener,
        OrgListPresenter.OrgListCallback {

    /**
     * Users whose permission field is non-empty, rebuilt from scratch on every loadUsers call.
     */
    List<UserModel> userItems;

    /**
     * Replaced by a new list on every loadUserLogs call. The delayed load-more runnable compares
     * against this reference to detect that a newer load has started.
     */
    List<LogItem> logItems;
    /**
     * An empty loadMoreFlag means another page may be requested. Any other value means a page
     * request is in flight or the last page request failed.
     */
    String loadMoreFlag = "", baseUrl, userId, gymId;
    /**
     * Current page number, reset to 1 by loadUserLogs and incremented before each loadLogPage
     * call.
     */
    int page = 1;
    // Date and org query of the current load, repeated on later pages.
    String pageFilter = "";
    /**
     * Created lazily by getRequestQueue and stopped and cleared in onDestroy.
     */
    RequestQueue requestQueue;
    RecyclerView userRecycler,branchRecycler,logRecycler;

    UserPermissionAdapter userAdapter;

    /**
     * filterDate and filterToDate hold dates already passed through formatDate, or "" for no
     * filter. filterMode is "day" or "range" and tracks the dialog's radio buttons.
     */
    String selectedUserId,filterDate ="", filterToDate = "", orgId, filterMode = "day";
    ProgressBar userProgress,branchProgress,historyProgress;
    UserLogAdapter logAdapter;
    TextView filterDateView;
    RelativeLayout mainLayout, filterLayout;

    FloatingActionButton dateFilterButton;
    ImageView closeButton;
    DatePickerDialog datePickerDialog;
    /**
     * Seeded with today's date each time the picker opens. These are only the picker's initial
     * values.
     */
    int selectedYear, selectedMonth, selectedDay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.applyTheme(this,"");
        setContentView(R.layout.a_user_log_history_m);
        getSupportActionBar().setTitle(getString(R.string.log_history));

        // All session values fall back to "" when absent, so the URLs are still built, just with
        // empty parameters.
        SharedPreferences sharedPreferences = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = sharedPreferences.getString("userBaseUrl", "");
        gymId = sharedPreferences.getString("gymSubsID", "");
        userId = sharedPreferences.getString("userId", "");
        orgId  = sharedPreferences.getString("selectedorgId","");

        mainLayout = findViewById(R.id.mainll);
        userProgress = findViewById(R.id.pbar_user);
        branchProgress = findViewById(R.id.pbar_branch);
        historyProgress = findViewById(R.id.pbar_history);
        userRecycler = findViewById(R.id.rv_users);
        branchRecycler = findViewById(R.id.rv_branch);
        // Nested scrolling is disabled on the recyclers so they scroll with the enclosing layout
        // rather than on their own.
        userRecycler.setNestedScrollingEnabled(false);
        branchRecycler.setNestedScrollingEnabled(false);
        // The history spinner stays hidden until loadUserLogs shows it for the first request.
        historyProgress.setVisibility(View.GONE);
        filterDateView  = findViewById(R.id.tv_fdate);
        filterLayout = findViewById(R.id.frl);
        closeButton = findViewById(R.id.iv_close);
        filterLayout.setVisibility(View.GONE);

        LinearLayoutManager linearLayoutManager1;
        linearLayoutManager1 = new LinearLayoutManager(ULogHistory.this,RecyclerView.HORIZONTAL,false);
        userRecycler.setLayoutManager(linearLayoutManager1);
        logRecycler = findViewById(R.id.rv_userlog);
        logRecycler.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ULogHistory.this.getBaseContext(), RecyclerView.VERTICAL, false);
        logRecycler.setLayoutManager(linearLayoutManager);

        // Loading users also triggers the first log load once the user request finishes, whether
        // it succeeds or fails.
        loadUsers();

        LinearLayoutManager linearLayoutManager2= new LinearLayoutManager(ULogHistory.this.getBaseContext(),RecyclerView.HORIZONTAL,false);
        branchRecycler.setLayoutManager(linearLayoutManager2);

        // Branch list
        OrgListPresenter presenter = new OrgListPresenter(this);
        // The "radio" argument is passed to the presenter for the branch list. This activity, as
        // OrgListCallback, receives onError with an org id and reloads the log for that org.
        presenter.loadGyms(branchProgress,branchRecycler,"radio","",this);


        dateFilterButton = findViewById(R.id.fabdate);
        dateFilterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              showFilterDialog();

            }
        });

        // Clearing the filter also drops any org restriction, because "" is passed as org_id.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterLayout.setVisibility(View.GONE);
                filterDate = "";
                filterToDate = "";
                loadUserLogs(selectedUserId,filterDate,filterToDate,"");
            }
        });




    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_log, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        // Reloading users resets selectedUserId to the logged-in user, so the log returns to the
        // user's own entries.
        if (id == R.id.menu_mylog) {
            loadUsers();
        }
        else if (item.getItemId() == android.R.id.home) {
            androidx.core.app.NavUtils.navigateUpFromSameTask(this);
        }
        // Returns true for every item, including unhandled ones.
        return true;
    }

    /**
     * Builds a dialog with two modes. "day" uses one date field, and "range" uses the from and to
     * fields. filterMode is reset to "day" on each opening so it matches the pre-checked rb_date.
     * Cancel only dismisses and leaves the current filters untouched.
     */
    final void showFilterDialog() {

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_collrange_m);
        dialog.setCancelable(false);

        filterMode = "day";

        final RadioGroup rg = dialog.findViewById(R.id.rg_reportby);
        final RadioButton rb_date = dialog.findViewById(R.id.rb_date);
        final RadioButton rb_daterange = dialog.findViewById(R.id.rb_daterange);
        rb_date.setChecked(true);

        final LinearLayout linearDate = dialog.findViewById(R.id.lldate);
        final LinearLayout linearFromDate = dialog.findViewById(R.id.llfrom);
        LinearLayout linearToDate = dialog.findViewById(R.id.llto);

        final TextView tvDate = dialog.findViewById(R.id.tv_date);
        final TextView tvFromDate = dialog.findViewById(R.id.tv_fromdate);
        final TextView tvToDate = dialog.findViewById(R.id.tv_todate);

        linearDate.setVisibility(View.VISIBLE);
        linearFromDate.setVisibility(View.GONE);
        linearToDate.setVisibility(View.GONE);

        // Switching the radio button swaps which date fields are visible and sets filterMode,
        // which the OK handler reads to decide which fields to use.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup arg0, int id) {
                if (id == R.id.rb_date) {
                    filterMode = "day";
                    linearDate.setVisibility(View.VISIBLE);
                    linearFromDate.setVisibility(View.GONE);
                    linearToDate.setVisibility(View.GONE);
                } else if (id == R.id.rb_daterange) {
                    filterMode = "range";
                    linearDate.setVisibility(View.GONE);
                    linearFromDate.setVisibility(View.VISIBLE);
                    linearToDate.setVisibility(View.VISIBLE);
                }
            }
        });


        final Button ok = dialog.findViewById(R.id.btn_ok);
        Button cancel = dialog.findViewById(R.id.btn_cancle);

        // Each date field opens its own picker, and the picked value is written back into that
        // same TextView.
        tvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showDatePicker(tvDate);
            }
        });
        tvFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showDatePicker(tvFromDate);
            }
        });
        tvToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showDatePicker(tvToDate);
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (filterMode.equals("day")){
                    if (!tvDate.getText().toString().equals("")){

                        filterDateView.setText(""+tvDate.getText());
                        filterLayout.setVisibility(View.VISIBLE);

                        filterDate = formatDate(""+tvDate.getText());
                        filterToDate ="";
                        loadUserLogs(selectedUserId,filterDate,filterToDate,"");
                        dialog.dismiss();
                    }else {
                        filterDate = "";
                    }

                }else if (filterMode.equals("range")){

                    // The range branch proceeds when either field is non-empty. Both fields are
                    // passed through formatDate either way.
                    if (!tvFromDate.getText().toString().equals("")||!tvToDate.getText().toString().equals("")){

                        filterDateView.setText("From: "+tvFromDate.getText()+"\nTo: "+tvToDate.getText());
                        filterLayout.setVisibility(View.VISIBLE);

                        filterDate = formatDate(""+tvFromDate.getText());
                        filterToDate = formatDate(""+tvToDate.getText());
                        loadUserLogs(selectedUserId,filterDate,filterToDate,"");

                        dialog.dismiss();
                    }
                }

            }
        });
        // Clicks on OK are handled by DateRangeFilterListener, which receives the activity, the
        // single-date field, the dialog and both range fields.
        ok.setOnClickListener(new DateRangeFilterListener(this, tvDate, dialog, tvFromDate, tvToDate));

        dialog.show();
        // The window is stretched to full screen width, with height sized to its content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Fetches users for the current gym and org, keeping only rows with a non-empty permission. A
     * row that throws JSONException is skipped, and the loop continues with the next row. The log
     * load for selectedUserId runs in both the success and error handlers, so the history appears
     * even when the user list fails.
     */
    private void loadUsers() {
        selectedUserId = userId;
        userItems = new ArrayList<>();
        userProgress.setVisibility(View.VISIBLE);
        userRecycler.setVisibility(View.GONE);
        JsonArrayRequest userRequest = new JsonArrayRequest(baseUrl + "/view_user.php?gymid=" + gymId + "&org_id=" + orgId,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        userProgress.setVisibility(View.GONE);
                        userRecycler.setVisibility(View.VISIBLE);
                        for (int i = 0; i < response.length(); i++) {
                            try {
                                JSONObject jsonObject = response.getJSONObject(i);

                                if (!jsonObject.getString("permission").equals("")) {

                                    UserModel place = new UserModel();
                                    place.setTid(jsonObject.getString("id"));
                                    place.setName(jsonObject.getString("name"));
                                    place.setMobile(jsonObject.getString("phone_no"));
                                    place.setType(jsonObject.getString("account_type"));
                                    // Email is stored through setCountry and permission through
                                    // setBloodGroup, so readers of UserModel must use those
                                    // getters for these values.
                                    place.setCountry(jsonObject.getString("email"));
                                    place.setUsername(jsonObject.getString("username"));
                                    place.setBloodGroup(jsonObject.getString("permission"));
                                    userItems.add(place);

                                }

                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                        }

                        // The log is requested before the user adapter is attached. The two are
                        // independent, since the log load only needs selectedUserId.
                        loadUserLogs(selectedUserId,filterDate,filterToDate,"");

                        userAdapter = new UserPermissionAdapter(ULogHistory.this.getBaseContext(), userItems, ULogHistory.this,"log");
                        userRecycler.setAdapter(userAdapter);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                userProgress.setVisibility(View.GONE);
                userRecycler.setVisibility(View.GONE);
                loadUserLogs(selectedUserId,filterDate,filterToDate,"");
            }
        });

        getRequestQueue().add(userRequest);

    }

    /**
     * Parses a yyyy-MM-dd string and rewrites it as MMM dd, yyyy. One SimpleDateFormat is reused
     * by switching its pattern after parsing. On a ParseException the method returns null, which
     * callers would then concatenate into the URL.
     */
    public String formatDate(String date){

        String OLD_FORMAT = "yyyy-MM-dd";
        String NEW_FORMAT = "MMM dd, yyyy";

        String newDate = null;

        SimpleDateFormat sdf = new SimpleDateFormat(OLD_FORMAT);
        Date d = null;
        try {
            d = sdf.parse(date);
            sdf.applyPattern(NEW_FORMAT);
            newDate = sdf.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return newDate;
    }

    /**
     * Starts a fresh log view by resetting the list, page and loadMoreFlag before the request.
     * Example: with date1 "D1", date2 "" and org_id "5", the URL ends "&page=1&date=D1&org_id=5"
     * and pageFilter becomes "&date=D1&org_id=5". With date1 empty and date2 set, no date
     * parameter is added.
     */
    final void loadUserLogs(String user_id, String date1, String date2, String org_id) {
        // Load history
        logItems = new ArrayList<>();
        logRecycler.setVisibility(View.GONE);
        historyProgress.setVisibility(View.VISIBLE);
        page = 1;
        loadMoreFlag = "";
        String logUrl = baseUrl + "/user_log.php?gymid=" + gymId + "&user_id=" + user_id + "&page="+page;
        // Everything appended after this index is the filter part, which is cut out into
        // pageFilter for later pages.
        int filterStart = logUrl.length();

        if (!date1.isEmpty() && date2.isEmpty()){

            logUrl =  logUrl + "&date=" + date1;

        }else if (!date1.isEmpty() && !date2.isEmpty()){

            logUrl = logUrl + "&date1=" + date1 + "&date2="+ date2;
        }

        if(!org_id.equals("")) {
            logUrl = logUrl + "&org_id=" + org_id;
        }
        // Recorded before the request is sent, so loadLogPage uses this load's filter even if the
        // fields change later.
        pageFilter = logUrl.substring(filterStart);

        Request<JSONArray> logRequest = new JsonArrayRequest(logUrl,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        logRecycler.setVisibility(View.VISIBLE);
                        historyProgress.setVisibility(View.GONE);
                        for (int i = 0; i < response.length(); i++) {
                            LogItem item = readLogItem(response, i);
                            logItems.add(item);
                        }

                        // A new adapter is created for every first page, and the load-more
                        // listener is attached to that adapter.
                        logAdapter = new UserLogAdapter(ULogHistory.this, logItems, logRecycler);
                        logRecycler.setAdapter(logAdapter);

                        logAdapter.setOnLoadMoreListener(new UserLogAdapter.OnLoadMoreListener() {
                            @Override
                            public void onLoadMore() {

                                // Paging starts only after at least 50 items are loaded, and only
                                // when no page request is pending. The flag blocks repeated scroll
                                // callbacks from queuing several pages.
                                if (logItems.size() > 49 && loadMoreFlag.equals("")) {

                                    loadMoreFlag = "one Time";
                                    // placeholder item while the next page loads
                                    logItems.add(null);
                                    logAdapter.notifyItemInserted(logItems.size() - 1);

                                    // Captures this load's list so the runnable can tell whether
                                    // loadUserLogs replaced logItems during the 3000 ms delay.
                                    final List<LogItem> pageItems = logItems;
                                    //   remove progress item
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // If a newer load replaced the list, this runnable
                                            // exits without touching it, so the null placeholder
                                            // it added stays in the discarded list only.
                                            if (pageItems != logItems) {
                                                return;
                                            }
                                            // Removes the null placeholder added above before the
                                            // next page's items are appended.
                                            logItems.remove(logItems.size() - 1);
                                            logAdapter.notifyItemRemoved(logItems.size());
                                            // load the next page
                                            page++;
                                            // Later pages use the user_id captured by this load,
                                            // and the date and org filter it recorded.
                                            loadLogPage(user_id,page);

                                        }
                                    }, 3000);

                                }

                            }
                        });

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure both the spinner and the list are hidden, so the screen shows only
                // the toast.
                historyProgress.setVisibility(View.GONE);
                logRecycler.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), "Not found", Toast.LENGTH_SHORT).show();

            }
        });
        // Each attempt may wait up to 500000 ms, about 8.3 minutes. retry() rethrows, so a timed-out request is not repeated.
        logRequest.setRetryPolicy(new RetryPolicy() {
            @Override
            public int getCurrentTimeout() {
                return 500000;
            }

            @Override
            public int getCurrentRetryCount() {
                return 500000;
            }

            @Override
            public void retry(VolleyError error) throws VolleyError {
                throw error;
            }
        });

        getRequestQueue().add(logRequest);
    }

    /**
     * Opens a picker starting at today, with later dates disabled.
     */
    private void showDatePicker(final TextView dateView){

        // Get Current Date
        Calendar c = Calendar.getInstance();
        selectedYear = c.get(Calendar.YEAR);
        selectedMonth = c.get(Calendar.MONTH);
        selectedDay = c.get(Calendar.DAY_OF_MONTH);

        datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {


                        // monthOfYear is zero-based, so it is shifted by one. For example, month
                        // index 2 and day 7 produce "3-7-" followed by the year.
                        String dateValue =  (monthOfYear + 1) + "-" + dayOfMonth + "-" + year;

                        dateView.setText(dateValue);

                    } }, selectedYear, selectedMonth, selectedDay);
        // Picks are delivered to DatePickedListener, which receives the activity and the target
        // TextView.
        datePickerDialog.setOnDateSetListener(new DatePickedListener(this, dateView));

        datePickerDialog.show();
        // The maximum is one second before now, so no day after today can be chosen.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);

    }

    /**
     * Fetches one more page with the same user and the pageFilter recorded by the last
     * loadUserLogs. Items are appended to the live logItems, and the existing adapter is
     * refreshed.
     */
    private void loadLogPage(String user_id, int page){


        String pageUrl = baseUrl + "/user_log.php?gymid=" + gymId + "&user_id=" + user_id + "&page=" +page + pageFilter;
        Request<JSONArray> logRequest = new JsonArrayRequest(pageUrl,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        // Clearing the flag re-arms onLoadMore for the next page. resetLoading on
                        // the adapter is called after the data change notification.
                        loadMoreFlag = "";

                        logRecycler.setVisibility(View.VISIBLE);
                        historyProgress.setVisibility(View.GONE);


                        for (int i = 0; i < response.length(); i++) {

                            LogItem item = readLogItem(response, i);
                            logItems.add(item);
                        }

                        logAdapter.notifyDataSetChanged();
                        logAdapter.resetLoading();

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The error path leaves loadMoreFlag set, so onLoadMore requests no more pages
                // until loadUserLogs resets it.
                Toast.makeText(getApplicationContext(), "loading data completed!", Toast.LENGTH_LONG).show();

            }
        });

        // Uses the same long timeout and rethrowing retry as the first-page request.
        logRequest.setRetryPolicy(new RetryPolicy() {
            @Override
            public int getCurrentTimeout() {
                return 500000;
            }

            @Override
            public int getCurrentRetryCount() {
                return 500000;
            }

            @Override
            public void retry(VolleyError error) throws VolleyError {
                throw error;
            }
        });
        getRequestQueue().add(logRequest);
    }

    /**
     * Reads the log row at i for both the first page and later pages. The item is returned even if
     * a key is missing; fields after the missing one stay unset.
     */
    private LogItem readLogItem(JSONArray response, int i) {
        LogItem item = new LogItem();
        try {
            JSONObject jsonObject = response.getJSONObject(i);
            item.setLogId(jsonObject.getString("id"));
            item.setTaskName(jsonObject.getString("page_name"));
            // action_type is stored through setBranch and gym_branch through setRemarks, so the
            // adapter must read them through those setters' getters.
            item.setBranch(jsonObject.getString("action_type"));
            item.setDate(jsonObject.getString("log_time"));
            item.setDetails(jsonObject.getString("details"));
            item.setRemarks(jsonObject.getString("gym_branch"));
            item.setDeviceType(jsonObject.getString("device"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return item;
    }

    /**
     * Creates the queue on first use. A call after onDestroy cleared it would build a new one.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(ULogHistory.this);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue and nulling the reference keeps later callbacks from reusing the
        // stopped queue through getRequestQueue.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    /**
     * A user tap in the strip keeps the current date filter but drops any org restriction, since
     * "" is passed.
     */
    @Override
    public void onSelected(String userID, String name) {
        selectedUserId = userID;
        loadUserLogs(selectedUserId,filterDate,filterToDate,"");
    }

    /**
     * Called by OrgListPresenter with an org id. The log reloads for the selected user and current
     * dates, restricted to that org.
     */
    @Override
    public void onError(String org_id, String error, int no_of_records) {
        loadUserLogs(selectedUserId,filterDate,filterToDate,org_id);
    }


}
