/*
 * Shows the members of a chosen gym batch. onCreate reads the session's base URL, gym id and
 * organisation id, then loadBatchList fetches the batches into the spinner. Choosing a batch makes
 * BatchReportSpinnerListener clear the RecyclerView and call loadBatchReport, whose success
 * listener fills reportItems. One lazily built Volley queue carries both kinds of request and is
 * stopped in onDestroy.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.batchReport.activity;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringIds;
import report.batch.BatchReportAdapter;
import report.batch.BatchReportItem;

import com.android.volley.toolbox.Volley;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import com.talvaza.ggmsmultigym.helper.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class BatchReport extends AppCompatActivity {

    Spinner batchSpinner;
    RecyclerView reportList;
    RecyclerView.LayoutManager layoutManager;
    BatchReportAdapter reportAdapter;
    RequestQueue reportQueue;


    String baseUrl, gymUrl, gymId, orgId;
    /**
     * Index 0 of both lists holds the "Select batch" placeholder with an empty id. Every later
     * index pairs a batch name with its id, matching the spinner positions.
     */
    List<String> batchNames = new ArrayList<>();
    List<String> batchIds = new ArrayList<>();
    /**
     * Replaced, not cleared, for each new request. The report success listener compares the list
     * it captured against this field, so it can drop replies for an earlier selection.
     */
    List<BatchReportItem> reportItems = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.applyTheme(BatchReport.this,"");
        setContentView(LayoutIds.a_batch_report_m);

        getSupportActionBar().setTitle(getString(StringIds.batch_report));

        SharedPreferences sp = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = sp.getString("userBaseUrl", "");
        gymUrl = sp.getString("userGymUrl", "");
        gymId = sp.getString("gymSubsID", "");
        orgId = sp.getString("selectedorgId", "");


        // spinner
        batchSpinner = (Spinner) findViewById(ResourceIds.badge_type);



        // Starting the request before reportList is set up works because Volley delivers the
        // response on the main thread, which cannot run it until onCreate returns.
        loadBatchList();


        // list
        reportList = (RecyclerView) findViewById(ResourceIds.rv_report);
        reportList.setNestedScrollingEnabled(false);
        // use a linear layout manager
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        reportList.setLayoutManager(layoutManager);

    }


    final void loadBatchReport(String batchId) {

        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(StringIds.please_wait));
        progressDialog.show();
        // Must come before the success listener is built, because that listener captures this new
        // list as the marker of the current request.
        reportItems = new ArrayList<>();


        // For batch id 7 this gives baseUrl + "/reports.php?gymid=" + gymId +
        // "&type=batch_report&batch=7&org_id=" + orgId, with the ids appended as they are.
        String url = baseUrl + "/reports.php?gymid=" + gymId + "&type=batch_report&batch=" + batchId + "&org_id=" + orgId;

        Request<JSONArray> arrayRequest = new com.android.volley.toolbox.JsonArrayRequest(
                url, new BatchReportSuccessListener(this, progressDialog),
                new BatchReportErrorListener(this, progressDialog));

        arrayRequest.setRetryPolicy(new BatchReportRetryPolicy(this));

        reportQueue().add(arrayRequest);

    }


    private void loadBatchList() {
        // New lists with the placeholder first keep spinner position 0 mapped to an empty id,
        // which the spinner listener treats as no batch chosen.
        batchNames = new ArrayList<>();
        batchIds = new ArrayList<>();
        batchNames.add("Select batch");
        batchIds.add("");

        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(StringIds.please_wait));
        progressDialog.show();


        String url = baseUrl + "/batch_list.php?gymid=" + gymId + "&org_id=" + orgId;

        Request<JSONArray> arrayRequest = new com.android.volley.toolbox.JsonArrayRequest(
                url, new BatchListSuccessListener(this, progressDialog),
                new BatchListErrorListener(this, progressDialog));

        arrayRequest.setRetryPolicy(new BatchListRetryPolicy(this));

        reportQueue().add(arrayRequest);

    }

    /**
     * Created on first use with this activity as context, then reused for both the batch-list and
     * the report requests until onDestroy stops it.
     */
    private RequestQueue reportQueue() {
        if (reportQueue == null) {
            reportQueue = Volley.newRequestQueue(this);
        }
        return reportQueue;
    }

    @Override
    protected void onDestroy() {
        if (reportQueue != null) {
            // Stopping halts the queue's dispatchers. Nulling the field makes reportQueue() build
            // a new queue if it is called again.
            reportQueue.stop();
            reportQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        // Returns true for every item, so items other than home are consumed without any action.
        return true;
    }
}
