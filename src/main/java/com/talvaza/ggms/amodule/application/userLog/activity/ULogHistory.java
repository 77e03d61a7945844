/*
 * Shows the activity log of the users listed for gymId: a horizontal strip of users and a paged,
 * vertically scrolling log for one selected user, optionally limited to a day or a date range.
 * onCreate reads the session values, wires up the views and calls loadUsers. The user-list
 * listeners then call loadHistory, whose response listener fills historyItems and attaches the
 * scroll handler that drives loadPage from page 2 on. The listener classes share state through
 * this activity's package-private fields, and choosing a user or applying or closing a filter each
 * go back through loadHistory.
 */
package com.talvaza.ggms.amodule.application.userLog.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.ActivityHelper;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;

import app.userlog.LogEntry;
import app.userlog.LogHistoryAdapter;
import app.usermgt.User;
import app.usermgt.UserAdapter;

public class ULogHistory extends AppCompatActivity implements UserAdapter.OnDeleteListener {

    /**
     * These are session values read in onCreate. selectedUserId is the user whose log is shown; it
     * starts out as userId, the session user.
     */
    String baseUrl, gymId, selectedUserId, userId;
    ProgressBar usersProgress, historyProgress;
    RecyclerView usersRecycler, historyRecycler;
    UserAdapter usersAdapter;
    List<User> users;
    /**
     * Replaced by a new list on each loadHistory call. LoadMoreRunnable compares this reference to
     * notice a reload that happened before it ran.
     */
    List<LogEntry> historyItems;
    LogHistoryAdapter historyAdapter;
    // set while a further page is being loaded
    String loadMoreState = "";
    /**
     * The 1-based number of the last requested page. loadHistory resets it to 1 and
     * LoadMoreRunnable increments it.
     */
    int page = 1;
    FloatingActionButton fabDate;
    /**
     * The active filter, in yyyy-MM-dd form. Both empty means no filter, date alone means one day,
     * and both set means a range; dateQuery turns them into URL parameters.
     */
    String date = "", dateTo = "";

    /**
     * The picker and these three fields are refilled with today's date by showDatePicker each time
     * a picker opens.
     */
    DatePickerDialog datePickerDialog;

    int dayOfMonth;

    int month;

    int year;

    /**
     * closeButton, dateLabel and filterLayout make up the bar that shows the active filter.
     */
    ImageView closeButton;

    TextView dateLabel;
    RelativeLayout mainLayout, filterLayout;
    /**
     * Either "day" or "range". The OK handler treats any value other than "day" as a range, and
     * showFilterDialog resets the field to "day".
     */
    String filterType = "day";

    /**
     * Created on first use by getRequestQueue and stopped in onDestroy.
     */
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityHelper.applyTheme(this, "");
        setContentView(R.layout.a_user_log_history);

        getSupportActionBar().setTitle("Log History");

        // A missing session key reads as "", which ends up as an empty value in request URLs.
        SharedPreferences pref = getSharedPreferences("appSession", Context.MODE_PRIVATE);

        baseUrl = pref.getString("userBaseUrl", "");
        gymId = pref.getString("gymSubsID", "");
        userId = pref.getString("userId", "");

        mainLayout = findViewById(R.id.mainll);

        usersProgress = findViewById(R.id.pbar_user);
        historyProgress = findViewById(R.id.pbar_history);
        usersRecycler = findViewById(R.id.rv_users);
        usersRecycler.setNestedScrollingEnabled(false);
        historyProgress.setVisibility(View.GONE);

        dateLabel = findViewById(R.id.tv_fdate);
        filterLayout = findViewById(R.id.frl);
        closeButton = findViewById(R.id.iv_close);
        // Stays hidden until a filter is applied from the dialog.
        filterLayout.setVisibility(View.GONE);

        LinearLayoutManager dlLayoutManager = new LinearLayoutManager(ULogHistory.this, LinearLayoutManager.HORIZONTAL, false);
        usersRecycler.setLayoutManager(dlLayoutManager);

        historyRecycler = findViewById(R.id.rv_userlog);
        historyRecycler.setNestedScrollingEnabled(false);
        LinearLayoutManager alLayoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        historyRecycler.setLayoutManager(alLayoutManager);

        // Starts the chain of requests: the user-list response or error calls loadHistory, so the
        // first history request waits for the user list.
        loadUsers();

        fabDate = findViewById(R.id.fabdate);
        fabDate.setOnClickListener(new FabClickListener(this)); // handle floating button click

