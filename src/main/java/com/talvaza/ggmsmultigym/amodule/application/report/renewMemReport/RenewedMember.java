/*
 * Activity showing the renewed-member report as a paged list. onCreate reads session values from
 * the appSession preferences, sets up a vertical RecyclerView and requests page 1; later pages
 * come through loadPage as the user scrolls. Its package-private fields are the state shared with
 * the listener classes, which read the views and append to members. One Volley queue is created
 * lazily and stopped when the activity is destroyed.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.renewMemReport;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggmsmultigym.helper.ActivityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RenewedMember extends AppCompatActivity {
    RecyclerView recyclerView;
    List<RenewedMemberInfo> members;
    String baseUrl;
    RenewedMemberAdapter adapter;
    ProgressBar progressBar;
    String permission, gymId, userId, orgId;
    /**
     * Page last requested. It starts at 1 for loadFirstPage, and LoadMoreRunnable increments it
     * before each loadPage call, so the first scroll load asks for page 2.
     */
    int pageNumber = 1;
    /**
     * An empty string means no later page is pending; LoadMoreHandler sets it to "one time".
     */
    String loadState = "";

    private RequestQueue requestQueue;

    /**
     * Builds the queue on first use so loadPage and loadFirstPage share one queue; onDestroy nulls
     * it so a later call would build a new one.
     */
    private RequestQueue queue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    final void loadPage(int pageNumber) {
        // With gymId 7, orgId 3 and page 2, the query renewal_members.php?gymid=7&org_id=3&page=2
        // is appended to baseUrl.
        String url = baseUrl + "/renewal_members.php?gymid=" + gymId
                + "&org_id=" + orgId
                + "&page=" +pageNumber;

        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(url,
                new NextPageResponseListener(this),
                new NextPageErrorListener(this)
        );

        jsonArrayRequest.setRetryPolicy(new NextPageRetryPolicy(this));
        queue().add(jsonArrayRequest);
    }

    private void loadFirstPage() {
        progressBar.setVisibility(View.VISIBLE);
        // A fresh list is needed here because FirstPageResponseListener appends to it and hands it
        // to the new adapter.
        this.members = new ArrayList<>();

        String url = baseUrl+"/renewal_members.php?gymid="+gymId+"&org_id="+orgId+"&page=1";

        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(url, new FirstPageResponseListener(this),
                new FirstPageErrorListener(this)
        );
        jsonArrayRequest.setRetryPolicy(new FirstPageRetryPolicy(this));
        queue().add(jsonArrayRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.applyTheme(this,"");
        setContentView(LayoutIds.a_renewed_member_m);
        Objects.requireNonNull(getSupportActionBar()).setTitle("Renewed Member");
        SharedPreferences preferences = getSharedPreferences("appSession", Context.MODE_PRIVATE);
        // Missing preferences fall back to empty strings, which go unchanged into the request URL.
        baseUrl = preferences.getString("userBaseUrl", "");
        permission = preferences.getString("userPermission", "");
        gymId = preferences.getString("gymSubsID", "");
        userId = preferences.getString("userId", "");
        orgId = preferences.getString("selectedorgId", "");

        progressBar =findViewById(ResourceIds.pbar);
        recyclerView = findViewById(ResourceIds.rv_report);
        recyclerView.setNestedScrollingEnabled(false);
        //linear layout manager for vertical orientation
        LinearLayoutManager linearLayoutManager = new
                LinearLayoutManager(getBaseContext(), RecyclerView.VERTICAL, false);

        //set layout manager
        recyclerView.setLayoutManager(linearLayoutManager);

        //load first page
        loadFirstPage();
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }
}
