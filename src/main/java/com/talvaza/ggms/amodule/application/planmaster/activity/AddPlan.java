/*
 * Screen for creating a new plan or editing an existing one, chosen by whether the launching
 * Intent carries a "planData" PlanModel. onCreate reads the server base URL, gym id and user id
 * from the "appSession" preferences and fills the plan type spinner. In edit mode it copies the
 * plan into the form. Afterwards PlanTypeSelectedListener keeps selectedPlanType current and
 * SubmitClickListener copies the inputs into fields, then calls addPlan or updatePlan according to
 * mode. Both send a POST whose parameters are in the URL query, and the result is handled by the
 * matching success and error listener classes, which read progressDialog and mainLayout from this
 * activity.
 */
package com.talvaza.ggms.amodule.application.planmaster.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.ActivityHelper;

import common.core.base.app.main.plan.list.PlanModel;

import java.util.ArrayList;

public class AddPlan extends AppCompatActivity {
    EditText planNameInput, amountInput, gymDurationInput, ptDurationInput,descriptionInput;
    String baseUrl,gymSubsId,userId;
    Spinner planTypeSpinner;
    ArrayList<String> planTypes;
    ArrayAdapter<String> planTypeAdapter;
    Button submitButton;
    /**
     * Holds "add" or "update", set in onCreate; SubmitClickListener calls addPlan only for "add"
     * and updatePlan otherwise.
     */
    String mode = "";
    LinearLayout mainLayout, ptDurationLayout;
    PlanModel editPlan;
    ProgressDialog progressDialog;
    /**
     * Trimmed form values written by SubmitClickListener just before addPlan or updatePlan reads
     * them; selectedPlanType comes from the spinner listener instead, and editId from
     * populateEditForm.
     */
    String editId, planName, selectedPlanType, price, gymDuration, ptDuration, description;
    /**
     * Created lazily by getRequestQueue and stopped and cleared in onDestroy.
     */
    private RequestQueue requestQueue;

    /**
     * Creates the queue on first use, so a call after onDestroy makes a fresh one.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    /**
     * The label at index 0 is what SubmitClickListener rejects as "no type chosen". The other
     * labels are matched by populateEditForm through getPosition, so these strings must stay in
     * step with both.
     */
    private void populatePlanTypes() {
        planTypes = new ArrayList<>();
        planTypes.add("Select Your Plan Type");
        planTypes.add("GYM");
        planTypes.add("Combo");
        planTypes.add("PT");
        planTypes.add("Group X");
        planTypeAdapter = new ArrayAdapter<>(getBaseContext(), R.layout.spinner_item, planTypes);
        planTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        planTypeSpinner.setAdapter(planTypeAdapter);
    }

    /**
     * Reads the fields filled by SubmitClickListener, so it is only reached from that listener
     * once validation has passed.
     */
    final void addPlan() {
        //Loading
        progressDialog = new ProgressDialog(AddPlan.this);
        progressDialog.setTitle("Please Wait");
        progressDialog.show();
        // The server form of "Group X" has no space and is lower case. Stripping non-letters gives
        // "GroupX" and lowercasing gives "groupx", which is what populateEditForm maps back.
        // Because the field is overwritten, later submits in this activity send "groupx" again
        // without matching this test.
        if (selectedPlanType.equalsIgnoreCase("Group X")) {
            selectedPlanType = selectedPlanType.replaceAll("[^A-Za-z]+", "").toLowerCase();
        }
        String addPlanUrl = baseUrl + "/add_plan.php";
        Uri.Builder builder = Uri.parse(addPlanUrl).buildUpon();
        builder.appendQueryParameter("plan_name", planName);
        builder.appendQueryParameter("type", selectedPlanType);
        // "duo" carries the gym duration and "pt_duo" the PT duration; pt_duo is always sent, with
        // whatever text the hidden PT field holds when the plan is not a combo.
        builder.appendQueryParameter("duo", gymDuration);
        builder.appendQueryParameter("pt_duo", ptDuration);
        builder.appendQueryParameter("description", description);
        builder.appendQueryParameter("price", price);
        builder.appendQueryParameter("gymid", gymSubsId);
        builder.appendQueryParameter("log_by", userId);
        String url = builder.build().toString();
        // Any space still present in the built string, for example one coming from baseUrl, is
        // written as %20.
        url = url.replaceAll(" ", "%20");
        // The request carries no body; every value is in the URL query built above.
        AddPlanRequest addPlanRequest = new AddPlanRequest(this,Request.Method.POST, url, new AddPlanSuccessListener(this),new AddPlanErrorListener(this));
        getRequestQueue().add(addPlanRequest);
    }
    /**
     * Same steps as addPlan, posted to update_plan.php with an extra "edit" parameter holding the
     * id of the plan being edited.
     */
    final void updatePlan() {
        //Loading
        progressDialog = new ProgressDialog(AddPlan.this);
        progressDialog.setTitle("Updating...");
        progressDialog.show();
        if (selectedPlanType.equalsIgnoreCase("Group X")) {
            selectedPlanType = selectedPlanType.replaceAll("[^A-Za-z]+", "").toLowerCase();
        }
        String updatePlanUrl = baseUrl + "/update_plan.php";
        Uri.Builder builder = Uri.parse(updatePlanUrl).buildUpon();
        // editId is set only by populateEditForm, so this relies on onCreate having taken the edit
        // branch.
        builder.appendQueryParameter("edit", editId);
        builder.appendQueryParameter("plan_name", planName);
        builder.appendQueryParameter("type", selectedPlanType);
        builder.appendQueryParameter("duo", gymDuration);
        builder.appendQueryParameter("pt_duo", ptDuration);
        builder.appendQueryParameter("description", description);
        builder.appendQueryParameter("price", price);
        builder.appendQueryParameter("gymid", gymSubsId);
        builder.appendQueryParameter("log_by", userId);
        String url = builder.build().toString();
        url = url.replaceAll(" ", "%20");
        UpdatePlanRequest updatePlanRequest = new UpdatePlanRequest(this,Request.Method.POST, url, new UpdatePlanSuccessListener(this),new UpdatePlanErrorListener(this));
        getRequestQueue().add(updatePlanRequest);
    }

