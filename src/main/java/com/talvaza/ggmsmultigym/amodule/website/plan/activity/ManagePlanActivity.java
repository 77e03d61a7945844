/*
 * Lists plans fetched as a JSON array from manage_plan.php and applies show, hide or delete to
 * single plans. loadPlans opens a dialog and queues a GET. PlanListResponseListener appends items
 * to the shared plans list and installs a fresh PlanAdapter, while PlanListErrorListener switches
 * to the empty view. The adapter calls onItemAction with a plan id and an action, which posts to
 * the same endpoint. On success, PlanActionResponseListener clears plans and calls loadPlans
 * again. All of these share progressDialog, plans and adapter, and all requests use one queue that
 * onDestroy stops.
 */
package com.talvaza.ggmsmultigym.amodule.website.plan.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggms.R;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.ui.plan.adapter.PlanAdapter;
import app.plan.manage.PlanItem;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggmsmultigym.amodule.website.activity.WDashboard;
import com.talvaza.ggmsmultigym.helper.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class ManagePlanActivity extends AppCompatActivity implements PlanAdapter.PlanActionListener {

    TextView addPlanButton;
    String webBaseUrl, userBaseUrl;
    ProgressDialog progressDialog;
    RecyclerView planList;
    /**
     * Stays null until the first successful list response, because only PlanListResponseListener
     * assigns it.
     */
    PlanAdapter adapter;
    /**
     * Created once in onCreate; the list listener only appends, so a reload must clear it first.
     */
    List<PlanItem> plans;
    LinearLayout mainLayout, listLayout;
    RelativeLayout emptyLayout;
    private RequestQueue requestQueue;

    /**
     * Builds the queue on first use; onDestroy stops it and clears the field.
     */
    private RequestQueue getQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.applyTheme(this, "");
        setContentView(LayoutIds.wa_manage_plan_m);
        getSupportActionBar().setTitle("Manage Plan");
        SharedPreferences sp = getSharedPreferences("appSession", MODE_PRIVATE);
        userBaseUrl = sp.getString("userBaseUrl", "");
        webBaseUrl = sp.getString("webBaseUrl", "");

        mainLayout = (LinearLayout) findViewById(ResourceIds.mainll);
        listLayout = (LinearLayout) findViewById(ResourceIds.llrv);
        emptyLayout = (RelativeLayout) findViewById(ResourceIds.rl_nothing);

        addPlanButton = (TextView) findViewById(ResourceIds.tv_addplan);
        // Opens AddPlanActivity without this screen finishing.
        addPlanButton.setOnClickListener(new OpenAddPlanListener(this));

        planList = (RecyclerView) findViewById(ResourceIds.rv_manageplan);
        planList.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        planList.setLayoutManager(linearLayoutManager);
        // Must exist before loadPlans, because its response listener adds to it.
        plans = new ArrayList<PlanItem>();
        loadPlans();
    }

    final void loadPlans(){
        // Resets visibility on every load, so the empty view left by an earlier failure is hidden
        // while the new request runs.
        emptyLayout.setVisibility(View.GONE);
        listLayout.setVisibility(View.VISIBLE);
        progressDialog = new ProgressDialog(ManagePlanActivity.this);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
        // This constructor, given only a URL and listeners, sends a GET.
        JsonArrayRequest planRequest = new JsonArrayRequest(webBaseUrl+"/api/manage_plan.php", new PlanListResponseListener(this), new PlanListErrorListener(this));
        getQueue().add(planRequest);
    }

    @Override
    public boolean onSupportNavigateUp() {
        Intent dashboard = new Intent(this, WDashboard.class);
        startActivity(dashboard);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onBackPressed() {
        // Like up navigation, back goes to the dashboard and finishes this screen, without calling
        // super.
        Intent dashboard = new Intent(this, WDashboard.class);
        startActivity(dashboard);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    @Override
    public void onItemAction(String planId, String action) {
        progressDialog = new ProgressDialog(ManagePlanActivity.this);
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        Uri.Builder urlBuilder = Uri.parse(webBaseUrl+"/api/manage_plan.php").buildUpon();
        urlBuilder.appendQueryParameter("id", planId);
        if (action.equals("delete")){
            urlBuilder.appendQueryParameter("type", "trash");
            urlBuilder.appendQueryParameter("trash", "1");
        }

        if (action.equals("hide")){
            urlBuilder.appendQueryParameter("type", "show");
            urlBuilder.appendQueryParameter("show", "0");
        }

        if (action.equals("show")){
            urlBuilder.appendQueryParameter("type", "show");
            urlBuilder.appendQueryParameter("show", "1");
        }

        String updatedUrl = urlBuilder.build().toString();

        // The action goes to the response listener, which shows a snackbar only for "delete".
        PlanActionRequest actionRequest = new PlanActionRequest(this, Request.Method.POST, updatedUrl,
                new PlanActionResponseListener(this, action), new PlanActionErrorListener(this));
        getQueue().add(actionRequest);
    }
}
