/*
 * Lists plans from the server and applies the delete, hide or show actions chosen in the list.
 * onCreate reads webBaseUrl from the "appSession" preferences, wires the views and a vertical
 * RecyclerView, creates the empty plans list and calls loadPlans. The reply to loadPlans goes to
 * ManagePlanListResponseListener. onAction, the PlanAdapter.PlanActionListener callback, posts to
 * the same manage_plan.php endpoint with query parameters. Both requests share one lazily created
 * Volley queue that onDestroy stops. Back and up navigation always go to WDashboard.
 */
package com.talvaza.ggms.amodule.website.plan.activity;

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

import app.plan.manage.PlanAdapter;
import app.plan.manage.PlanItem;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.website.activity.WDashboard;
import com.talvaza.ggms.helper.ActivityHelper;

import java.util.ArrayList;
import java.util.List;

public class ManagePlanActivity extends AppCompatActivity implements PlanAdapter.PlanActionListener {
    String webBaseUrl, userBaseUrl;
    RecyclerView planList;
    LinearLayout listLayout, contentLayout;
    PlanAdapter planAdapter;
    List<PlanItem> plans;
    ProgressDialog progressDialog;
    RelativeLayout emptyLayout;
    TextView addPlanButton;
    RequestQueue requestQueue;

    final void loadPlans() {
        // Each load starts by showing the list area and hiding the "nothing" layout, so a reload
        // resets whatever an earlier result left visible.
        emptyLayout.setVisibility(View.GONE);
        listLayout.setVisibility(View.VISIBLE);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
        // The three-argument JsonArrayRequest issues a GET. onAction uses the same endpoint as a
        // POST with id and type parameters.
        JsonArrayRequest request = new JsonArrayRequest(webBaseUrl + "/api/manage_plan.php",
                new ManagePlanListResponseListener(this),
                new ManagePlanLoadErrorListener(this));
        getRequestQueue().add(request);
    }

    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            // Created on first use with the activity as context; onDestroy stops the queue but
            // leaves the field set.
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Always goes to WDashboard and finishes; super is not called, so the default back
        // behaviour does not run.
        Intent inten = new Intent(this, WDashboard.class);
        this.startActivity(inten);
        this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(this, "");
        setContentView(R.layout.wa_manage_plan);
        getSupportActionBar().setTitle("Manage Plan");
        SharedPreferences pref = getSharedPreferences("appSession", MODE_PRIVATE);
        userBaseUrl = pref.getString("userBaseUrl", "");
        webBaseUrl = pref.getString("webBaseUrl", "");
        contentLayout = (LinearLayout) findViewById(R.id.mainll);
        listLayout = (LinearLayout) findViewById(R.id.llrv);
        emptyLayout = (RelativeLayout) findViewById(R.id.rl_nothing);
        addPlanButton = (TextView) findViewById(R.id.tv_addplan);
        addPlanButton.setOnClickListener(new OpenAddPlanClickListener(this));
        planList = (RecyclerView) findViewById(R.id.rv_manageplan);
        planList.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        planList.setLayoutManager(layoutManager);
        plans = new ArrayList<>();

        loadPlans();
    }

    @Override
    public boolean onSupportNavigateUp() {
        Intent inten = new Intent(this, WDashboard.class);
        this.startActivity(inten);
        this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        this.finish();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onAction(String planId, String type) {
        // A new dialog replaces the field on each action; the response or error listener dismisses
        // the one held when it runs.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        Uri.Builder builder = Uri.parse(webBaseUrl + "/api/manage_plan.php").buildUpon();
        builder.appendQueryParameter("id", planId);
        // "delete" sends type=trash&trash=1, "hide" sends type=show&show=0 and "show" sends
        // type=show&show=1. Any other type adds only the id, and the request still goes out.
        if (type.equals("delete")){
            builder.appendQueryParameter("type", "trash");
            builder.appendQueryParameter("trash", "1");
        }
        if (type.equals("hide")){
            builder.appendQueryParameter("type", "show");
            builder.appendQueryParameter("show", "0");
        }
        if (type.equals("show")){
            builder.appendQueryParameter("type", "show");
            builder.appendQueryParameter("show", "1");
        }
        String url = builder.build().toString();
        // 1 = POST
        ManagePlanRequest request = new ManagePlanRequest(this, Request.Method.POST, url,
                new ManagePlanDeleteResponseListener(this, type),
                new ManagePlanDeleteErrorListener(this));
        getRequestQueue().add(request);
    }
}