    /**
     * Needs planTypeAdapter already built, which is why onCreate calls populatePlanTypes first.
     */
    private void populateEditForm() {
        editId = editPlan.getId();
        String planNameValue = editPlan.getPlanName();
        String priceValue = editPlan.getPrice();
        String gymDurationValue = editPlan.getGymDuration();
        String ptDurationValue = editPlan.getPtDuration();
        String descriptionValue = editPlan.getDescription();
        String typeValue = editPlan.getType();
        planNameInput.setText(planNameValue);
        amountInput.setText(priceValue);
        gymDurationInput.setText(gymDurationValue);
        ptDurationInput.setText(ptDurationValue);
        descriptionInput.setText(descriptionValue);
        // Places the cursor after the existing plan name.
        planNameInput.setSelection(planNameInput.getText().length());
        // A type that matches none of the branches, or a null type, leaves the spinner on the
        // placeholder at index 0. The "groupx" branch maps the server's value back to the "Group
        // X" label.
        if (typeValue != null) {
            if (typeValue.equalsIgnoreCase("GYM")) {
                int spinnerPosition = planTypeAdapter.getPosition("GYM");
                planTypeSpinner.setSelection(spinnerPosition);
            } else if (typeValue.equalsIgnoreCase("groupx")) {
                int spinnerPosition = planTypeAdapter.getPosition("Group X");
                planTypeSpinner.setSelection(spinnerPosition);
            } else if (typeValue.equalsIgnoreCase("PT")) {
                int spinnerPosition = planTypeAdapter.getPosition("PT");
                planTypeSpinner.setSelection(spinnerPosition);
            } else if (typeValue.equalsIgnoreCase("Combo")) {
                int spinnerPosition = planTypeAdapter.getPosition("Combo");
                planTypeSpinner.setSelection(spinnerPosition);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Stops pending requests so their listeners do not run against a destroyed activity;
        // nulling the field lets getRequestQueue build a new queue if needed.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back always opens ManagePlan and closes this screen, rather than returning to whatever
        // launched it.
        Intent i = new Intent(this, ManagePlan.class);
        startActivity(i);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(this,"");
        setContentView(R.layout.a_add_plan);
        // An empty string is used for any session value that has not been stored.
        SharedPreferences user = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = user.getString("userBaseUrl", "");
        gymSubsId = user.getString("gymSubsID", "");
        userId = user.getString("userId", "");
        planTypeSpinner = findViewById(R.id.sp_pType);
        mainLayout = findViewById(R.id.mainll);
        planNameInput = findViewById(R.id.et_planName);
        amountInput = findViewById(R.id.et_planAmount);
        gymDurationInput = findViewById(R.id.et_pDuration_gym);
        ptDurationInput = findViewById(R.id.et_pDuration_pt);
        descriptionInput = findViewById(R.id.et_pDesc);
        submitButton = findViewById(R.id.btn_submit);
        ptDurationLayout = findViewById(R.id.llPT_duration);
        // Hidden until PlanTypeSelectedListener sees "Combo"; SubmitClickListener only demands a
        // PT duration while it is shown.
        ptDurationLayout.setVisibility(View.GONE);
        // Must run before populateEditForm, which looks up positions in planTypeAdapter.
        populatePlanTypes();
        Intent i = getIntent();
        // A "planData" extra switches the screen into edit mode; without one it is a blank add
        // form.
        if (i.getSerializableExtra("planData") != null) {
            editPlan = (PlanModel) getIntent().getSerializableExtra("planData");
            getSupportActionBar().setTitle("Edit Plan");
            submitButton.setText("Update");
            mode = "update";
            if (editPlan != null) {
                populateEditForm();
            }
        } else {
            getSupportActionBar().setTitle("Add Plan");
            submitButton.setText("Submit");
            mode = "add";
        }
        // Listeners are attached only after the form and spinner have been filled.
        planTypeSpinner.setOnItemSelectedListener(new PlanTypeSelectedListener(this));
        submitButton.setOnClickListener(new SubmitClickListener(this));
    }
}
