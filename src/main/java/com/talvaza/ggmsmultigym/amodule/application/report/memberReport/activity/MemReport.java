/*
 * Shows a paged member report in a list, filtered by a spinner choice. Choosing a filter resets
 * paging and calls fetchReport, whose response listener fills the shared items list and installs
 * the adapter. Scrolling past the end then calls fetchPage, and its listener appends further pages
 * to the same list. The listener classes read and write the package-private fields here directly,
 * so items, reportAdapter, currentPage and loadingState are shared state; session values come from
 * the appSession preferences read in onCreate.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.memberReport.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggmsmultigym.R;
import com.talvaza.ggmsmultigym.helper.ActivityUtils;

import report.member.MemberItem;
import report.member.MemberReportAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MemReport extends AppCompatActivity {
    /**
     * Created and shown by fetchReport and dismissed by the first-page listeners. Later pages show
     * no dialog.
     */
    ProgressDialog progressDialog;
    String baseUrl;
    String gymUrl;
    String gymId;
    String orgId;
    Spinner typeSpinner;
    List<String> filterOptions;
    String selectedFilter;
    ArrayAdapter<String> filterAdapter;
    LinearLayout headerLayout;
    RecyclerView recyclerView;
    MemberReportAdapter reportAdapter;
    /**
     * Backing list for the adapter. The page listeners append to it, ScrollEndListener adds a
     * trailing null as a loading row, and SpinnerSelectionListener replaces it with a new list on
     * every filter change.
     */
    List<MemberItem> items = new ArrayList<>();
    /**
     * Formatted as yyyy-MM-dd in onCreate. Each plusNDays field holds the date that many days
     * ahead.
     */
    String today;
    String plus2Days;
    String plus3Days;
    String plus6Days;
    String plus7Days;
    String plus14Days;

    /**
     * Empty means no later-page load is pending. ScrollEndListener sets a non-empty marker and
     * PageResponseListener clears it, so only one later-page request runs at a time.
     */
    String loadingState="";
    /**
     * Number of the last page requested. Page 1 comes from fetchReport, and LoadMoreTask
     * increments this before each fetchPage call.
     */
    int currentPage=1;
    private RequestQueue requestQueue;

    /**
     * Created lazily so all requests from this screen share one queue, and built again if
     * onDestroy cleared it.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }
    /**
     * Requests a later page; the filter match ignores case, so the spinner's "Live" selects
     * type=live. For example, filter Live with page 2 gives baseUrl +
     * "/reports.php?type=live&gymid=" + gymId + "&page=2&org_id=" + orgId.
     */
    void fetchPage(int page, String filter) {

        String urlFetchReportLoadMore;
        if (filter.equalsIgnoreCase("All")) {

            urlFetchReportLoadMore = baseUrl+"/reports.php?gymid="+gymId+"&page="+page+"&org_id="+orgId;
        } else if (filter.equalsIgnoreCase("live")) {
            urlFetchReportLoadMore = baseUrl+"/reports.php?type=live&gymid="+gymId+"&page="+page+"&org_id="+orgId;
        } else if (filter.equalsIgnoreCase("expired")) {

            urlFetchReportLoadMore = baseUrl+"/reports.php?type=expired&gymid="+gymId+"&page="+page+"&org_id="+orgId;
        }
        else {

            // The three date-range spinner options match none of the branches above, so they get
            // an empty URL.
            urlFetchReportLoadMore = "";
        }

        // Results go to PageResponseListener, which appends rows rather than replacing them, and
        // failures go to PageErrorListener.
        JsonArrayRequest req = new JsonArrayRequest(urlFetchReportLoadMore,
                new PageResponseListener(this),
                new PageErrorListener(this));

        req.setRetryPolicy(new PageRetryPolicy(this));
        getRequestQueue().add(req);

    }
    private void setupFilterSpinner() {
        /*All
        Live
        Expired
        Expired(1-4 days)
        Expired(4-7 days)
        Expired(8-15 days)*/
        filterOptions = new ArrayList<>();
        // Order and text both matter. SpinnerSelectionListener maps the selected position back
        // through this list, and fetchReport and fetchPage compare the entry's text.
        filterOptions.add("All");
        filterOptions.add("Live");
        filterOptions.add("Expired");
        filterOptions.add("Expired(1-4 days)");
        filterOptions.add("Expired(4-7 days)");
        filterOptions.add("Expired(8-15 days)");

        filterAdapter = new ArrayAdapter<String>(this, com.talvaza.ggmsmultigym.R.layout.spinner_item_m, filterOptions);
        filterAdapter.setDropDownViewResource(com.talvaza.ggmsmultigym.R.layout.spinner_item_m);
        typeSpinner.setAdapter(filterAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.applyTheme(MemReport.this, "");
        setContentView(R.layout.a_view_mem_report_m);
        getSupportActionBar().setTitle("Member Report");
        // Missing keys read as empty strings, which then go straight into the request URLs.
        SharedPreferences sharedpreferences = getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = sharedpreferences.getString("userBaseUrl", "");
        gymUrl = sharedpreferences.getString("userGymUrl", "");
        gymId = sharedpreferences.getString("gymSubsID", "");
        orgId = sharedpreferences.getString("selectedorgId", "");


        java.util.Calendar c = java.util.Calendar.getInstance();
        Date d = c.getTime();
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat("yyyy-MM-dd");
        String currentDate = sdf.format(d);
        today = currentDate;
        // The calendar advances cumulatively: +2 gives plus2Days, +1 more gives 3, +3 more gives
        // 6, +1 more gives 7 and +7 more gives 14 days from today. Calendar rolls these over month
        // and year ends.
        c.add(Calendar.DAY_OF_YEAR, 2);
        Date d2 = c.getTime();
        String currentDate2 = sdf.format(d2);

        plus2Days = currentDate2;
        c.add(Calendar.DAY_OF_YEAR, 1);
        Date d3 = c.getTime();
        String currentDate3 = sdf.format(d3);

        plus3Days = currentDate3;
        c.add(Calendar.DAY_OF_YEAR, 3);
        Date d6 = c.getTime();
        String currentDate6 = sdf.format(d6);
        plus6Days = currentDate6;

        c.add(Calendar.DAY_OF_YEAR, 1);
        Date d7 = c.getTime();
        String currentDate7 = sdf.format(d7);
        plus7Days = currentDate7;
        c.add(Calendar.DAY_OF_YEAR, 7);
        Date d14 = c.getTime();
        String currentDate14 = sdf.format(d14);
        plus14Days = currentDate14;
        typeSpinner =  findViewById(R.id.mem_type);
        headerLayout =  findViewById(R.id.lin_quo_header);
        recyclerView = (RecyclerView) findViewById(R.id.rv_stu_report);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(true);
        setupFilterSpinner();
        // Registered last, once the spinner and its options are set up. onCreate itself issues no
        // request, so data loads only through this listener's selection callback.
        typeSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this));
    }
    // Fetch first page data
      void fetchReport(String filter) {

        // The header stays hidden until FirstPageResponseListener shows it on success.
        headerLayout.setVisibility(View.GONE);


        // A new dialog is created on each call, and the field points at the latest one, which is
        // the dialog the first-page listeners dismiss.
        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
        String urlFetchFirstPageData;
        if (filter.equalsIgnoreCase("All")) {

           urlFetchFirstPageData = baseUrl+"/reports.php?gymid="+gymId+"&page=1&org_id="+orgId;
        } else if (filter.equalsIgnoreCase("live")) {
           urlFetchFirstPageData = baseUrl+"/reports.php?type=live&gymid="+gymId+"&page=1&org_id="+orgId;
        } else if (filter.equalsIgnoreCase("expired")) {

           urlFetchFirstPageData = baseUrl+"/reports.php?type=expired&gymid="+gymId+"&page=1&org_id="+orgId;
        }
        else {

            urlFetchFirstPageData = "";
        }


        // Create a new GET request to fetch first page data
        JsonArrayRequest request = new JsonArrayRequest(
               urlFetchFirstPageData,
                new FirstPageResponseListener(this, filter),
                new FirstPageErrorListener(this));
        request.setRetryPolicy(new FirstPageRetryPolicy(this));
        getRequestQueue().add(request);
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatchers for this finished activity. Nulling it lets
        // getRequestQueue build a new queue if one is asked for.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the action bar's home button is handled. Returning true consumes every menu item,
        // handled or not.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }
}
