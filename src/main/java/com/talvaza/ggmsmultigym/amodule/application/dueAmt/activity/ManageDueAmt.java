/*
 * Shows the due-amount report for gym or PT plans as a paged list. loadDueList resets page,
 * loadingState and dueList, then requests page 1; DueListResponseListener builds the adapter.
 * Scrolling to the end runs DueListLoadMoreListener and then LoadMoreRunnable, which increments
 * page and calls loadPage; DueListPageResponseListener appends that reply. Switching plan type
 * restarts at page 1 with a new list, and every request goes through one lazily created queue that
 * onDestroy stops.
 */
package com.talvaza.ggmsmultigym.amodule.application.dueAmt.activity;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringIds;
import app.member.due2.DueAmount;
import app.member.due2.DueAmountAdapter;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.talvaza.ggmsmultigym.helper.ActivityUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class ManageDueAmt extends AppCompatActivity implements DueAmountAdapter.ItemListener {
    RelativeLayout mainLayout;
    String baseUrl;
    /**
     * A new list replaces this one on each loadDueList call, and while a page is loading it ends
     * with a null loading row.
     */
    List<DueAmount> dueList;
    RecyclerView recyclerView;
    DueAmountAdapter adapter;
    RadioGroup planTypeGroup;
    RadioButton gymRadio, ptRadio;
    String planType = "gym";
    TextView notFoundText, totalText;
    String orgId;
    String gymId;
    String userPermission;
    ProgressDialog progressDialog;
    /**
     * This value is shown as the total when the launching intent carries no extras.
     */
    String allDue = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.applyTheme(this, "");
        setContentView(LayoutIds.a_manage_due_amt_m);
        getSupportActionBar().setTitle(getString(StringIds.due_amount_m));
        SharedPreferences settings = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = settings.getString("userBaseUrl", "");
        userPermission = settings.getString("userPermission", "");
        gymId = settings.getString("gymSubsID", "");
        orgId = settings.getString("selectedorgId", "");
        if (getIntent().getExtras() != null) {
            allDue = getIntent().getStringExtra("allDue");
        }
        mainLayout = findViewById(ResourceIds.mainrl);
        totalText = findViewById(ResourceIds.tv_total);
        totalText.setText("Total Due: " + allDue);
        notFoundText = findViewById(ResourceIds.tv_notfound);
        Typeface montserratfont = Typeface.createFromAsset(getAssets(), "fonts/montserratregular.otf");
        notFoundText.setTypeface(montserratfont);
        notFoundText.setVisibility(View.GONE);
        planTypeGroup = findViewById(ResourceIds.rg_plan_type);
        gymRadio = findViewById(ResourceIds.rb_gym);
        ptRadio = findViewById(ResourceIds.rb_pt);
        // The button is checked before the change listener is attached below, so this call does
        // not trigger a load; the initial load is the loadDueList call at the end.
        gymRadio.setChecked(true);
        recyclerView = findViewById(ResourceIds.rv_dueAmtRv);
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        planTypeGroup.setOnCheckedChangeListener(new PlanTypeCheckedListener(this));
        loadDueList(planType);
    }

    final void loadDueList(String category) {
        // Resets paging so that the next load-more fetches page 2.
        page = 1;
        loadingState = "";
        recyclerView.setVisibility(View.GONE);
        notFoundText.setVisibility(View.GONE);
        // Because this is a new list instance, a LoadMoreRunnable queued before a plan switch sees
        // a different list and returns without loading.
        dueList = new ArrayList<>();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(StringIds.please_wait));
        progressDialog.show();
        String url = "";
        if (category.equalsIgnoreCase("gym")) {
            url = baseUrl + "/due_report.php?type=gym&gymid=" + gymId + "&org_id=" + orgId + "&page=1";

        } else if (category.equalsIgnoreCase("pt")) {
            url = baseUrl + "/due_report.php?type=pt&gymid=" + gymId + "&org_id=" + orgId + "&page=1";

        } else {
            // Any category other than "gym" or "pt" falls back to the gym report.
            url = baseUrl + "/due_report.php?type=gym&gymid=" + gymId + "&org_id=" + orgId + "&page=1";
        }
        Request<JSONArray> dueListReq = new JsonArrayRequest(url,
                new DueListResponseListener(this, category),
                new DueListErrorListener(this));

        // Only the page-1 request gets this policy; loadPage requests keep Volley's default retry
        // policy.
        dueListReq.setRetryPolicy(new DueRetryPolicy(this));
        // All calls share one request queue.
        queue().add(dueListReq);
    }

    /**
     * Converts a yyyy-MM-dd string to the "MMM dd, yyyy" pattern, with the month name in the
     * default locale; the formatters are created on each call, so no instance is shared.
     */
    public String formatDate(String date) {
        SimpleDateFormat curFormater = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat postFormater = new SimpleDateFormat("MMM dd, yyyy");
        String formatted;
        try {
            formatted = postFormater.format(curFormater.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
            // An unparseable date yields null, which callers store as-is.
            formatted = null;
        }
        return formatted;
    }

    /**
     * Uses the same URL scheme as loadDueList but with the given page number; its replies are
     * appended rather than replacing the list.
     */
    void loadPage(String category, int page) {
        String url = "";
        if (category.equalsIgnoreCase("gym")) {
            url = baseUrl + "/due_report.php?type=gym&gymid=" + gymId + "&org_id=" + orgId + "&page=" + page;

        } else if (category.equalsIgnoreCase("pt")) {
            url = baseUrl + "/due_report.php?type=pt&gymid=" + gymId + "&org_id=" + orgId + "&page=" + page;

        } else {
            url = baseUrl + "/due_report.php?type=gym&gymid=" + gymId + "&org_id=" + orgId + "&page=" + page;
        }
        JsonArrayRequest dueListReq = new JsonArrayRequest(url,
                new DueListPageResponseListener(this, category),
                new DueAmtLoadListener(this));
        queue().add(dueListReq);
    }

    /**
     * Current page number, which LoadMoreRunnable increments just before calling loadPage.
     */
    int page = 1;
    /**
     * An empty value means no page load is pending; DueListLoadMoreListener sets "one time" and
     * DueListPageResponseListener clears it.
     */
    String loadingState = "";

    private RequestQueue requestQueue;

    /**
     * The queue is created on first use; after onDestroy clears it, a further call would build a
     * new queue.
     */
    private RequestQueue queue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // Stops the queue's dispatchers and drops the reference before the activity is torn down.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }
}
