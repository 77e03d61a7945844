/*
 * Activity that lists one member's transactions, with a balance at the bottom, loaded page by page
 * from the gym's reports endpoint. onCreate reads the session URL and gym id, takes the member id
 * and title from the intent, then calls loadFirstPage. The listener classes in this package write
 * back into its package-private fields: page counts requested pages, pageState blocks overlapping
 * loads, and total sums the balance over all pages.
 */
package com.talvaza.ggms.amodule.application.report.transactionReport.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.transaction.detail.TransactionDetailAdapter;
import app.transaction.detail.TransactionDetailItem;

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

public class DetailsTransReport extends AppCompatActivity {

    RecyclerView reportList;
    TransactionDetailAdapter adapter;
    List<TransactionDetailItem> items;
    RecyclerView.LayoutManager layoutManager;
    String baseUrl, gymId;
    ProgressBar progressBar;
    RelativeLayout contentLayout;

    LinearLayout bottomLayout;

    /**
     * Empty means no later page is in flight; the load-more listener sets it to "one time", and it
     * is cleared when a page arrives.
     */
    String pageState = "";
    int page=1;

    TextView dueText;

    /**
     * Running balance: credits subtract and other types add, summed over every page loaded.
     */
    double total = 0.0;

    String memberId ="";

    private RequestQueue requestQueue;

    /**
     * Creates one queue per activity on first use, so every page request shares it and onDestroy
     * can stop it.
     */
    private RequestQueue queue(){
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }



    /**
     * Fetches a later page; DetailsPageListener appends the response, and a failure is reported as
     * the end of the data.
     */
    final void loadPage(int page){

        RequestQueue rQueue;
        rQueue= queue();

        Request<JSONArray> jsonRequest = new JsonArrayRequest(
                baseUrl+ "/reports.php?gymid="+gymId+"&type=transact_data&mem_id="+memberId+"&page="+page,
                new DetailsPageListener(this), new DetailsPageErrorListener(this));
        jsonRequest.setRetryPolicy(new DetailsRetryPolicy(this));
        rQueue.add(jsonRequest);



    }

    private void loadFirstPage(){

        progressBar.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);

        // Must exist before the response arrives, since DetailsFirstPageListener appends into it.
        items = new ArrayList<>();


        RequestQueue rQueue;
        rQueue= queue();

        Request<JSONArray> jsonRequest = new JsonArrayRequest(
                baseUrl+ "/reports.php?gymid="+gymId+"&type=transact_data&mem_id="+memberId+"&page=1",
                new DetailsFirstPageListener(this), new DetailsFirstPageErrorListener(this));
        jsonRequest.setRetryPolicy(new DetailsFirstPageRetryPolicy(this));
        rQueue.add(jsonRequest);



    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(this,"");
        setContentView(R.layout.a_details_trans_report);

        //set the action bar title
        Objects.requireNonNull(getSupportActionBar()).setTitle("Member Transaction");


        //SharedPreferences to getting the stored session data

        SharedPreferences pref = getSharedPreferences("appSession",MODE_PRIVATE);
        baseUrl = pref.getString("userBaseUrl","");
        gymId = pref.getString("gymSubsID","");




        dueText = findViewById(R.id.tv_due);
        contentLayout = findViewById(R.id.rel_content);
        progressBar = findViewById(R.id.pbar);
        //Code for hide the progress bar and showing the content layout
        progressBar.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);

        bottomLayout = findViewById(R.id.ll_bottom);
        reportList = findViewById(R.id.rv_report);
        reportList.setNestedScrollingEnabled(false);

        bottomLayout.setVisibility(View.GONE);

        // LayoutManager related code for verical scrolling which is default
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        reportList.setLayoutManager(layoutManager);

        //using for the getting the data that w  passwd from other activity
        String name = getIntent().getStringExtra("name");
        // Replaces the fixed title above with the member name passed by the caller.
        getSupportActionBar().setTitle(name);
        memberId = getIntent().getStringExtra("memid");


        loadFirstPage();

    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            // Stopping halts the queue's dispatchers, so queued page requests are not sent after
            // the activity ends.
            requestQueue.stop();
        }
        super.onDestroy();
    }

    // function for the getting the feature of back button

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                break;
        }
        // Returns true for every item, handled or not.
        return true;
    }
}
