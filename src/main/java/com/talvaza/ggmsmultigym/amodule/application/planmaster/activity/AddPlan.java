/*
 * One screen covers both adding and editing a gym plan. A PlanData extra named planData switches
 * it to update mode and fills the form; without it the screen starts empty in add mode. The plan
 * type comes from a spinner whose listener sets selectedType and shows the PT duration row only
 * for Combo. submitPlan and updatePlan send the form values as query parameters in a POST to
 * add_plan.php or update_plan.php, show a progress dialog and pass the reply to their own listener
 * objects.
 */
package com.talvaza.ggmsmultigym.amodule.application.planmaster.activity;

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

import app.plan.ui.PlanData;
import app.resources.LayoutIds;
import app.resources.ResourceIds;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggmsmultigym.helper.ActivityUtils;

import java.util.ArrayList;

public class AddPlan extends AppCompatActivity {
    Spinner planTypeSpinner;
    /**
     * selectedType holds the spinner label until a submit turns Group X into groupx; editId is the
     * plan id that only updatePlan sends.
     */
    String selectedType, planName, editId;
    EditText planNameField, planAmountField, gymDurationField, ptDurationField, descriptionField;
    ArrayList<String> planTypes;
    ArrayAdapter<String> typeAdapter;
    LinearLayout ptDurationLayout, mainLayout;
    ProgressDialog progressDialog;
    /**
     * Like planName, the price, gymDuration, ptDuration and description fields are read by
     * submitPlan and updatePlan as they stand at call time; the session values are loaded from
     * appSession in onCreate.
     */
    String baseUrl, userId, gymSubsId, price, gymDuration, ptDuration, description;
    Button submitButton;
    /**
     * Holds add or update, set once in onCreate depending on whether planData was passed.
     */
    String saveMode = "";
    PlanData planData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.applyTheme(this, "");
        setContentView(LayoutIds.a_add_plan_m);
        SharedPreferences sharedPreferences = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = sharedPreferences.getString("userBaseUrl","");
        gymSubsId = sharedPreferences.getString("gymSubsID","");
        userId = sharedPreferences.getString("userId","");

        planTypeSpinner = (Spinner)findViewById(ResourceIds.sp_pType);
        mainLayout = (LinearLayout) findViewById(ResourceIds.mainll);
        planNameField = (EditText) findViewById(ResourceIds.et_planName);
        planAmountField = (EditText) findViewById(ResourceIds.et_planAmount);
        gymDurationField = (EditText) findViewById(ResourceIds.et_pDuration_gym);
        ptDurationField = (EditText) findViewById(ResourceIds.et_pDuration_pt);
        descriptionField = (EditText) findViewById(ResourceIds.et_pDesc);
        submitButton = (Button) findViewById(ResourceIds.btn_submit);
        ptDurationLayout = (LinearLayout) findViewById(ResourceIds.llPT_duration);
        // Stays hidden until the spinner selects Combo.
        ptDurationLayout.setVisibility(View.GONE);

        // Must run before fillForm, which looks up spinner positions through typeAdapter.
        populateTypeSpinner();

        if(getIntent().getSerializableExtra("planData")!=null) {
            planData = (PlanData) getIntent().getSerializableExtra("planData");
            getSupportActionBar().setTitle("Edit Plan");
            submitButton.setText("Update");
            saveMode = "update";
            if (planData!=null) {
                fillForm();
            }
        }else{
            getSupportActionBar().setTitle("Add Plan");
            submitButton.setText("Submit");
            saveMode = "add";
        }

