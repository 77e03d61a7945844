/*
 * Shows a gym's SMS history as a paged list. onCreate reads the base URL and gym id from the
 * appSession preferences, and loadFirstPage requests page 1. FirstPageResponseListener fills items
 * and installs the adapter with a load-more callback; after that, loadPage fetches one page at a
 * time through PageResponseListener. The listener classes read and write this activity's
 * package-visible fields directly, and one lazily built request queue serves every page until
 * onDestroy stops it.
 */
package com.talvaza.ggms.amodule.application.sms.activity;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gym.module.messaging.view.sms.adapter.SmsAdapter;
import app.gym.module.messaging.view.sms.adapter.SmsRecord;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.ActivityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SmsHistory extends AppCompatActivity {
    String baseUrl, gymSubsId;
    RecyclerView recyclerView;
    List<SmsRecord> items;
    SmsAdapter adapter;
    ProgressDialog progressDialog;
    LinearLayout mainLayout;
    /**
     * Empty means no later-page fetch is pending; OnLoadMoreListener sets "one time" and
     * PageResponseListener clears it.
     */
    String loadState = "";
    /**
     * Page 1 comes from loadFirstPage. LoadMoreRunnable increments the counter before calling
     * loadPage, so the first extra fetch asks for page 2.
     */
    int page = 1;
    private RequestQueue requestQueue;

    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    /**
     * Unlike loadFirstPage, this shows no dialog and keeps the existing items, and
     * PageResponseListener appends the results. Example: base "B", gym "7" and page 3 give
     * "B/sms_history.php?gymid=7&page=3".
     */
    final void loadPage(int page) {
        String url = baseUrl + "/sms_history.php?gymid=" + gymSubsId + "&page=" + page;
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(url, new PageResponseListener(this), new PageErrorListener(this));

        jsonArrayRequest.setRetryPolicy(new PageRetryPolicy(this));

        getRequestQueue().add(jsonArrayRequest);
    }


    private void loadFirstPage() {
        // Items are replaced before the request, so the first-page listener fills a fresh list.
        items = new ArrayList<>();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
        String url = baseUrl + "/sms_history.php?gymid=" + gymSubsId + "&page=1";
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(url, new FirstPageResponseListener(this), new FirstPageErrorListener(this));

        jsonArrayRequest.setRetryPolicy(new FirstPageRetryPolicy(this));
        getRequestQueue().add(jsonArrayRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(this, "");
        setContentView(R.layout.a_sms_history);
        // Fails at once if the theme provides no action bar.
        Objects.requireNonNull(getSupportActionBar()).setTitle("SMS History");
        SharedPreferences sharedPreferences = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = sharedPreferences.getString("userBaseUrl", "");
        gymSubsId = sharedPreferences.getString("gymSubsID", "");
        mainLayout = findViewById(R.id.mainll);
        recyclerView = findViewById(R.id.rv_smshistory);
        recyclerView.setNestedScrollingEnabled(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getBaseContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        loadFirstPage();
    }

    @Override
    protected void onDestroy() {
        // Stops the queue's dispatchers and drops it, so that pages are no longer fetched after
        // the screen is destroyed.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

}
