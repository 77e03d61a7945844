/*
 * Shows a form that creates a plan, or edits one when a PlanItem arrives in the intent under
 * "plandata". The click listeners copy the trimmed input text into the activity's name, amount,
 * duration and content fields, then call addPlan or updatePlan. Each of these builds a
 * query-string URL on webBaseUrl and queues a POST through the lazily created request queue. The
 * response and error listeners, which also hold this activity, dismiss the shared progressDialog
 * and report the outcome. planId doubles as the mode flag: it is non-empty only in edit mode, and
 * back or up navigation uses it to pick between the plan list and the dashboard.
 */
package com.talvaza.ggmsmultigym.amodule.website.plan.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.talvaza.ggms.R;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.plan.manage.PlanItem;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggmsmultigym.amodule.website.activity.WDashboard;
import com.talvaza.ggmsmultigym.helper.ActivityUtils;

public class AddPlanActivity extends AppCompatActivity {

    /**
     * planId starts as "" so the isEmpty checks in the navigation methods work in add mode; name,
     * amount, duration and content stay null until a click listener fills them.
     */
    String webBaseUrl, userBaseUrl, name, amount, duration, content, planId = "";
    EditText nameInput, amountInput, descriptionInput, durationInput;
    Button submitButton, updateButton;
    /**
     * Replaced on every addPlan or updatePlan call; the listeners dismiss whichever dialog is
     * current at the time.
     */
    ProgressDialog progressDialog;
    PlanItem plan;
    RequestQueue requestQueue;

    LinearLayout mainLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.applyTheme(this, "");
        setContentView(LayoutIds.wa_add_plan_m);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A missing key yields "", in which case the request URLs begin directly with "/api/...".
        SharedPreferences sp = getSharedPreferences("appSession", MODE_PRIVATE);
        userBaseUrl = sp.getString("userBaseUrl", "");
        webBaseUrl = sp.getString("webBaseUrl", "");

        // Must run before the mode branch below, which writes to the inputs and toggles the
        // buttons.
        bindViews();

        // A plan passed in the intent switches the screen to edit mode
        plan = (PlanItem) getIntent().getSerializableExtra("plandata");
        // In edit mode, planId is what updatePlan sends as "id" and what navigation checks; for
        // example, a plan with id "7" gives planId "7", and back then returns to
        // ManagePlanActivity.
        if(plan != null){
            getSupportActionBar().setTitle("Update Plan");
            submitButton.setVisibility(View.GONE);
            updateButton.setVisibility(View.VISIBLE);
            planId = plan.getId();
            // These locals shadow the fields of the same names, so the fields stay null here; only
            // the click listeners set them.
            String name = plan.getName();
            String duration = plan.getDuration();
            String amount = plan.getAmount();
            String desc = plan.getContent();

            nameInput.setText(name);
            durationInput.setText(duration);
            amountInput.setText(amount);
            descriptionInput.setText(desc);
        }else{
            getSupportActionBar().setTitle("Add Plan");
            submitButton.setVisibility(View.VISIBLE);
            updateButton.setVisibility(View.GONE);
        }


        // Both listeners are attached in either mode; the button set to GONE cannot receive
        // clicks.
        submitButton.setOnClickListener(new AddPlanClickListener(this));

        updateButton.setOnClickListener(new UpdatePlanClickListener(this));

    }

    /**
     * findViewById returns null for an id missing from the layout set in onCreate, so every id
     * here must exist in wa_add_plan_m.
     */
    private void bindViews(){
        nameInput = (EditText) findViewById(ResourceIds.plan_name);
        durationInput = (EditText) findViewById(ResourceIds.plan_duration);
        amountInput = (EditText) findViewById(ResourceIds.plan_amount);
        descriptionInput = (EditText) findViewById(ResourceIds.plan_desc);
        submitButton = (Button) findViewById(ResourceIds.btn_submit);
        updateButton = (Button) findViewById(ResourceIds.btn_update);
        mainLayout = (LinearLayout) findViewById(ResourceIds.mainll);

    }

    /**
     * No queue exists until the first request; onDestroy clears the field, so a later call would
     * build a new queue.
     */
    private RequestQueue getRequestQueue(){
        if(requestQueue == null){
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // Stops the queue's dispatchers and drops the reference before the activity goes away.
        if(requestQueue != null){
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    /**
     * Sends the four form values as query parameters using POST. Uri.Builder
     * encodes each value, so a description containing "&" or spaces stays one parameter. The
     * dialog shown here is dismissed by the response listener.
     */
    final void addPlan(){
        // A new dialog on each call; AddPlanResponseListener or AddPlanErrorListener dismisses it.
        progressDialog = new ProgressDialog(AddPlanActivity.this);
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        Uri.Builder urlBuilder = Uri.parse(webBaseUrl+"/api/add_plan.php").buildUpon();
        urlBuilder.appendQueryParameter("pname", name);
        urlBuilder.appendQueryParameter("amount", amount);
        urlBuilder.appendQueryParameter("duration", duration);
        urlBuilder.appendQueryParameter("content", content);
        String updatedUrl = urlBuilder.build().toString();

        AddPlanRequest planRequest = new AddPlanRequest(this, Request.Method.POST, updatedUrl, new AddPlanResponseListener(this), new AddPlanErrorListener(this));
        // One request queue is shared by this screen and stopped when it is destroyed.
        getRequestQueue().add(planRequest);
    }

    /**
     * Same flow as addPlan against edit_plan.php, with planId added first as "id"; e.g. planId "7"
     * and name "Gold" give ...edit_plan.php?id=7&pname=Gold&amount=... It relies on
     * UpdatePlanClickListener having set the four fields.
     */
    final void updatePlan(){
        progressDialog = new ProgressDialog(AddPlanActivity.this);
        progressDialog.setMessage("Updating...");
        progressDialog.show();
        Uri.Builder urlBuilder = Uri.parse(webBaseUrl+"/api/edit_plan.php").buildUpon();
        urlBuilder.appendQueryParameter("id", planId);
        urlBuilder.appendQueryParameter("pname", name);
        urlBuilder.appendQueryParameter("amount", amount);
        urlBuilder.appendQueryParameter("duration", duration);
        urlBuilder.appendQueryParameter("content", content);
        String updatedUrl = urlBuilder.build().toString();

        // On success, EditPlanResponseListener leaves this screen for the plan list.
        EditPlanRequest editPlanRequest = new EditPlanRequest(this, Request.Method.POST, updatedUrl,  new EditPlanResponseListener(this), new EditPlanErrorListener(this));
        getRequestQueue().add(editPlanRequest);
    }


    @Override
    public boolean onSupportNavigateUp() {
        // Each branch starts its target, sets the slide-back animation right after startActivity,
        // and finishes this screen so it leaves the back stack.
        if(!planId.isEmpty()) {
            Intent plan = new Intent(this, ManagePlanActivity.class);
            startActivity(plan);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        }else{
            Intent dashboard = new Intent(this, WDashboard.class);
            startActivity(dashboard);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        }
        // The superclass handler still runs after finish has been requested.
        return super.onSupportNavigateUp();
    }

    @Override
    public void onBackPressed() {
        // Same routing as up navigation; super is not called, so the default back handling does
        // not also run.
        if(!planId.isEmpty()) {
            Intent plan = new Intent(this, ManagePlanActivity.class);
            startActivity(plan);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        }else{
            Intent dashboard = new Intent(this, WDashboard.class);
            startActivity(dashboard);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        }
    }
}
