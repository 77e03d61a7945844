/*
 * Screen that either creates a plan or edits one passed in the launching intent as "plandata".
 * onCreate reads the base URLs from the "appSession" preferences and binds the form. When plan
 * data is present, it fills the fields and swaps the submit button for the update button. The
 * click listeners copy trimmed field values into the plan fields before calling addPlan or
 * updatePlan, and each of these sends the values as query parameters in a POST. planId stays empty
 * in add mode, and back navigation uses that to choose between the plan list and the dashboard.
 */
package com.talvaza.ggms.amodule.website.plan.activity;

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

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import app.plan.manage.PlanItem;

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.website.activity.WDashboard;
import com.talvaza.ggms.helper.ActivityHelper;

public class AddPlanActivity extends AppCompatActivity {
    String webBaseUrl, userBaseUrl;
    EditText nameInput, durationInput, amountInput, descriptionInput;
    /**
     * Starts as "" and is set only from plandata, so isEmpty() marks add mode in both navigation
     * handlers.
     */
    String planId = "";
    /**
     * Set by the click listeners just before addPlan or updatePlan runs. A direct call to either
     * method sends whatever was last stored, which is null before the first click.
     */
    String planName, planDuration, planAmount, planContent;
    ProgressDialog progressDialog;
    Button submitButton, updateButton;
    PlanItem planData;
    LinearLayout contentLayout;
    /**
     * Created lazily by getRequestQueue; onDestroy stops it and clears it, so a later request
     * would build a new queue.
     */
    private RequestQueue requestQueue;

    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    final void addPlan() {
        // A new dialog replaces the field on each call; the response and error listeners dismiss
        // whichever dialog this field holds when they run.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("please wait...");
        progressDialog.show();
        // The values travel in the URL query string, not a request body, even though the method is
        // POST. Uri.Builder percent-encodes each one, so a name such as "Gold Plan" is sent as
        // "Gold%20Plan".
        Uri.Builder builder = Uri.parse(webBaseUrl + "/api/add_plan.php").buildUpon();
        builder.appendQueryParameter("pname", planName);
        builder.appendQueryParameter("amount", planAmount);
        builder.appendQueryParameter("duration", planDuration);
        builder.appendQueryParameter("content", planContent);

        String url = builder.build().toString();
        // 1 = POST
        AddPlanRequest request = new AddPlanRequest(this, Request.Method.POST, url,
                new AddPlanResponseListener(this),
                new AddPlanErrorListener(this));
        getRequestQueue().add(request);
    }

    private void bindViews() {
        nameInput = (EditText) findViewById(R.id.plan_name);
        durationInput = (EditText) findViewById(R.id.plan_duration);
        amountInput = (EditText) findViewById(R.id.plan_amount);
        descriptionInput = (EditText) findViewById(R.id.plan_desc);
        submitButton = (Button) findViewById(R.id.btn_submit);
        updateButton = (Button) findViewById(R.id.btn_update);
        contentLayout = (LinearLayout) findViewById(R.id.mainll);
    }

    /**
     * Same request shape as addPlan, but it also sends the id taken from plandata so the edit
     * applies to that plan.
     */
    final void updatePlan() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Updating...");
        progressDialog.show();
        Uri.Builder builder = Uri.parse(webBaseUrl + "/api/edit_plan.php").buildUpon();
        builder.appendQueryParameter("id", planId);
        builder.appendQueryParameter("pname", planName);
        builder.appendQueryParameter("amount", planAmount);
        builder.appendQueryParameter("duration", planDuration);
        builder.appendQueryParameter("content", planContent);

        String url = builder.build().toString();
        // 1 = POST
        UpdatePlanRequest request = new UpdatePlanRequest(this, Request.Method.POST, url,
                new UpdatePlanResponseListener(this),
                new UpdatePlanErrorListener(this));
        getRequestQueue().add(request);
    }

    @Override
    public void onBackPressed() {
        // Edit mode returns to ManagePlanActivity and add mode goes to WDashboard. Both branches
        // finish this screen, and super is not called, so the default back behaviour never runs.
        if (!planId.isEmpty()){
            Intent inten = new Intent(this, ManagePlanActivity.class);
            this.startActivity(inten);
            this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            this.finish();
        }else{
            Intent inten = new Intent(this, WDashboard.class);
            this.startActivity(inten);
            this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            this.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityHelper.applyTheme(this, "");
        setContentView(R.layout.wa_add_plan);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // A missing webBaseUrl defaults to empty, which leaves a bare path
        // such as "/api/add_plan.php".
        SharedPreferences pref = getSharedPreferences("appSession", MODE_PRIVATE);
        userBaseUrl = pref.getString("userBaseUrl", "");
        webBaseUrl = pref.getString("webBaseUrl", "");

        bindViews();

        // The launcher must put a PlanItem under "plandata"; any other Serializable type fails the
        // cast, and a missing extra gives null, which selects add mode.
        planData = (PlanItem) getIntent().getSerializableExtra("plandata");
        if (planData != null){
            getSupportActionBar().setTitle("Update Plan");
            submitButton.setVisibility(View.GONE);
            updateButton.setVisibility(View.VISIBLE);
            planId = planData.getId();
            String pName = planData.getName();
            String pDuration = planData.getDuration();
            String pAmount = planData.getAmount();
            String pDescription = planData.getContent();
            nameInput.setText(pName);
            durationInput.setText(pDuration);
            amountInput.setText(pAmount);
            descriptionInput.setText(pDescription);
        }else {
            getSupportActionBar().setTitle("Add Plan");
            submitButton.setVisibility(View.VISIBLE);
            updateButton.setVisibility(View.GONE);
        }

        // Both listeners are attached in either mode; only the button visibility set above decides
        // which one the user can press.
        submitButton.setOnClickListener(new AddPlanClickListener(this));
        updateButton.setOnClickListener(new UpdatePlanClickListener(this));

    }

    @Override
    protected void onDestroy() {
        // Stopping halts the queue's dispatchers; nulling the field lets getRequestQueue build a
        // fresh queue if it is called again.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Same mode split as onBackPressed; super still runs afterwards and its result is
        // returned.
        if (!planId.isEmpty()){
            Intent inten = new Intent(this, ManagePlanActivity.class);
            this.startActivity(inten);
            this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            this.finish();
        }else{
            Intent inten = new Intent(this, WDashboard.class);
            this.startActivity(inten);
            this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            this.finish();
        }
        return super.onSupportNavigateUp();
    }
}