        closeButton.setOnClickListener(new CloseClickListener(this));

    }

    /**
     * Builds and shows a new filter dialog each time, set to single-date mode; its listeners write
     * back into this activity's fields.
     */
    final void showFilterDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_collrange);
        dialog.setCancelable(false);

        filterType = "day";

        final RadioGroup rg = dialog.findViewById(R.id.rg_reportby);
        RadioButton rb_date = dialog.findViewById(R.id.rb_date);
        RadioButton rb_daterange = dialog.findViewById(R.id.rb_daterange);

        // rb_date is checked before the change listener is attached, so that listener never runs
        // for it. For that reason filterType and the row visibility are set directly here.
        rb_date.setChecked(true);

        final LinearLayout lldate = dialog.findViewById(R.id.lldate);
        final LinearLayout llfrom = dialog.findViewById(R.id.llfrom);
        final LinearLayout llto = dialog.findViewById(R.id.llto);

        final TextView tv_date = dialog.findViewById(R.id.tv_date);
        final TextView tv_fromdate = dialog.findViewById(R.id.tv_fromdate);
        final TextView tv_todate = dialog.findViewById(R.id.tv_todate);

        lldate.setVisibility(View.VISIBLE);
        llfrom.setVisibility(View.GONE);
        llto.setVisibility(View.GONE);

        rg.setOnCheckedChangeListener(new FilterTypeListener(this, lldate, llfrom, llto));

        Button cancle = dialog.findViewById(R.id.btn_cancle);
        Button ok = dialog.findViewById(R.id.btn_ok);

        tv_date.setOnClickListener(new SingleDateClickListener(this, tv_date));
        tv_fromdate.setOnClickListener(new FromDateClickListener(this, tv_fromdate));
        tv_todate.setOnClickListener(new ToDateClickListener(this, tv_todate));

        cancle.setOnClickListener(new DialogCancelListener(this, dialog));

        ok.setOnClickListener(new FilterOkClickListener(this, tv_date, dialog, tv_fromdate, tv_todate));
        dialog.show();
        // Setting the window layout after show() makes the dialog span the width of the screen.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Resets the selection to the session user and replaces the user list. The "my log" menu item
     * also calls this method.
     */
    private void loadUsers() {
        selectedUserId = userId;

        users = new ArrayList<>();

        usersProgress.setVisibility(View.VISIBLE);
        usersRecycler.setVisibility(View.GONE);

        // No retry policy is set on this request, so Volley's default policy applies.
        com.android.volley.toolbox.JsonArrayRequest jsonArrReq = new com.android.volley.toolbox.JsonArrayRequest(baseUrl +   "/view_user.php?gymid=" + gymId, new UserListResponseListener(this), new UserListErrorListener(this));
        getRequestQueue().add(jsonArrReq);

    }

    /**
     * A UserAdapter callback used here to switch the log being shown: i becomes selectedUserId and
     * the history reloads with the current filter.
     */
    @Override
    public void onDelete(String i, String n) {
        selectedUserId = i;
        loadHistory(selectedUserId, date, dateTo);
    }

    /**
     * Starts over for the given user id with a new historyItems list, page 1 and a cleared
     * loadMoreState. The list stays hidden behind the spinner until a listener responds.
     */
    final void loadHistory(String id, String fdate, String tdate) {
        historyItems = new ArrayList<>();

        historyRecycler.setVisibility(View.GONE);
        historyProgress.setVisibility(View.VISIBLE);
        page = 1;
        loadMoreState = "";

        // For example, with only fdate set, the URL ends in "&user_id=" + id + "&page=1&date=" +
        // fdate.
        String urlCmd = baseUrl +   "/user_log.php?gymid=" + gymId + "&user_id=" + id + "&page=" + page + dateQuery(fdate, tdate);

        com.android.volley.Request<JSONArray> jsonArrReq = new com.android.volley.toolbox.JsonArrayRequest(urlCmd, new HistoryResponseListener(this, id), new HistoryErrorListener(this));
        jsonArrReq.setRetryPolicy(new HistoryRetryPolicy(this));
        getRequestQueue().add(jsonArrReq);
    }

    /**
     * Maps the filter to query parameters. fdate alone gives "&date=", both dates give
     * "&date1=...&date2=...", and an empty fdate gives "" even when tdate is set.
     */
    private String dateQuery(String fdate, String tdate) {
        if (!fdate.isEmpty() && tdate.isEmpty()) {
            return "&date=" + fdate;
        } else if (!fdate.isEmpty() && !tdate.isEmpty()) {
            return "&date1=" + fdate + "&date2=" + tdate;
        }
        return "";
    }


    /**
     * Turns yyyy-MM-dd text into "MMM dd, yyyy" for the filter label. Text that does not parse
     * returns null after the stack trace is printed.
     */
    public String formatDate(String d) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat outputFormat = new SimpleDateFormat("MMM dd, yyyy");
        String formatedDate = null;
        try {
            formatedDate = outputFormat.format(inputFormat.parse(d));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatedDate;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_log, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            androidx.core.app.NavUtils.navigateUpFromSameTask(this);
            return true;
        } else if (itemId == R.id.menu_mylog) {
            loadUsers();
            return true;
        }
        // Any other menu item is also reported as handled.
        return true;
    }

    /**
     * Opens a picker preset to today; DatePickedListener writes the chosen date into the given
     * TextView.
     */
    void showDatePicker(final TextView date) {
        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        dayOfMonth = c.get(Calendar.DAY_OF_MONTH);

        datePickerDialog = new DatePickerDialog(this, new DatePickedListener(this, date), year, month, dayOfMonth);
        datePickerDialog.show();
        // Limits the selectable date to one second before now, so future days cannot be picked.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
    }


    /**
     * Requests a further page for uid. Like loadHistory, this URL carries the active date filter.
     */
    void loadPage(String uid, int pg){
        // Builds the filter from the date and dateTo fields rather than from parameters.
        String urlCmd = baseUrl + "/user_log.php?gymid=" + gymId +  "&user_id=" + uid  + "&page=" + pg + dateQuery(date, dateTo);
        // Later pages go to PageResponseListener, which appends to the current adapter instead of
        // replacing it.
        com.android.volley.Request<JSONArray> jsonArrReq = new com.android.volley.toolbox.JsonArrayRequest(urlCmd, new PageResponseListener(this), new PageErrorListener(this));
        jsonArrReq.setRetryPolicy(new PageRetryPolicy(this));
        getRequestQueue().add(jsonArrReq);
    }

    /**
     * Creates the queue once and reuses it for every later request.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatchers, so queued requests are no longer dispatched
        // once the activity is destroyed.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

}
