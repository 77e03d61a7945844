/*
 * Activity that lists each member's debit, credit and due totals for the gym, loaded page by page
 * from the reports endpoint. onCreate reads the session base URL and gym id, sets up the list and
 * calls loadFirstPage. The listener classes in this package fill its items and adapter fields and
 * drive paging through page, pageState and loadPage. Back and Up both leave for other screens, and
 * onDestroy stops the shared request queue.
 */
package com.talvaza.ggms.amodule.application.report.transactionReport.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NavUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.transaction.report.TransactionReportAdapter;
import app.transaction.report.TransactionReportItem;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.application.dashborad.activity.MainActivity;
import com.talvaza.ggms.helper.ActivityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;

public class TransactionReport extends AppCompatActivity {

    RecyclerView reportList;
    TransactionReportAdapter adapter;
    /**
     * loadFirstPage replaces this list before any row is added.
     */
    List<TransactionReportItem> items = new ArrayList<>();
    RecyclerView.LayoutManager layoutManager;
    String baseUrl, gymId;
    ProgressBar progressBar;
    RelativeLayout contentLayout;

    /**
     * Empty while no later page is loading; the load-more listener sets it and ReportPageListener
     * clears it.
     */
    String pageState = "";
    /**
     * Page 1 comes from loadFirstPage; ReportLoadMoreTask increments this before each later
     * request.
     */
    int page=1;
    private RequestQueue pageQueue;

    /**
     * Created on first use and reused, so onDestroy can stop every request through one queue.
     */
    private RequestQueue pageQueue() {
        if (pageQueue == null) pageQueue = Volley.newRequestQueue(this);
        return pageQueue;
    }



    /**
     * Requests the given page; ReportPageListener appends its rows, while a failure ends paging.
     */
    final void loadPage(int page){

        RequestQueue rQueue;
        rQueue= pageQueue();

        Request<JSONArray> jsonRequest = new JsonArrayRequest(
                baseUrl+ "/reports.php?gymid="+gymId+"&type=transaction&page="+page,
                new ReportPageListener(this), new ReportPageErrorListener(this));
        jsonRequest.setRetryPolicy(new ReportRetryPolicy(this));
        rQueue.add(jsonRequest);



    }

    private void loadFirstPage(){

        progressBar.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);

        // Fresh list for the first-page listener to fill and hand to the new adapter.
        items = new ArrayList<>();


        RequestQueue rQueue;
        rQueue= pageQueue();

        Request<JSONArray> jsonRequest = new JsonArrayRequest(
                baseUrl+ "/reports.php?gymid="+gymId+"&type=transaction&page=1",
                new ReportFirstPageListener(this), new ReportFirstPageErrorListener(this));
        jsonRequest.setRetryPolicy(new ReportFirstPageRetryPolicy(this));
        rQueue.add(jsonRequest);



    }

    @Override
    public void onBackPressed() {
        // Back always opens MainActivity with a slide animation and finishes this screen rather
        // than popping the back stack.
        startActivity(new Intent(TransactionReport.this, MainActivity.class));
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stopping halts the dispatchers, so queued page requests are not sent once the activity
        // is gone.
        if (pageQueue != null) pageQueue.stop();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(this,"");
        setContentView(R.layout.a_transaction_report);

        //set the action bar title
        Objects.requireNonNull(getSupportActionBar()).setTitle("Member Transaction");


        //SharedPreferences to getting the stored session data

        SharedPreferences pref = getSharedPreferences("appSession",MODE_PRIVATE);
        baseUrl = pref.getString("userBaseUrl","");
        gymId = pref.getString("gymSubsID","");



        contentLayout = findViewById(R.id.rel_content);
        progressBar = findViewById(R.id.pbar);
        //Code for hide the progress bar and showing the content layout
        progressBar.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);

        reportList = findViewById(R.id.rv_report);
        reportList.setNestedScrollingEnabled(false);

        // LayoutManager related code for verical scrolling which is default
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        reportList.setLayoutManager(layoutManager);

        loadFirstPage();

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        switch (item.getItemId()){
            case android.R.id.home:
                // Up goes to the parent activity in the same task, unlike Back, which always
                // starts MainActivity.
                NavUtils.navigateUpFromSameTask(this);
                break;
        }
        // Returns true for any menu item, handled or not.
        return true;
    }
}
