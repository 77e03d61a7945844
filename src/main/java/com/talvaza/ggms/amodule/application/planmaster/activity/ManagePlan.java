/*
 * Lists the gym's plans and lets the user add or delete them. onCreate reads session values from
 * the "appSession" preferences, sets up the RecyclerView and calls loadPlans. loadPlans fetches
 * view_plan.php, and PlanListSuccessListener fills plans and builds the PlanAdapter. The adapter
 * reports delete taps through onDeleteRequested, which asks for confirmation before deletePlan
 * posts to update_plan.php. The add menu item is shown only when the stored permissions allow it,
 * and it opens AddPlan after a short wait.
 */
package com.talvaza.ggms.amodule.application.planmaster.activity;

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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.application.dashborad.activity.MainActivity;
import com.talvaza.ggms.helper.ActivityHelper;

import common.core.base.app.main.plan.list.PlanAdapter;
import common.core.base.app.main.plan.list.PlanModel;

import java.util.ArrayList;
import java.util.List;

public class ManagePlan extends AppCompatActivity implements PlanAdapter.ActionListener {
    /**
     * permissions is the comma-separated string checked in onCreateOptionsMenu; gymId and userId
     * go into every request.
     */
    String baseUrl,permissions,gymId,userId;
    RecyclerView planList;
    LinearLayout mainLayout;
    /**
     * Replaced by loadPlans and filled by PlanListSuccessListener, which then builds planAdapter
     * over it.
     */
    List<PlanModel> plans;
    PlanAdapter planAdapter;
    ProgressDialog progressDialog;
    private RequestQueue requestQueue;

    /**
     * Called from DeletePlanConfirmListener once the user confirms. It shares the update endpoint
     * with AddPlan and marks the call as a delete through the "delete" parameter.
     */
    final void deletePlan(String planId) {
        progressDialog = new ProgressDialog(ManagePlan.this);
        progressDialog.setTitle("Deleting...");
        progressDialog.show();
        String deletePlanUrl = baseUrl + "/update_plan.php";
        Uri.Builder builder = Uri.parse(deletePlanUrl).buildUpon();
        builder.appendQueryParameter("delete", planId);
        builder.appendQueryParameter("gymid", gymId);
        builder.appendQueryParameter("log_by", userId);
        String url = builder.build().toString();
        // A space left in the built string, such as one in baseUrl, is written as %20.
        url = url.replaceAll(" ", "%20");
        PlanDeleteRequest deletePlanRequest = new PlanDeleteRequest(this,Request.Method.POST, url, new PlanDeleteSuccessListener(this),new PlanDeleteErrorListener(this));
        getRequestQueue().add(deletePlanRequest);
    }

    /**
     * Starting from a new list means a repeated call does not add the fetched plans on top of an
     * earlier load.
     */
    final void loadPlans() {
        planList.setVisibility(View.VISIBLE);
        plans = new ArrayList<>();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
        // gymId is appended as-is, without the encoding Uri.Builder gives in deletePlan.
        String url = baseUrl + "/view_plan.php"+"?gymid="+gymId;
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(url,new PlanListSuccessListener(this),new PlanListErrorListener(this));
        getRequestQueue().add(jsonArrayRequest);
    }

    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            // Built on the application context, so the queue does not hold this activity; it is
            // created on first use.
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // Stops outstanding requests before the activity goes away; a later getRequestQueue call
        // would make a new queue.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back always goes to MainActivity and closes this screen.
        Intent i = new Intent(this, MainActivity.class);
        startActivity(i);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(this,"");
        setContentView(R.layout.a_manage_plan);
        getSupportActionBar().setTitle("Manage Plan");
        mainLayout = findViewById(R.id.mainll);
        SharedPreferences user = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = user.getString("userBaseUrl", "");
        permissions = user.getString("userPermission", "");
        gymId = user.getString("gymSubsID", "");
        userId = user.getString("userId", "");
        planList = findViewById(R.id.rv_managePlan);
        planList.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseContext(),
                LinearLayoutManager.VERTICAL, false);
        planList.setLayoutManager(linearLayoutManager);
        // Runs on every creation of the activity, so returning here from AddPlan through a new
        // Intent reloads the list.
        loadPlans();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // The commas are part of the match, so the stored string needs the permission between
        // commas. For example, ",view_plan,add_plan," shows the menu, but "add_plan" alone does
        // not.
        if (permissions.contains(",add_plan,")) {
            inflater.inflate(R.menu.menu_add_item, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // handle arrow click here
        if (item.getItemId() == android.R.id.home) {
            // The action bar's up arrow goes to the parent declared for this activity instead of
            // the custom back handling.
            androidx.core.app.NavUtils.navigateUpFromSameTask(this);
        } else if (item.getItemId() == R.id.menu_addItem) {
            progressDialog = new ProgressDialog(ManagePlan.this);
            progressDialog.setMessage("Please wait...");
            progressDialog.show();
            // The dialog is shown at once and stays up for one second until AddPlanNavigator
            // dismisses it and opens AddPlan.
            new Handler().postDelayed(new AddPlanNavigator(this), 1000);
        }
        return true;
    }

    @Override
    public void onDeleteRequested(final String planId, String plName) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Confirm?");
        builder.setMessage("Do you want to Delete '" + plName + "' ?");
        builder.setPositiveButton("Yes", new DeletePlanConfirmListener(this,planId));
        builder.setNegativeButton(android.R.string.no, new DialogCancelListener(this));
        // The dialog can only be left through Yes or No, not by tapping outside or pressing back.
        builder.setCancelable(false);
        builder.show();
    }
}
