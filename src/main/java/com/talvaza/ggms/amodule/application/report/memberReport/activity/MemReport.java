/*
 * Activity that shows a paged member report in a RecyclerView, filtered by a spinner. Choosing a
 * spinner entry resets paging and calls loadReport, whose response listener fills members and
 * wires load-more; later pages go through fetchPage and are appended by NextPageResponseListener.
 * The listener classes reach into the package-private fields directly, so members, memberAdapter,
 * loadMoreState and currentPage are shared state that all of them must keep consistent. Server
 * address and gym id come from the appSession shared preferences read in onCreate.
 */
package com.talvaza.ggms.amodule.application.report.memberReport.activity;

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

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import app.report.member.MemberReportAdapter;
import app.report.member.MemberReportItem;

import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.ActivityHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;

public class MemReport extends AppCompatActivity
{
    RecyclerView recyclerView;
    ProgressDialog progressDialog;

    MemberReportAdapter memberAdapter;

    Spinner typeSpinner;
    List<String> filterOptions;
    String selectedFilter;
    ArrayAdapter<String> filterAdapter;

    LinearLayout headerLayout;

    /**
     * Read from shared preferences in onCreate; baseUrl and gymId go into every request URL.
     */
    String baseUrl, gymUrl,  todayDate;
    /**
     * Dates in yyyy-MM-dd form, set in onCreate to today plus 2, 3, 6, 7 and 14 days.
     */
    String date2DaysAhead, date3DaysAhead, date6DaysAhead, date7DaysAhead, date14DaysAhead, gymId;

    /**
     * Rows backing the adapter; replaced by a new list on each spinner selection, and may end with
     * a null while the next page waits.
     */
    List<MemberReportItem> members = new ArrayList<>();
    // "" while no further page is being loaded
    String loadMoreState = "";
    /**
     * Last page requested; reset to 1 on each filter change and incremented by LoadMoreRunnable.
     */
    int currentPage = 1;
    /**
     * Created by getRequestQueue and stopped and cleared in onDestroy.
     */
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        ActivityHelper.applyTheme(this, "");
        setContentView(R.layout.a_view_mem_report);

        getSupportActionBar().setTitle("Member Report");
        // One calendar is advanced step by step, so each add builds on the previous date: +2 gives
        // 2 days, +1 gives 3, +3 gives 6, +1 gives 7 and +7 gives 14.
        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        todayDate = formatter.format(date);

        calendar.add(Calendar.DAY_OF_YEAR, 2);
        date = calendar.getTime();
        date2DaysAhead = formatter.format(date);

        calendar.add(Calendar.DAY_OF_YEAR, 1);
        date = calendar.getTime();
        date3DaysAhead = formatter.format(date);

        calendar.add(Calendar.DAY_OF_YEAR, 3);
        date = calendar.getTime();
        date6DaysAhead = formatter.format(date);

        calendar.add(Calendar.DAY_OF_YEAR, 1);
        date = calendar.getTime();
        date7DaysAhead = formatter.format(date);


        calendar.add(Calendar.DAY_OF_YEAR, 7);
        date = calendar.getTime();
        date14DaysAhead = formatter.format(date);


        typeSpinner = findViewById(R.id.mem_type);
        headerLayout = findViewById(R.id.lin_quo_header);


        recyclerView = findViewById(R.id.rv_stu_report);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(true);



        // Each value falls back to an empty string when its key is absent.
        SharedPreferences sharedPreferences = getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = sharedPreferences.getString("userBaseUrl", "");
        gymUrl = sharedPreferences.getString("userGymUrl", "");
        gymId = sharedPreferences.getString("gymSubsID", "");

        setupFilterSpinner();

        // Set after the adapter; Spinner reports its initial selection, "All", once laid out,
        // which starts the first load.
        typeSpinner.setOnItemSelectedListener(new MemReportItemSelectedListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Only the action bar's home arrow is handled, by closing the activity; true is returned
        // for every item.
        if (item.getItemId() == android.R.id.home)
        {
            finish();
        }
        return true;
    }

    private void setupFilterSpinner()
    {
        // MemReportItemSelectedListener maps the selected position back into this list, so the
        // order is the spinner order.
        filterOptions = new ArrayList<>();
        filterOptions.add("All");
        filterOptions.add("Live");
        filterOptions.add("Expired");
        filterOptions.add("Expired(1-4 days)");
        filterOptions.add("Expired(4-7 days)");
        filterOptions.add("Expired(8-15 days)");

        filterAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, filterOptions);
        filterAdapter.setDropDownViewResource(R.layout.spinner_item);
        typeSpinner.setAdapter(filterAdapter);
    }


    final void loadReport(String filter)
    {
        headerLayout.setVisibility(View.GONE);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();

        // The filter text, compared case-insensitively, picks the type parameter: All sends none,
        // Live and Expired send type=live or type=expired; the page is fixed at 1.
        String url = "";
        if(filter.equalsIgnoreCase("All"))
        {
            url = baseUrl + "/reports.php?gymid=" + gymId + "&page=1";
        }
        else if(filter.equalsIgnoreCase("live"))
        {
            url = baseUrl + "/reports.php?type=live&gymid=" + gymId + "&page=1";
        }
        else if(filter.equalsIgnoreCase("expired"))
        {
            url = baseUrl + "/reports.php?type=expired&gymid=" + gymId + "&page=1";
        }

        // The response listener keeps the filter so that load-more pages use the same type.
        Request<JSONArray> arrayRequest = new JsonArrayRequest(url, new FirstPageResponseListener(this, filter), new FirstPageErrorListener(this));

        // The first page uses Volley's default timeout with no retry.
        arrayRequest.setRetryPolicy(new LongTimeoutRetryPolicy(this));
        // All calls share one request queue, created on first use.
        getRequestQueue().add(arrayRequest);
    }

    /**
     * Builds the same URLs as loadReport but with the given page; results are appended by
     * NextPageResponseListener instead of replacing the adapter.
     */
    void fetchPage(int page, String filter)
    {
        String url = "";
        if(filter.equalsIgnoreCase("All"))
        {
            url = baseUrl + "/reports.php?gymid=" + gymId + "&page=" + page;
        }
        else if(filter.equalsIgnoreCase("live"))
        {
            url = baseUrl + "/reports.php?type=live&gymid=" + gymId + "&page=" + page;
        }
        else if(filter.equalsIgnoreCase("expired"))
        {
            url = baseUrl + "/reports.php?type=expired&gymid=" + gymId + "&page=" + page;
        }


        Request<JSONArray> arrayRequest = new JsonArrayRequest(url, new NextPageResponseListener(this), new NextPageErrorListener(this));

        // Next pages use a fixed 500000 ms timeout with no retry.
        arrayRequest.setRetryPolicy(new ShortTimeoutRetryPolicy(this));
        getRequestQueue().add(arrayRequest);
    }

    private RequestQueue getRequestQueue()
    {
        if (requestQueue == null)
        {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy()
    {
        // Stopping the queue ends its dispatchers; clearing the field means a later
        // getRequestQueue call builds a new queue.
        if (requestQueue != null)
        {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }
}
