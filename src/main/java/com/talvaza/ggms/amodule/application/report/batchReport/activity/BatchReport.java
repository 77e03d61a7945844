/*
 * Shows a per-batch report for one gym. onCreate reads the base URL and gym id from the
 * "appSession" preferences and calls loadBatches to fill the spinner. The batch listeners in this
 * package write straight into the package-visible fields: batchIds, batchNames, reportItems,
 * reportAdapter and reportList. Picking a batch calls loadReport, and its response fills the
 * RecyclerView. Both requests go through one lazily created queue, which onDestroy stops.
 */
package com.talvaza.ggms.amodule.application.report.batchReport.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.report.batch.BatchReportAdapter;
import report.batch.BatchReportItem;

import com.android.volley.toolbox.Volley;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.ActivityHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class BatchReport extends AppCompatActivity {
    Spinner batches;
    /**
     * Parallel to batchNames: index i of each describes the same batch, and index 0 holds the
     * placeholder id "0".
     */
    List<String> batchIds;
    List<String> batchNames;
    String gymId;
    String baseUrl;
    String gymUrl;
    RecyclerView reportList;
    RecyclerView.LayoutManager mLayoutManager;
    /**
     * Replaced rather than cleared on each load; ReportResponseListener compares list identity
     * against this field to discard stale responses.
     */
    List<BatchReportItem> reportItems;
    BatchReportAdapter reportAdapter;
    /**
     * Created by reportQueue() on first use and released in onDestroy.
     */
    private RequestQueue reportQueue;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before anything can read them; loadBatches below replaces the two batch lists with
        // fresh ones seeded with the placeholder.
        batchIds = new ArrayList<String>();
        batchNames = new ArrayList<String>();
        reportItems = new ArrayList<BatchReportItem>();
        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(this, "");
        setContentView(R.layout.a_batch_report);
        getSupportActionBar().setTitle("Batch Report");
        // Missing keys fall back to an empty string rather than null.
        SharedPreferences sharedpreferences = getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = sharedpreferences.getString("userBaseUrl", "");
        gymUrl = sharedpreferences.getString("userGymUrl", "");
        gymId = sharedpreferences.getString("gymSubsID", "");
        batches=(Spinner)findViewById(R.id.badge_type);
        // Called before reportList is looked up. This works because Volley delivers the response
        // later on the main thread, after onCreate has finished.
        loadBatches();
        reportList=(RecyclerView)findViewById(R.id.rv_report);
        reportList.setNestedScrollingEnabled(false);
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        reportList.setLayoutManager(mLayoutManager);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                break;


            default:
                break;
        }
        // Returns true for every item, including ones it does not handle.
        return true;
    }

    /**
     * Seeds the spinner lists with a placeholder whose id is "0", then requests the gym's batches.
     * The response listener appends to these same lists, so they must be assigned before the
     * request is queued.
     */
    private void loadBatches(){
        batchNames = new ArrayList<String>();
        batchIds = new ArrayList<String>();
        batchNames.add("Select Your batch");
        batchIds.add("0");
        // The same dialog goes to both listeners, so whichever runs can close it.
        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please wait...");
        pDialog.show();
        Request<JSONArray> revisionReq = new com.android.volley.toolbox.JsonArrayRequest(
                baseUrl + "/batch_list.php?gymid=" + gymId, new BatchListResponseListener(this,pDialog), new BatchListErrorListener(this,pDialog));
        revisionReq.setRetryPolicy(new BatchListRetryPolicy(this));
        reportQueue().add(revisionReq);
    }

    /**
     * Requests the report for one batch id. A fresh reportItems list is assigned before the
     * listener is built, because ReportResponseListener captures that list in its constructor. For
     * example, picking batch A and then batch B before A answers leaves A's listener holding a
     * list that is no longer current, so A's rows are dropped.
     */
    final void loadReport(String batch) {
        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please wait...");
        pDialog.show();
        reportItems = new ArrayList<BatchReportItem>();
        Request<JSONArray> revisionReq = new com.android.volley.toolbox.JsonArrayRequest(
                baseUrl + "/reports.php?gymid=" + gymId+"&type=batch_report&batch="+batch, new ReportResponseListener(this,pDialog), new ReportErrorListener(this,pDialog));
        revisionReq.setRetryPolicy(new ReportRetryPolicy(this));
        reportQueue().add(revisionReq);
    }

    /**
     * Volley.newRequestQueue starts a new queue, so it is built once and reused for every request
     * of this activity.
     */
    private RequestQueue reportQueue() {
        if (reportQueue == null) {
            reportQueue = Volley.newRequestQueue(this);
        }
        return reportQueue;
    }

    @Override
    protected void onDestroy() {
        // Stopping halts the queue's dispatching. Clearing the field means a later reportQueue()
        // call would build a new queue instead of using a stopped one.
        if (reportQueue != null) {
            reportQueue.stop();
            reportQueue = null;
        }
        super.onDestroy();
    }
}
