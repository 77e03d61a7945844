/*
 * Runs the form that creates or edits one gym enquiry. onCreate reads session values from the
 * appSession preferences, binds the views and picks the mode. With an enquiryData extra it fills
 * the form from that item and shows the finalization field; otherwise the form starts empty. Three
 * GET requests fill the plan, enquiry-type and customer-category spinners through listener classes
 * that write straight into this activity's package-visible lists and adapters. On submit, the
 * copied field values are checked and sent as a POST to the add or the update endpoint, using one
 * lazily created Volley queue.
 */
package com.talvaza.ggms.amodule.application.enquiry.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.ActivityHelper;
import com.google.android.material.snackbar.Snackbar;

import app.enquiry.followup.EnquiryItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class AddEnquiry extends androidx.appcompat.app.AppCompatActivity {

    /**
     * Replaced by saveEnquiry and updateEnquiry on each send; the update listeners dismiss it
     * through this field.
     */
    ProgressDialog progressDialog;

    EditText finalizationField;
    EditText enquiryNoField, userNameField, addressField, mobileField, amountField, descriptionField;
    Spinner cyleRoSpinner, planSpinner, custCategorySpinner;
    TextView entryDateView, followUpView;
    LinearLayout finalizationLayout;
    LinearLayout rootLayout;

    ArrayList<String> planNames, planIds, planDurations, planPrices;
    ArrayAdapter<String> planAdapter;

    ArrayList<String> cyleRoNames, cyleRoIds;
    ArrayAdapter<String> cyleRoAdapter;

    ArrayList<String> custCategoryNames, custCategoryIds;
    ArrayAdapter<String> custCategoryAdapter;

    Button submitButton;

    EnquiryItem enquiryItem;

    /**
     * onCreate sets mode to "add" or "update", and mode decides which endpoint submit calls. The
     * two ids and packageName start empty and go into the update body as they stand if nothing
     * sets them; the other strings stay null until readInputs fills them.
     */
    String mode = "", packageName = "", cyleRoId = "", custCategoryId = "",
            enquiryDate, enquiryNo, userName, address, mobile, amount, followUpDate, description,finalization;

    String selectedPlanDuration, selectedPlanPrice, selectedPlanName, selectedCyleRo, selectedCustCategory;

    String baseUrl, userId, gymSubsId;
    /**
     * Stays empty in add mode; populateEditForm sets it in update mode, and UpdateEnquiryRequest
     * sends it as the edit parameter.
     */
    String editId = "";

    com.android.volley.RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(this, "");
        setContentView(R.layout.a_add_enquiry);

        // Each value falls back to an empty string when its key is absent, so every URL would then
        // start from an empty base.
        SharedPreferences sharedPreferences = getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = sharedPreferences.getString("userBaseUrl", "");
        userId = sharedPreferences.getString("userId", "");
        gymSubsId = sharedPreferences.getString("gymSubsID", "");

        rootLayout = findViewById(R.id.root);
        entryDateView = findViewById(R.id.tv_eDate);
        followUpView = findViewById(R.id.tv_followup_date);

        enquiryNoField = findViewById(R.id.et_eno);
        userNameField = findViewById(R.id.et_uName);
        mobileField = findViewById(R.id.et_eMobile);
        addressField = findViewById(R.id.et_uAddress);
        amountField = findViewById(R.id.et_uAmount);
        descriptionField = findViewById(R.id.et_enq_desc);

        cyleRoSpinner = findViewById(R.id.sp_etype);
        planSpinner = findViewById(R.id.sp_uPlan);
        custCategorySpinner = findViewById(R.id.sp_cust_cat);

        submitButton = findViewById(R.id.btn_submit);

        finalizationLayout = findViewById(R.id.llfinalization);
        finalizationField = findViewById(R.id.et_efinalization);
        // Hidden at first; only update mode with a non-null item makes it visible.
        finalizationLayout.setVisibility(View.GONE);

        Date currentTime = Calendar.getInstance().getTime();
        // The entry date defaults to today in yyyy-MM-dd form, using the device's default locale
        // and time zone.
        String todayDate = new SimpleDateFormat("yyyy-MM-dd").format(currentTime);

        entryDateView.setText(todayDate);

        // A non-null extra switches the screen into update mode.
        if (getIntent().getSerializableExtra("enquiryData") != null) {
            enquiryItem = (EnquiryItem) getIntent().getSerializableExtra("enquiryData");

            getSupportActionBar().setTitle("Edit Enquiry");
            submitButton.setText("Update");

            mode = "update";

            if (enquiryItem != null) {
                // populateEditForm also starts the three spinner loads and passes the stored ids
                // so each can be preselected.
                populateEditForm();
                finalizationLayout.setVisibility(View.VISIBLE);
            }
        } else {
            getSupportActionBar().setTitle("Add Enquiry");

            submitButton.setText("Submit");
            mode = "add";
            // The plan listener applies a selection only in update mode, so here the plan spinner
            // stays on its placeholder.
            loadPlans("");
            loadEnquiryTypes("");
            loadCustCategories("");
        }

        // Listeners are attached after the loads are queued. Volley delivers responses on the main
        // thread, so no adapter is set before onCreate returns.
        planSpinner.setOnItemSelectedListener(new PackageSelectListener(this));
        cyleRoSpinner.setOnItemSelectedListener(new CyleRoSelectListener(this));
        custCategorySpinner.setOnItemSelectedListener(new CustCategorySelectListener(this));

        entryDateView.setOnClickListener(new EntryDateClickListener(this));
        followUpView.setOnClickListener(new FollowDateClickListener(this));

        submitButton.setOnClickListener(new SaveClickListener(this));

    }


    /**
     * Fields are filled from EnquiryItem by position, not by name. getAddress gives editId,
     * getInquiryId the address, getCyleRo the description, getFollowUpStatus the plan id,
     * getPlan the enquiry type and getSource the customer category.
     */
    private void populateEditForm() {
        editId = enquiryItem.getAddress();
        String executive = enquiryItem.getExecutive();
        String name = enquiryItem.getName();
        String number = enquiryItem.getContactNumber();
        String add = enquiryItem.getInquiryId();
        String fdate = enquiryItem.getFollowUpTime();
        String cyleRo = enquiryItem.getCyleRo();
        String plan = enquiryItem.getPlan();
        String amount = enquiryItem.getFollowUpStatus();
        String ixveTia = enquiryItem.getSource();


        enquiryNoField.setText(executive);
        userNameField.setText(name);
        addressField.setText(add);
        mobileField.setText(number);
        descriptionField.setText(cyleRo);
        followUpView.setText(fdate);
        // Each loader gets the value to preselect, and the spinners fill in whatever order the
        // responses arrive.
        loadPlans(amount);
        loadCustCategories(ixveTia);
        loadEnquiryTypes(plan);


        // Moves each cursor to the end of its prefilled text.
        enquiryNoField.setSelection(enquiryNoField.getText().length());
        userNameField.setSelection(userNameField.getText().length());
        addressField.setSelection(addressField.getText().length());
        mobileField.setSelection(mobileField.getText().length());
        descriptionField.setSelection(descriptionField.getText().length());
    }


    /**
     * New lists are made before the request so the listener appends to empty ones; the argument
     * goes to the listener as the id to preselect.
     */
    private void loadCustCategories(String customerId) {
        custCategoryIds = new ArrayList<>();
        custCategoryNames = new ArrayList<>();

        String url = baseUrl + "/view_custype.php?gymid=" + gymSubsId;
        com.android.volley.toolbox.JsonArrayRequest jsonArrayRequest = new com.android.volley.toolbox.JsonArrayRequest
                (url, new CustCategoryLoadListener(this, customerId), new CustCategoryErrorListener(this));
        getRequestQueue().add(jsonArrayRequest);
    }

    private void loadEnquiryTypes(String enquiryTypes) {
        cyleRoNames = new ArrayList<>();
        cyleRoIds = new ArrayList<>();

        String url = baseUrl + "/view_inqtype.php?gymid=" + gymSubsId;
        com.android.volley.toolbox.JsonArrayRequest jsonArrayRequest = new com.android.volley.toolbox.JsonArrayRequest
                (url, new CyleRoLoadListener(this, enquiryTypes), new CyleRoErrorListener(this));
        getRequestQueue().add(jsonArrayRequest);
    }

    /**
     * Resets the four parallel plan lists, then fetches every plan for the gym. PlanLoadListener
     * fills them and builds the adapter, while PlanErrorListener adds only the placeholder row.
     */
    private void loadPlans(String planName) {
        planNames = new ArrayList<>();
        planIds = new ArrayList<>();
        planDurations = new ArrayList<>();
        planPrices = new ArrayList<>();

        String url = baseUrl + "/view_plan.php?gymid=" + gymSubsId;
        com.android.volley.toolbox.JsonArrayRequest jsonArrayRequest = new com.android.volley.toolbox.JsonArrayRequest
                (url, new PlanLoadListener(this, planName), new PlanErrorListener(this));
        getRequestQueue().add(jsonArrayRequest);
    }

    /**
     * Created on first use and reused by every request this activity sends; onDestroy stops it.
     */
    private com.android.volley.RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue keeps requests still waiting in it from being dispatched after the
        // activity is gone.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    /**
     * Shows a progress dialog, then POSTs (method 1 in Volley) through SaveEnquiryRequest. Its
     * retry policy rethrows on retry, so a failure goes straight to SaveErrorListener after one
     * attempt with a 50000 ms timeout.
     */
    private void saveEnquiry() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please wait...");
        progressDialog.show();

        String url = baseUrl + "/add_enquiry.php".replaceAll(" ", "%20");

        com.android.volley.Request<String> addEnquiryRequest = new SaveEnquiryRequest
                (this, 1, url, new SaveResponseListener(this), new SaveErrorListener(this));
        addEnquiryRequest.setRetryPolicy(new AddEnquiryRetryPolicy(this));

        getRequestQueue().add(addEnquiryRequest);
    }

    /**
     * Copies each field's current text into the string fields. submit and the request classes read
     * these copies, not the views, so this must run before submit.
     */
    final void readInputs() {
        enquiryDate = entryDateView.getText().toString();

        enquiryNo = enquiryNoField.getText().toString();
        userName = userNameField.getText().toString();
        address = addressField.getText().toString();
        mobile = mobileField.getText().toString();
        amount = amountField.getText().toString();
        followUpDate = followUpView.getText().toString();
        description = descriptionField.getText().toString();
        finalization=finalizationField.getText().toString();
    }

    /**
     * Same flow as saveEnquiry but against the update endpoint, with UpdateEnquiryRequest building
     * the form body from the copied fields.
     */
    private void updateEnquiry() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Updating...");
        progressDialog.show();

        String url = baseUrl + "/update_enquiry.php".replaceAll(" ", "%20");

        com.android.volley.Request<String> updateEnquiryRequest = new UpdateEnquiryRequest
                (this, 1, url, new UpdateResponseListener(this), new UpdateErrorListener(this));
        updateEnquiryRequest.setRetryPolicy(new UpdateEnquiryRetryPolicy(this));

        getRequestQueue().add(updateEnquiryRequest);
    }

    /**
     * Checks name, mobile, follow-up date and description in that order and stops at the first
     * empty one, showing a Snackbar and focusing that view. Enquiry number, address and amount are
     * not checked. Only when all four pass does mode choose which request to send.
     */
    final void submit() {
        if (userName.isEmpty()) {
            Snackbar
                    .make(rootLayout, "Oops! Name is empty", Snackbar.LENGTH_LONG)
                    .show();
            userNameField.setError("Oops! Name is empty");
            userNameField.requestFocus();
        } else if (mobile.isEmpty()) {
            Snackbar
                    .make(rootLayout, "Enter Phone No.", Snackbar.LENGTH_LONG)
                    .show();
            mobileField.setError("Enter Phone No.");
            mobileField.requestFocus();
        } else if (followUpDate.isEmpty()) {
            Snackbar
                    .make(rootLayout, "Enter Follow Up Date", Snackbar.LENGTH_LONG)
                    .show();
            // The follow-up view is a TextView, so it gets focus but no error mark.
            followUpView.requestFocus();
        } else if (description.isEmpty()) {
            Snackbar
                    .make(rootLayout, "Enter Description", Snackbar.LENGTH_LONG)
                    .show();
            descriptionField.setError("Enter Description");
            descriptionField.requestFocus();
        } else if (mode.equals("add")) {
            saveEnquiry();
        } else {
            updateEnquiry();
        }

    }

}