        planTypeSpinner.setOnItemSelectedListener(new PlanSpinnerListener(this));
        submitButton.setOnClickListener(new AddPlanSubmitListener(this));
    }

    private void populateTypeSpinner() {
        planTypes = new ArrayList<String>();
        // Position 0 is a prompt, not a type. fillForm searches for these labels and
        // PlanSpinnerListener reads them by index, so renaming one means changing both.
        planTypes.add("Select Your Plan Type");
        planTypes.add("GYM");
        planTypes.add("Combo");
        planTypes.add("PT");
        planTypes.add("Group X");

        typeAdapter = new ArrayAdapter<String>(getBaseContext(), LayoutIds.spinner_item_m, planTypes);
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        planTypeSpinner.setAdapter(typeAdapter);
    }

    final void submitPlan(){
        progressDialog = new ProgressDialog(AddPlan.this);
        progressDialog.setTitle("Please Wait");
        progressDialog.show();
        String planNameUrl;
        // Example: Group X loses each run of non-letters and is lowercased to groupx, the form
        // that fillForm maps back; other types go out as their labels, such as GYM or Combo.
        // selectedType must already be set, or this line throws.
        if(selectedType.equalsIgnoreCase("Group X")) selectedType = selectedType.replaceAll("[^A-Za-z]+", "").toLowerCase();

        // Parameters go in the URL query even though the method is POST; appendQueryParameter
        // percent-encodes each value.
        Uri.Builder builder = Uri.parse(baseUrl+"/add_plan.php").buildUpon();
        builder.appendQueryParameter("plan_name", planName);
        builder.appendQueryParameter("type", selectedType);
        builder.appendQueryParameter("duo", gymDuration);
        builder.appendQueryParameter("pt_duo", ptDuration);
        builder.appendQueryParameter("description", description);
        builder.appendQueryParameter("price", price);
        builder.appendQueryParameter("gymid", gymSubsId);
        builder.appendQueryParameter("log_by", userId);
        planNameUrl = builder.build().toString();
        planNameUrl = planNameUrl.replaceAll(" ", "%20");

        AddPlanRequest memberPlanRequest = new AddPlanRequest(AddPlan.this, Request.Method.POST, planNameUrl,
                new AddPlanResponseListener(this),
                new AddPlanErrorListener(this));

        Volley.newRequestQueue(this).add(memberPlanRequest);

    }

    final void updatePlan(){
        progressDialog = new ProgressDialog(AddPlan.this);
        progressDialog.setTitle("Updating...");
        progressDialog.show();

        String planNameUrl;
        // Same conversion as in submitPlan, so an edited Group X plan is also stored as groupx.
        if(selectedType.equalsIgnoreCase("Group X")) selectedType = selectedType.replaceAll("[^A-Za-z]+", "").toLowerCase();

        Uri.Builder builder = Uri.parse(baseUrl+"/update_plan.php").buildUpon();
        // Carries the plan id that fillForm captured.
        builder.appendQueryParameter("edit", editId);
        builder.appendQueryParameter("plan_name", planName);
        builder.appendQueryParameter("type", selectedType);
        builder.appendQueryParameter("duo", gymDuration);
        builder.appendQueryParameter("pt_duo", ptDuration);
        builder.appendQueryParameter("description", description);
        builder.appendQueryParameter("price", price);
        builder.appendQueryParameter("gymid", gymSubsId);
        builder.appendQueryParameter("log_by", userId);
        planNameUrl = builder.build().toString();
        planNameUrl = planNameUrl.replaceAll(" ", "%20");

        UpdatePlanRequest memberPlanUpdateRequest = new UpdatePlanRequest(AddPlan.this, Request.Method.POST, planNameUrl,
                new UpdatePlanResponseListener(this),
                new UpdatePlanErrorListener(this));

        Volley.newRequestQueue(this).add(memberPlanUpdateRequest);

    }

    private void fillForm() {
        String pId = planData.getId();
        String pName = planData.getName();
        String pAmount = planData.getAmount();
        String days = planData.getDuration();
        // The PT duration field is filled from getPlanCode.
        String pt_days = planData.getPlanCode();
        String pDesc = planData.getDescription();
        String pType = planData.getType();

        editId = pId;
        planNameField.setText(pName);
        planAmountField.setText(pAmount);
        gymDurationField.setText(days);
        ptDurationField.setText(pt_days);
        descriptionField.setText(pDesc);

        // Places the cursor after the last character of the name.
        planNameField.setSelection(planNameField.getText().length());

        // Matching ignores case, and groupx maps back to the Group X label; a null or unknown type
        // leaves the spinner on its prompt at position 0.
        if(pType!=null){
            if(pType.equalsIgnoreCase("GYM")){
                int selectedPosition = typeAdapter.getPosition("GYM");
                planTypeSpinner.setSelection(selectedPosition);
            }else if(pType.equalsIgnoreCase("groupx")){
                int selectedPosition = typeAdapter.getPosition("Group X");
                planTypeSpinner.setSelection(selectedPosition);
            }else if(pType.equalsIgnoreCase("PT")){
                int selectedPosition = typeAdapter.getPosition("PT");
                planTypeSpinner.setSelection(selectedPosition);
            }else if(pType.equalsIgnoreCase("Combo")){
                int selectedPosition = typeAdapter.getPosition("Combo");
                planTypeSpinner.setSelection(selectedPosition);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Starts ManagePlan again and finishes this screen, rather than going back to the previous
        // entry in the back stack.
        Intent intent = new Intent(AddPlan.this, ManagePlan.class);
        startActivity(intent);
        finish();
    }
}
