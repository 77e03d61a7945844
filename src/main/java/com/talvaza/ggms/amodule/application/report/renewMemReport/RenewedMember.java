/*
 * Activity that shows the renewed-member report as a paged list. onCreate reads the session
 * settings and sets the layout manager, then fetchFirstPage requests page 1. That page's listener
 * builds the adapter, and the scroll-driven helpers later call fetchPage for each following page.
 * The fields below are the state those helpers share.
 */
package com.talvaza.ggms.amodule.application.report.renewMemReport;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.ActivityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;

public class RenewedMember extends AppCompatActivity {


    /**
     * These come from the appSession preferences; an unset value becomes an empty string, which
     * then goes into the request URL as it is.
     */
    String baseUrl, gymUrl, gymSubsId;
    ProgressBar progressBar;

    List<RenewalEntry> members;
    RecyclerView recyclerView;
    RenewedMemberAdapter adapter;
    /**
     * Empty means no extra page is pending; LoadMoreListener sets it to "one time" and
     * NextPageResponseListener clears it.
     */
    String loadStatus = "";
    /**
     * Page 1 is fetched directly; LoadMoreRunnable increments this before each fetchPage call, so
     * the second request asks for page 2.
     */
    int currentPage = 1;

    /**
     * Queue reused by every page request. Created on first use and stopped in onDestroy.
     */
    private RequestQueue pageQueue;

    private RequestQueue pageQueue() {
        if (pageQueue == null) {
            pageQueue = Volley.newRequestQueue(this);
        }
        return pageQueue;
    }

    @Override
    protected void onDestroy() {
        if (pageQueue != null) {
            pageQueue.stop();
            pageQueue = null;
        }
        super.onDestroy();
    }

    /**
     * LoadMoreRunnable calls this method. For page 3 the query ends in &page=3, and the results go
     * to the next-page listeners, which add to the list rather than rebuild it.
     */
    final void fetchPage(int page) {
        Request<JSONArray> arrayRequest = new JsonArrayRequest(baseUrl + "/renewal_members.php?gymid=" + gymSubsId + "&page=" + page, new NextPageResponseListener(this), new NextPageErrorListener(this));
        arrayRequest.setRetryPolicy(new NextPageRetryPolicy(this));
        pageQueue().add(arrayRequest);
    }

    private void fetchFirstPage() {
        progressBar.setVisibility(View.VISIBLE);

        // Each first-page load creates a new list; the adapter later wraps this same list, so
        // whatever the listeners add to members shows up in the view.
        members = new ArrayList<>();
        String s = baseUrl + "/renewal_members.php?gymid=" + gymSubsId + "&page=" + "1";
        Request<JSONArray> arrayRequest = new JsonArrayRequest(s, new FirstPageResponseListener(this), new FirstPageErrorListener(this));

        arrayRequest.setRetryPolicy(new FirstPageRetryPolicy(this));
        pageQueue().add(arrayRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(this, "");
        setContentView(R.layout.a_renewed_member_m);

        Objects.requireNonNull(getSupportActionBar()).setTitle("Renewed Member");

        SharedPreferences settings = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = settings.getString("userBaseUrl", "");
        gymUrl = settings.getString("userGymUrl", "");
        gymSubsId = settings.getString("gymSubsID", "");
        progressBar = (ProgressBar) findViewById(R.id.pbar);
        recyclerView = (RecyclerView) findViewById(R.id.rv_report);

        recyclerView.setNestedScrollingEnabled(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        // This must be set before the adapter exists, because the adapter's constructor casts the
        // RecyclerView's layout manager to LinearLayoutManager.
        recyclerView.setLayoutManager(layoutManager);
        fetchFirstPage();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId()== android.R.id.home) {
            finish();
        }
        return true;
    }
}
