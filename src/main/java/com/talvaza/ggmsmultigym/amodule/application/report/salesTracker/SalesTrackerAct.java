/*
 * Runs the sales tracker screen, which lists a gym's sales or enquiries filtered by user, branch
 * and date. onCreate reads the session values, binds the views and requests the user and branch
 * lists, and the listener classes fill the spinners from those responses. Any change of user,
 * branch, report type or date calls loadSales, which resets the item lists and sends a request
 * whose response listener rebuilds the recycler view. The listeners share state by reading and
 * writing this activity's package-private fields. All requests go through one lazily created
 * Volley queue, which onDestroy stops.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.salesTracker;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import com.android.volley.Request;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringIds;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SalesTrackerAct extends AppCompatActivity {
    /**
     * reportType holds "sales" or "inq". The selected ids and the dates start empty and are sent
     * as empty query values until they are set, and the dates are stored as yyyy-MM-dd.
     */
    String baseUrl, gymId, userId, orgId, reportType = "sales", selectedUserId = "", selectedBranchId = "", startDate = "", endDate = "", reportBy = "day";
    RadioButton radioSales, radioEnquiry;
    Spinner userSpinner, branchSpinner;
    /**
     * Each id list is aligned by index with its name list, so a spinner position picks the id at
     * the same index.
     */
    ArrayList<String> userNames, userIds, branchNames, branchIds;
    ArrayAdapter<String> userAdapter, branchAdapter;
    ProgressDialog progressDialog;
    ProgressBar progressBar;
    RecyclerView recyclerView;
    SalesTrackerAdapter salesAdapter;
    RelativeLayout rootLayout,rangeLayout;
    /**
     * Each loadSales call replaces these with new empty lists, and SalesResponseListener fills
     * them.
     */
    List<InquiryItem> inquiries;
    List<SalesItem> sales;
    TextView totalCollectionView,dateLabelView;
    FloatingActionButton dateFab;
    ImageView closeButton;
    /**
     * Hold today's date as read by the last showDatePicker call, and serve as the picker's
     * starting date.
     */
    int year, month, day;
    DatePickerDialog datePicker;
    com.android.volley.RequestQueue salesQueue;

    /**
     * Hides the list behind the progress bar and resets both item lists before the request, so
     * results from earlier loads never mix into the new ones. The parameters shadow the fields of
     * the same names, and every caller passes the current field values.
     */
    final void loadSales(String userId, String branchId, String startDate, String endDate) {
        progressBar.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        sales = new ArrayList<>();
        inquiries = new ArrayList<>();

        // The branch id is sent as org_id, and the two dates are sent as date and date1, with
        // date1 empty for a single-day report.
        String url = baseUrl + "/sales_tracker.php?gymid=" + gymId + "&user_id=" + userId + "&org_id=" + branchId + "&date=" + startDate + "&date1=" + endDate;
        com.android.volley.Request<String> request = new SalesRequest(this, Request.Method.POST, url,new SalesResponseListener(this), new SalesErrorListener(this));
        // The policy rethrows on the first error it is given, so Volley makes no retry and the
        // error reaches SalesErrorListener. Its timeout lets each attempt wait up to 50000 ms.
        request.setRetryPolicy(new SalesRetryPolicy(this));
        getRequestQueue().add(request);
    }

    /**
     * Creates the queue on first use, so the user, branch and sales requests share one queue.
     * onDestroy stops it and clears the field.
     */
    private com.android.volley.RequestQueue getRequestQueue() {
        if (salesQueue == null) {
            salesQueue = com.android.volley.toolbox.Volley.newRequestQueue(this);
        }
        return salesQueue;
    }

    /**
     * Builds a new dialog on each call that cannot be dismissed with back or an outside tap, so
     * only its cancel and OK buttons close it. It always opens in single-date mode: reportBy
     * becomes "day", the date button is checked and only the single date row is visible.
     */
    final void showFilterDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(LayoutIds.dialog_collrange_m);
        dialog.setCancelable(false);
        reportBy = "day";
        final RadioGroup reportGroup = (RadioGroup) dialog.findViewById(ResourceIds.rg_reportby);
        final RadioButton rbDate = (RadioButton) dialog.findViewById(ResourceIds.rb_date);
        final RadioButton rbDateRange = (RadioButton) dialog.findViewById(ResourceIds.rb_daterange);

        rbDate.setChecked(true);

        final LinearLayout llDate = (LinearLayout) dialog.findViewById(ResourceIds.lldate);
        final LinearLayout llFromDate = (LinearLayout) dialog.findViewById(ResourceIds.llfrom);
        final LinearLayout llToDate = (LinearLayout) dialog.findViewById(ResourceIds.llto);
        final TextView tv_date = (TextView) dialog.findViewById(ResourceIds.tv_date);
        final TextView tv_fromdate = (TextView) dialog.findViewById(ResourceIds.tv_fromdate);
        final TextView tv_todate = (TextView) dialog.findViewById(ResourceIds.tv_todate);

        llDate.setVisibility(View.VISIBLE);
        llFromDate.setVisibility(View.GONE);
        llToDate.setVisibility(View.GONE);

        reportGroup.setOnCheckedChangeListener(new DateModeChangeListener(this,llDate,llFromDate,llToDate));

        final Button btnCancle = (Button) dialog.findViewById(ResourceIds.btn_cancle);
        final Button btnOk = (Button) dialog.findViewById(ResourceIds.btn_ok);

        tv_date.setOnClickListener(new FirstDateClickListener(this,tv_date));
        tv_fromdate.setOnClickListener(new SecondDateClickListener(this,tv_fromdate));
        tv_todate.setOnClickListener(new ThirdDateClickListener(this,tv_todate));
        btnCancle.setOnClickListener(new DialogDismissListener(this,dialog));
        // The confirm listener gets all three date fields and reads only the ones that match
        // reportBy at the moment OK is tapped.
        btnOk.setOnClickListener(new DateRangeConfirmListener(this,tv_date,dialog,tv_fromdate,tv_todate));
        dialog.show();
        // The window layout is set after show so that the dialog spans the full screen width.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Starts a new pair of branch lists. BranchListResponseListener or BranchErrorListener fills
     * them when the GET request finishes.
     */
    private void loadBranches() {
        branchIds = new ArrayList<>();
        branchNames = new ArrayList<>();
        com.android.volley.toolbox.JsonArrayRequest newRequest = new com.android.volley.toolbox.JsonArrayRequest(baseUrl + "/view_org.php?gymid=" + gymId, new BranchListResponseListener(this), new BranchErrorListener(this));
        getRequestQueue().add(newRequest);
    }

    /**
     * Shows a progress dialog that only the user-list listeners dismiss, then requests every user
     * of the gym (allusers=1) into new lists.
     */
    private void loadUsers() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(getString(StringIds.please_wait));
        progressDialog.show();
        userNames = new ArrayList<>();
        userIds = new ArrayList<>();
        com.android.volley.toolbox.JsonArrayRequest newRequest = new com.android.volley.toolbox.JsonArrayRequest(baseUrl + "/view_user.php?gymid=" + gymId + "&allusers=1", new UserListResponseListener(this), new UserErrorListener(this));
        getRequestQueue().add(newRequest);
    }

    /**
     * Turns yyyy-MM-dd text into MMM dd, yyyy form, with the month name in the default locale. For
     * example, month 03 and day 05 give "Mar 05, " followed by the year. Returns null when the
     * text does not parse.
     */
    public String formatDate(String dateStr) {
        String string = null;
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
        Date dt1 = null;
        SimpleDateFormat format2 = new SimpleDateFormat("MMM dd, yyyy");
        try {
            dt1 = format1.parse(dateStr);
            string = format2.format(dt1);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return string;
    }

    @Override
    public void onBackPressed() {
        // Finishes the activity directly. onSupportNavigateUp sends the toolbar's up button here
        // too.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the shared queue's dispatchers and drops the reference, so a later getRequestQueue
        // call would build a new queue.
        if (salesQueue != null) {
            salesQueue.stop();
            salesQueue = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.a_sales_tracker);
        getSupportActionBar().setTitle("Sales Tracker");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Server URL, gym id and user id come from the appSession preferences, and each defaults
        // to an empty string when it is absent.
        SharedPreferences pref = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = pref.getString("userBaseUrl", "");
        gymId = pref.getString("gymSubsID", "");
        userId = pref.getString("userId", "");
        orgId = pref.getString("selectedorgId", "");

        rootLayout = (RelativeLayout) findViewById(ResourceIds.rlmain);
        userSpinner = (Spinner) findViewById(ResourceIds.sp_userlist);
        branchSpinner = (Spinner) findViewById(ResourceIds.sp_branchlist);
        progressBar = (ProgressBar) findViewById(ResourceIds.pbar);
        recyclerView = (RecyclerView) findViewById(ResourceIds.rv_tracker);
        recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        radioSales = (RadioButton) findViewById(ResourceIds.rb_sales);
        radioEnquiry = (RadioButton) findViewById(ResourceIds.rb_enq);
        totalCollectionView = (TextView) findViewById(ResourceIds.tv_totalColl);
        totalCollectionView.setVisibility(View.GONE);
        dateLabelView = (TextView) findViewById(ResourceIds.tv_fdate);
        closeButton = (ImageView) findViewById(ResourceIds.iv_close);
        rangeLayout = (RelativeLayout) findViewById(ResourceIds.frl);
        // The date label row stays hidden until the confirm listener stores a date.
        rangeLayout.setVisibility(View.GONE);
        RadioGroup radioGroup = (RadioGroup) findViewById(ResourceIds.r_group);
        // Changing the report type calls loadSales with whatever user, branch and dates are set at
        // that moment.
        radioGroup.setOnCheckedChangeListener(new ReportTypeChangeListener(this));

        // Both lists are requested before the spinner listeners are attached, and a spinner has no
        // adapter until its response arrives. Once an adapter is set, the spinner's initial
        // selection of position 0 reaches the listener. For users, position 0 is a real user, so
        // that selection already calls loadSales with empty dates. For branches, position 0 is the
        // empty "All Gym" id, which does not load.
        loadUsers();
        loadBranches();
        userSpinner.setOnItemSelectedListener(new UserSelectionListener(this));
        branchSpinner.setOnItemSelectedListener(new BranchSelectionListener(this));

        dateFab = (FloatingActionButton) findViewById(ResourceIds.fabdate);
        dateFab.setOnClickListener(new FilterClickListener(this));
        closeButton.setOnClickListener(new ActivityRefClickListener(this));

    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Opens a picker that starts at today. DateSetListener writes the chosen date into tvDate as
     * yyyy-MM-dd.
     */
    void showDatePicker(final TextView tvDate) {
        // Get Current Date
        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);

        datePicker = new DatePickerDialog(this, new DateSetListener(this,tvDate), year, month, day);
        datePicker.show();
        // The limit is one second before now, which still falls on today, so today stays
        // selectable and future days are blocked. It is applied after show.
        datePicker.getDatePicker().setMaxDate(System.currentTimeMillis()-1000);
    }
}
