/*
 * Activity that lists joined members from the server's reports endpoint, one page at a time.
 * onCreate reads session values from shared preferences, sets up the RecyclerView and requests
 * page 1. MembersResponseListener then builds the adapter and hooks up JoinLoadMoreListener, which
 * goes through LoadNextPageTask to call loadPage for each later page; RefreshMembersListener
 * appends those results to memberList. The list, adapter, page counter and loadingState flag are
 * package-private state that these helper classes read and change.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.joinmemberReport.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggmsmultigym.helper.ActivityUtils;

import report.member.MemberItem;
import report.member.MemberReportAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;

public class JoinMember extends AppCompatActivity {
    RecyclerView recyclerView;
    /**
     * Replaced by a new list on every loadFirstPage; later pages append to it.
     */
    List<MemberItem> memberList;
    MemberReportAdapter adapter;

    String baseUrl;
    String gymUrl;
    String gymSubscriptionId;
    String orgId;
    String loadingState = "";
    ProgressBar progressBar;
    /**
     * Page 1 is fetched by loadFirstPage; LoadNextPageTask increments this before each loadPage,
     * so the first extra request is for page 2.
     */
    int page = 1;
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ActivityUtils.applyTheme(this, "");

        setContentView(LayoutIds.a_join_member_m);

        Objects.requireNonNull(getSupportActionBar()).setTitle("Join Member");

        // Missing keys fall back to "", so the URLs are built with empty parts rather than failing
        // here.
        SharedPreferences preferences = getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = preferences.getString("userBaseUrl", "");
        gymUrl = preferences.getString("userGymUrl", "");
        gymSubscriptionId = preferences.getString("gymSubsID", "");
        orgId = preferences.getString("selectedorgId", "");

        progressBar = findViewById(ResourceIds.pbar);
        recyclerView = findViewById(ResourceIds.rv_report);
        recyclerView.setNestedScrollingEnabled(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        loadFirstPage();
    }

    private void loadFirstPage() {
        progressBar.setVisibility(View.VISIBLE);
        memberList = new ArrayList<>();

        String url1 = baseUrl + "/reports.php?gymid=" + gymSubscriptionId + "&type=joining&page=1&org_id=" + orgId;
        final Request<JSONArray> jsonArrayRequest = new com.android.volley.toolbox.JsonArrayRequest(
                url1,
                new MembersResponseListener(this),
                new NoDataListener(this));
        // Both policies' retry rethrows, so a failed attempt goes straight to the error listener;
        // this one times out at Volley's default and the later-page one at 500000 ms.
        jsonArrayRequest.setRetryPolicy(new LongTimeoutRetryPolicy(this));
        getRequestQueue().add(jsonArrayRequest);
    }

    final void loadPage(int pageNum) {
        String url = baseUrl + "/reports.php?gymid=" + gymSubscriptionId + "&type=joining&page=" + pageNum + "&org_id=" + orgId;
        final Request<JSONArray> jsonArrayRequest1 = new com.android.volley.toolbox.JsonArrayRequest(
                url,
                new RefreshMembersListener(this),
                new LoadCompleteListener(this));
        jsonArrayRequest1.setRetryPolicy(new ShortTimeoutRetryPolicy(this));
        getRequestQueue().add(jsonArrayRequest1);
    }

    /**
     * Created on first use and shared by all page requests; onDestroy stops and clears it, so any
     * later call would create a new queue.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every menu item, though only the home button finishes the activity.
        return true;
    }
}
