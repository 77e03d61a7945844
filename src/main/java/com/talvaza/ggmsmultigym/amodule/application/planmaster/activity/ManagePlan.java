/*
 * Lists the gym's plans in a vertical RecyclerView, loaded as a JSON array from view_plan.php. A
 * radio group picks between the org-assigned filter and the recently added filter. All plan
 * requests share one queue that is created on first use and stopped on destroy. Selecting a plan
 * in the adapter asks for confirmation and then deletes it through update_plan.php, while an empty
 * selection reloads the list. Users whose permission string contains add_plan also get a menu item
 * that opens the add screen after a one-second delay.
 */
package com.talvaza.ggmsmultigym.amodule.application.planmaster.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.plan.ui.PlanAdapter;
import app.plan.ui.PlanData;
import app.resources.LayoutIds;
import app.resources.MenuResources;
import app.resources.ResourceIds;
import app.resources.StringIds;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggmsmultigym.amodule.application.dashborad.activity.MainActivity;
import com.talvaza.ggmsmultigym.helper.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class ManagePlan extends AppCompatActivity implements PlanAdapter.GymSelectListener {
    LinearLayout mainLayout;
    RadioGroup radioGroup;
    RadioButton assignedRadio,unassignedRadio;
    /**
     * assignmentFilter starts as ass, which selects the org-filtered list; any other value selects
     * the recent list.
     */
    String assignmentFilter = "ass", gymId, baseUrl, userPermission, userId, selectedOrgId;
    List<PlanData> plans;
    PlanAdapter planAdapter;
    ProgressDialog progressDialog;
    RecyclerView planList;
    private RequestQueue planRequestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.applyTheme(this, "");
        setContentView(LayoutIds.a_manage_plan_m);
        getSupportActionBar().setTitle(getString(StringIds.plan_management));
        mainLayout = (LinearLayout) findViewById(ResourceIds.mainll);
        SharedPreferences sharedPreferences = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = sharedPreferences.getString("userBaseUrl","");
        userPermission = sharedPreferences.getString("userPermission","");
        gymId = sharedPreferences.getString("gymSubsID","");
        userId = sharedPreferences.getString("userId","");
        selectedOrgId = sharedPreferences.getString("selectedorgId","");

        radioGroup = (RadioGroup)findViewById(ResourceIds.rg_asstype);
        assignedRadio = (RadioButton)findViewById(ResourceIds.rb_ass);
        unassignedRadio = (RadioButton)findViewById(ResourceIds.rb_unass);
        planList = (RecyclerView) findViewById(ResourceIds.rv_managePlan);
        planList.setNestedScrollingEnabled(false);

        LinearLayoutManager layoutManager
                = new LinearLayoutManager(getBaseContext(), RecyclerView.VERTICAL, false);
        planList.setLayoutManager(layoutManager);

        radioGroup.setOnCheckedChangeListener(new PlanFilterListener(this));

        loadPlans(assignmentFilter);

    }

    final void loadPlans(String status) {
        planList.setVisibility(View.VISIBLE);
        // Replaced by a new empty list before each request, so nothing from an earlier load
        // carries over.
        plans = new ArrayList<>();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();

        String url = "";
        // Example: with status ass the URL ends in view_plan.php?gymid=<gym id>&org_id=<selected
        // org id>; otherwise it ends in &recent_added, a parameter with no value. Neither id is
        // encoded.
        if (status.equalsIgnoreCase("ass"))
            url = baseUrl+"/view_plan.php?gymid=" + gymId+"&org_id="+selectedOrgId;
        else
            url = baseUrl+"/view_plan.php?gymid=" + gymId+"&recent_added";

        // With only a URL and two listeners, JsonArrayRequest sends a GET.
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(url  , new PlanListResponseListener(this), new PlanListErrorListener(this));
        getPlanRequestQueue().add(jsonArrayRequest);

    }

    /**
     * Created on first use and reused by loads and deletes until onDestroy clears the field.
     */
    private RequestQueue getPlanRequestQueue() {
        if (planRequestQueue == null) {
            planRequestQueue = Volley.newRequestQueue(this);
        }
        return planRequestQueue;
    }

    @Override
    protected void onDestroy() {
        if (planRequestQueue != null) {
            // stop halts the queue's dispatchers so no queued request is processed once the
            // activity is gone.
            planRequestQueue.stop();
            planRequestQueue = null;
        }
        super.onDestroy();
    }

    final void deletePlan(String id){
        progressDialog = new ProgressDialog(ManagePlan.this);
        progressDialog.setTitle("Deleting...");
        progressDialog.show();

        String planNameUrl;

        // A delete is a POST to the update endpoint with delete set to the plan id, plus gymid and
        // log_by.
        Uri.Builder builder = Uri.parse(baseUrl+"/update_plan.php").buildUpon();
        builder.appendQueryParameter("delete", id);
        builder.appendQueryParameter("gymid", gymId);
        builder.appendQueryParameter("log_by", userId);
        planNameUrl = builder.build().toString();
        planNameUrl = planNameUrl.replaceAll(" ", "%20");

        PlanListRequest memberPlanUpdateRequest = new PlanListRequest(ManagePlan.this, Request.Method.POST, planNameUrl,
                new DeletePlanResponseListener(this),
                new DeletePlanErrorListener(this));

        getPlanRequestQueue().add(memberPlanUpdateRequest);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(ManagePlan.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // Matches only with a comma on each side, so the permission list needs leading and
        // trailing commas: ,view_plan,add_plan, matches, while add_plan,view_plan does not.
        if(userPermission.contains(",add_plan,")) {
            menuInflater.inflate(MenuResources.menu_add_item, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId()==ResourceIds.menu_addItem){
            progressDialog = new ProgressDialog(ManagePlan.this);
            progressDialog.setMessage("Please wait...");
            progressDialog.show();
            // The Handler is created on the main thread, so the runnable runs on the UI thread one
            // second later while the dialog is showing.
            new Handler().postDelayed(new OpenAddPlanRunnable(this), 1000);
        } else if (item.getItemId() == android.R.id.home) {
            androidx.core.app.NavUtils.navigateUpFromSameTask(this);
        }
        return true;
    }

    @Override
    public void onGymSelected(String planId, String planName) {
        // Two empty strings mean reload, not a selection.
        if (planId.equals("") && planName.equals("")) {
            loadPlans(assignmentFilter);
        } else {
            // The dialog cannot be dismissed by Back or by tapping outside, so one of the two
            // buttons must be chosen; Yes passes the plan id on for deletion.
            new AlertDialog.Builder(ManagePlan.this)
                    .setTitle("Confirm?")
                    .setMessage("Do you want to Delete '"+planName+"' ?")
                    .setPositiveButton("Yes", new ConfirmDeletePlanListener(this,planId))
                    .setNegativeButton(android.R.string.no, new CancelDeleteListener(this))
                    .setCancelable(false)
                    .show();
        }
    }

}
