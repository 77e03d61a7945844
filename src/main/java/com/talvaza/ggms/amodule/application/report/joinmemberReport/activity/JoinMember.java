/*
 * Shows the join-member report as a paged list fetched with Volley from reports.php with
 * type=joining. onCreate reads the base URL and gym id from the "appSession" preferences, sets up
 * the RecyclerView and request queue, then calls loadFirstPage. The first page's response listener
 * builds the adapter and attaches ScrollLoadListener, which calls loadPage through
 * NextPageRunnable for each further page. Shared state lives in package-private fields: members is
 * the list the adapter shows, page is the last page requested, and loadState lets only one page
 * request run at a time.
 */
package com.talvaza.ggms.amodule.application.report.joinmemberReport.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.report.member.MemberReportAdapter;
import app.report.member.MemberReportItem;

import com.android.volley.toolbox.Volley;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.ActivityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;

public class JoinMember extends AppCompatActivity {
    RecyclerView recyclerView;
    ProgressBar progressBar;
    List<MemberReportItem> members;
    MemberReportAdapter adapter;
    String baseUrl, gymUrl, gymId;
    /**
     * Empty means a page may be requested. ScrollLoadListener sets it to "one time" and
     * FirstPageResponseListener clears it.
     */
    String loadState = "";
    /**
     * NextPageRunnable increments this before each loadPage call, so the first scroll load asks
     * for page 2.
     */
    int page = 1;
    RequestQueue requestQueue;

    private void loadFirstPage() {
        progressBar.setVisibility(View.VISIBLE);
        // A new list replaces any earlier one, and the adapter built in MembersResponseListener is
        // bound to this instance.
        members = new ArrayList<>();
        String stringURL = baseUrl + "/reports.php?gymid=" + gymId + "&type=joining&page=" + 1;
        // On success the first page builds the adapter; on failure the progress bar is hidden and
        // "no data" is reported.
        Request<JSONArray> Jsonrequest = new com.android.volley.toolbox.JsonArrayRequest(stringURL, new MembersResponseListener(this), new NoDataErrorListener(this));
        Jsonrequest.setRetryPolicy(new LongTimeoutRetryPolicy(this));
        requestQueue.add(Jsonrequest);
    }

    /**
     * On success rows are appended to the existing members through FirstPageResponseListener, and
     * LoadCompleteListener reports any error as the end of the data.
     */
    final void loadPage(int pageNum) {
        String stringURL = baseUrl + "/reports.php?gymid=" + gymId + "&type=joining&page=" + pageNum;
        Request<JSONArray> Jsonrequest = new com.android.volley.toolbox.JsonArrayRequest(stringURL, new FirstPageResponseListener(this), new LoadCompleteListener(this));
        // Later pages use ShortTimeoutRetryPolicy: a 500000 ms timeout against Volley's default
        // (2.5 s) for the first page, and a retry count of 500000 against 500000000.
        Jsonrequest.setRetryPolicy(new ShortTimeoutRetryPolicy(this));
        requestQueue.add(Jsonrequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(this, "");
        setContentView(R.layout.a_join_member);
        Objects.requireNonNull(getSupportActionBar()).setTitle("Join Member");
        SharedPreferences sharedPref = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = sharedPref.getString("userBaseUrl", "");
        gymUrl = sharedPref.getString("userGymUrl", "");
        gymId = sharedPref.getString("gymSubsID", "");
        progressBar = findViewById(R.id.pbar);
        recyclerView = findViewById(R.id.rv_report);
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The views and the queue must exist before loadFirstPage, because its listeners use both.
        requestQueue = Volley.newRequestQueue(this);
        loadFirstPage();
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            // Stopping the queue halts dispatch of pending page requests once the activity is
            // destroyed.
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, but only the home (up) button finishes the activity.
        return true;
    }

}
