/*
 * Shows today's event report for the gym in a vertical list. onCreate reads the server base URL
 * and gym id from the "appSession" preferences, sets up the views, then sends a single JSON-array
 * request. Three package-private helpers finish the work: TodayEventLoadListener fills members and
 * installs the adapter, TodayEventErrorListener hides the views and shows a message, and
 * TodayEventRetryPolicy sets the timeout. Those helpers read and write the activity's non-private
 * fields directly, so the fields must stay package-visible.
 */
package com.talvaza.ggms.amodule.application.report.todayeventReport.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.event.list.EventAdapter;
import app.event.list.EventItem;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.ActivityHelper;

import java.util.ArrayList;
import java.util.List;

public class TodayEvent extends AppCompatActivity {
     RecyclerView reportList;
     ProgressBar progressBar;
     RelativeLayout contentLayout;
     RecyclerView.LayoutManager layoutManager;
     EventAdapter adapter;
     /**
      * Parsed rows, appended only by TodayEventLoadListener and then handed to the EventAdapter it
      * builds.
      */
     List<EventItem> members = new ArrayList<EventItem>();
    String gymSubsId,baseUrl;
    /**
     * Created lazily on the first load and stopped in onDestroy.
     */
    private RequestQueue requestQueue;

    private void loadTodayEvents(){
        // Shows only the spinner while the request runs; one of the two listeners later hides it.
        progressBar.setVisibility(View.VISIBLE );
        contentLayout.setVisibility(View.GONE);
        // The gym id and type=today_event pick the report on the server; the reply must be a JSON
        // array, or the error listener runs instead.
        JsonArrayRequest jsonRequest = new JsonArrayRequest(baseUrl+"/reports.php?gymid="+gymSubsId+"&type=today_event",
                new TodayEventLoadListener(TodayEvent.this),
                new TodayEventErrorListener(TodayEvent.this));

        jsonRequest.setRetryPolicy(new TodayEventRetryPolicy(this));
        // Reuses one queue per activity instance instead of starting new dispatcher threads on
        // every load.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(jsonRequest);
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            // Stops the queue's dispatchers so queued requests are not processed after the
            // activity is destroyed.
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(this,"");
        setContentView(R.layout.a_today_event);
        getSupportActionBar().setTitle("Today Event");
        SharedPreferences prefs = getSharedPreferences("appSession", MODE_PRIVATE);
        // Both values fall back to an empty string when the session has no entry for the key.
        baseUrl = prefs.getString("userBaseUrl", "");
        gymSubsId = prefs.getString("gymSubsID", "");
        contentLayout = (RelativeLayout) findViewById(R.id.rel_content);
        progressBar = (ProgressBar) findViewById(R.id.pbar);
        progressBar.setVisibility(View.GONE);
        // Both views stay hidden until loadTodayEvents shows the progress bar.
        contentLayout.setVisibility(View.GONE);
        reportList = (RecyclerView) findViewById(R.id.rv_report);
        reportList.setNestedScrollingEnabled(false);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        reportList.setLayoutManager(layoutManager);
        // Must run after progressBar, contentLayout and reportList are assigned, because the
        // request and its listeners use them.
        loadTodayEvents();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        // The Up button closes the screen, and every item is reported as handled.
        return true;
    }
}
