/*
 * Activity showing the promotion event report as a paged list fetched with Volley. onCreate reads
 * the base URL, gym and organisation ids from the "appSession" preferences and sends page 1
 * through loadCurrentPage, whose listeners build the adapter. Later pages flow through
 * LoadMoreListener, LoadMoreRunnable and fetchPage, whose listeners append to the same items list.
 * The listener classes read and write the package-private fields directly, and pagingState blocks
 * a second page request while one is pending.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.promotioneventReport.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.promotion.PromotionAdapter;
import app.promotion.PromotionEventItem;

import com.talvaza.ggmsmultigym.helper.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class PromotionEvent extends AppCompatActivity {
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    ProgressBar progressBar;
    RelativeLayout contentLayout;
    String orgId, baseUrl, gymId;
    PromotionAdapter adapter;
    /**
     * Shared by the first-page and later-page listeners; it briefly holds a null entry as the
     * loading row.
     */
    List<PromotionEventItem> items = new ArrayList<>();

    // "" while idle, "one time" while a further page is being loaded
    String pagingState =""; int page = 1;
    /**
     * Created in onCreate before the first request and stopped in onDestroy.
     */
    private RequestQueue requestQueue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.applyTheme(this,"");
        setContentView(LayoutIds.a_promotion_event_m);

        getSupportActionBar().setTitle("Promotion Event Report");

        SharedPreferences session = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = session.getString("userBaseUrl", "");
        gymId = session.getString("gymSubsID", "");
        orgId = session.getString("selectedorgId", "");


        contentLayout = findViewById(ResourceIds.rel_content);
        progressBar = findViewById(ResourceIds.pbar);
        // Both start hidden; loadCurrentPage then shows the spinner until a first-page response
        // arrives.
        progressBar.setVisibility(View.GONE);
        contentLayout.setVisibility(View.GONE);

        recyclerView = findViewById(ResourceIds.rv_report);
        recyclerView.setNestedScrollingEnabled(false);
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // The queue has to exist before loadCurrentPage, which adds the first request to it.
        requestQueue = Volley.newRequestQueue(this);
        loadCurrentPage();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every menu item, not just Home.
        return true;
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    /**
     * The parameter shadows the page field; LoadMoreRunnable passes the already incremented field.
     * The URL matches loadCurrentPage's, e.g. page 2 gives type=prom_event_report&page=2, but the
     * listeners append rather than rebuild.
     */
    final void fetchPage(int page) {
        String url = baseUrl + "/reports.php?gymid=" + gymId + "&type=prom_event_report&page=" + page + "&org_id=" + orgId;
        Request<JSONArray> request = new com.android.volley.toolbox.JsonArrayRequest(url, new PageSuccessListener(this), new PageErrorListener(this));

        request.setRetryPolicy(new PageRetryPolicy(this));

        requestQueue.add(request);
    }

    /**
     * Reads the page field, which is still 1 when called from onCreate.
     */
    private void loadCurrentPage() {
        progressBar.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
        String credentialsUrl = baseUrl + "/reports.php?gymid=" + gymId
                + "&type=prom_event_report&page=" + page + "&org_id=" + orgId;

        Request<JSONArray> request = new com.android.volley.toolbox.JsonArrayRequest(
                credentialsUrl, new FirstPageSuccessListener(this), new FirstPageErrorListener(this)
        );

        request.setRetryPolicy(new FirstPageRetryPolicy(this));

        requestQueue.add(request);
    }


}
