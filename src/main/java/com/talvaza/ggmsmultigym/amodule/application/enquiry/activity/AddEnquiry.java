/*
 * Screen for creating an enquiry, or for editing the one passed in the "enquiryData" intent extra.
 * onCreate reads session values from the appSession preferences, picks the mode, and queues three
 * JSON array requests for plans, inquiry types and customer types; in edit mode it also copies the
 * enquiry into the form. readInputs copies the form into string fields, validateAndSubmit checks
 * them, and then either insertEnquiry or updateEnquiry sends them. The request, listener and
 * retry-policy classes are built with this activity and read its package-private fields, including
 * progressDialog, so those fields are shared state.
 */
package com.talvaza.ggmsmultigym.amodule.application.enquiry.activity;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import com.android.volley.Request;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringIds;
import app.enquiry.Enquiry;

import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * The fields are package-private so the helper classes in this package, which each hold a
 * reference to this activity, can read and update them.
 */
public class AddEnquiry extends androidx.appcompat.app.AppCompatActivity {
    String address;

    String amount;
    TextView dateView;
    String description;
    String enquiryDate;
    Enquiry enquiry;
    String enquiryId;
    String enquiryNumber;

    String customerName;
    /**
     * Empty until onCreate sets it to "add" or "update". validateAndSubmit inserts only for "add"
     * and sends an update for any other value.
     */
    String mode = "";
    String followUpDate;

    String gymId;
    LinearLayout rootLayout;
    ProgressDialog progressDialog;
    LinearLayout finalizationLayout;

    String mobile;
    EditText finalizationField;

    String orgId;
    String finalization;
    String baseUrl;
    EditText addressField;
    EditText amountField;
    TextView followUpDateView;
    EditText numberField;
    EditText nameField;
    EditText descriptionField;
    EditText mobileField;
    Spinner planSpinner;
    Spinner inquiryTypeSpinner;
    Spinner custTypeSpinner;
    Button submitButton;
    String unusedId;
    String unusedText;
    /**
     * packageName, inquiryType and custType start as empty strings. insertEnquiry and
     * UpdateEnquiryRequest send whatever these hold, so an empty value goes out when nothing has
     * replaced it.
     */
    String packageName = "";
    ArrayList<String> planNames;
    ArrayList<String> planIds;
    ArrayList<String> planAmounts;
    ArrayList<String> planDurations;
    ArrayAdapter<String> planAdapter;
    String selectedId;
    String inquiryType = "";
    ArrayList<String> inquiryTypeNames;
    ArrayList<String> inquiryTypeIds;
    ArrayAdapter<String> inquiryTypeAdapter;
    String custType = "", custTypeName;
    ArrayList<String> custTypeNames;
    ArrayList<String> custTypeIds;
    ArrayAdapter<String> custTypeAdapter;
    /**
     * Set from the enquiry's getInquiryId in fillFromEnquiry and sent as the "edit" parameter by
     * UpdateEnquiryRequest. It stays empty in add mode.
     */
    String editKey = "";
    String userId;
    String userName;
    /**
     * Static, so every AddEnquiry instance shares one queue and the queue outlives the activity.
     * It is built from the application context, not the activity.
     */
    private static com.android.volley.RequestQueue sharedQueue;

    private com.android.volley.RequestQueue requestQueue() {
        if (sharedQueue == null) {
            sharedQueue = com.android.volley.toolbox.Volley.newRequestQueue(getApplicationContext());
        }
        return sharedQueue;
    }

    /**
     * Copies the current text of each form field into its string field. validateAndSubmit and the
     * request classes read only these copies, so this must run before them or they see stale or
     * null values.
     */
    final void readInputs() {
        this.enquiryDate = this.dateView.getText().toString();
        this.enquiryNumber = this.numberField.getText().toString();
        this.customerName = this.nameField.getText().toString();
        this.address = this.addressField.getText().toString();
        this.mobile = this.mobileField.getText().toString();
        this.amount = this.amountField.getText().toString();
        this.followUpDate = this.followUpDateView.getText().toString();
        this.description = this.descriptionField.getText().toString();
        this.finalization = this.finalizationField.getText().toString();
    }

    /**
     * Edit-mode setup that copies the passed enquiry into the form and stores its key in editKey.
     * The mapping does not follow the names: source goes into the description field, and status,
     * note and loggedBy become the selectedId for the plan, customer-type and inquiry-type
     * loaders.
     */
    private void fillFromEnquiry() {
        this.editKey = this.enquiry.getInquiryId();
        String enquiryId = this.enquiry.getEnquiryId();
        String name = this.enquiry.getName();
        String mobile = this.enquiry.getMobile();
        String address = this.enquiry.getAddress();
        String followupDate = this.enquiry.getFollowupDate();
        String source = this.enquiry.getSource();
        String loggedBy = this.enquiry.getLoggedBy();
        String status = this.enquiry.getStatus();
        String note = this.enquiry.getNote();
        this.numberField.setText(enquiryId);
        this.nameField.setText(name);
        this.addressField.setText(address);
        this.mobileField.setText(mobile);
        this.descriptionField.setText(source);
        this.followUpDateView.setText(followupDate);
        loadPlans(status);
        loadCustTypes(note);
        loadInquiryTypes(loggedBy);
        // Puts the cursor at the end of each filled field, so editing continues after the loaded
        // text and not at position 0.
        EditText editText = this.numberField;
        editText.setSelection(editText.getText().length());
        EditText editText2 = this.nameField;
        editText2.setSelection(editText2.getText().length());
        EditText editText3 = this.addressField;
        editText3.setSelection(editText3.getText().length());
        EditText editText4 = this.mobileField;
        editText4.setSelection(editText4.getText().length());
        EditText editText5 = this.descriptionField;
        editText5.setSelection(editText5.getText().length());
    }

    /**
     * Replaces both customer-type lists with new empty ones, then queues a request filtered by
     * gymid and org_id. CustTypeResponseListener gets this activity and selectedId, and
     * CustTypeErrorListener handles failures.
     */
    private void loadCustTypes(String selectedId) {
        this.custTypeIds = new ArrayList<>();
        this.custTypeNames = new ArrayList<>();
        com.android.volley.toolbox.JsonArrayRequest req = new com.android.volley.toolbox.JsonArrayRequest(
                this.baseUrl + "/view_custype.php?gymid=" + this.gymId + "&org_id=" + this.orgId,
                new CustTypeResponseListener(this, selectedId),
                new CustTypeErrorListener(this)
        );
        requestQueue().add(req);
    }

    private void loadInquiryTypes(String selectedId) {
        this.inquiryTypeNames = new ArrayList<>();
        this.inquiryTypeIds = new ArrayList<>();
        com.android.volley.toolbox.JsonArrayRequest req = new com.android.volley.toolbox.JsonArrayRequest(
                this.baseUrl + "/view_inqtype.php?gymid=" + this.gymId + "&org_id=" + this.orgId,
                new EnqTypeResponseListener(this, selectedId),
                new EnqTypeErrorListener(this)
        );
        requestQueue().add(req);
    }

    /**
     * Replaces the four plan lists (names, ids, amounts, durations) before queuing the plan
     * request, so entries from an earlier load are not kept.
     */
    private void loadPlans(String selectedId) {
        this.planNames = new ArrayList<>();
        this.planIds = new ArrayList<>();
        this.planAmounts = new ArrayList<>();
        this.planDurations = new ArrayList<>();
        com.android.volley.toolbox.JsonArrayRequest req = new com.android.volley.toolbox.JsonArrayRequest(
                this.baseUrl + "/view_plan.php?gymid=" + this.gymId + "&org_id=" + this.orgId,
                new PlanResponseListener(this, selectedId),
                new PlanErrorListener(this)
        );
        requestQueue().add(req);
    }

    /**
     * Shows a new progress dialog, stored in progressDialog, then queues a POST to add_enquiry.php
     * through EnquiryRequest, which receives this activity.
     */
    private void insertEnquiry() {
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setTitle(getString(StringIds.please_wait));
        this.progressDialog.show();
        Uri.Builder buildUpon = Uri.parse(this.baseUrl + "/add_enquiry.php").buildUpon();
        buildUpon.appendQueryParameter("name", this.customerName);
        buildUpon.appendQueryParameter("number", this.mobile);
        buildUpon.appendQueryParameter("address", this.address);
        buildUpon.appendQueryParameter("ientry", this.description);
        buildUpon.appendQueryParameter("iinq_type", this.inquiryType);
        buildUpon.appendQueryParameter("icust_type", this.custType);
        buildUpon.appendQueryParameter("package", this.packageName);
        // The follow-up value holds a date and a time separated by a space.
        String substring = this.followUpDate.substring(0, this.followUpDate.indexOf(" "));
        String str = this.followUpDate;
        String substring2 = str.substring(str.lastIndexOf(" ") + 1);
        buildUpon.appendQueryParameter("ifollowup", substring);
        buildUpon.appendQueryParameter("ifollowuptime", substring2);
        buildUpon.appendQueryParameter("gymid", this.gymId);
        buildUpon.appendQueryParameter("log_by", this.userId);
        buildUpon.appendQueryParameter("log_name", this.userName);
        buildUpon.appendQueryParameter("org_id", this.orgId);
        buildUpon.build().toString();
        com.android.volley.Request<String> req = new EnquiryRequest(
                this,
                Request.Method.POST,
                this.baseUrl + "/add_enquiry.php".replaceAll(" ", "%20"),
                new SaveEnquiryResponseListener(this),
                new SaveEnquiryErrorListener(this)
        );
        // With AddEnquiryRetryPolicy, a timeout or network error reaches SaveEnquiryErrorListener
        // on the first failure, and the POST is not sent again.
        req.setRetryPolicy(new AddEnquiryRetryPolicy(this));
        requestQueue().add(req);
    }

    /**
     * Shows the progress dialog that both update listeners dismiss, then queues a POST to
     * update_enquiry.php. UpdateEnquiryRequest.getParams builds the form body from this activity's
     * fields, using their values at send time.
     */
    private void updateEnquiry() {
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setTitle(getString(StringIds.please_wait));
        this.progressDialog.show();
        com.android.volley.Request<String> req = new UpdateEnquiryRequest(
                this,
                Request.Method.POST,
                this.baseUrl + "/update_enquiry.php".replaceAll(" ", "%20"),
                new UpdateEnquiryResponseListener(this),
                new UpdateEnquiryErrorListener(this)
        );
        req.setRetryPolicy(new UpdateEnquiryRetryPolicy(this));
        requestQueue().add(req);
    }

    /**
     * Checks name, mobile, follow-up date and description in that order. It stops at the first
     * empty one, shows a Snackbar on rootLayout and focuses that field. Amount, address and
     * finalization are not checked. readInputs must have run first, since each check dereferences
     * a copied string.
     */
    final void validateAndSubmit() {
        if (this.customerName.isEmpty()) {
            Snackbar.make(this.rootLayout, "Oops! Name is empty", Snackbar.LENGTH_LONG).show();
            this.nameField.setError("Oops! Name is empty");
            this.nameField.requestFocus();
        } else if (this.mobile.isEmpty()) {
            Snackbar.make(this.rootLayout, "Enter Phone No.", Snackbar.LENGTH_LONG).show();
            this.mobileField.setError("Enter Phone No.");
            this.mobileField.requestFocus();
        } else if (this.followUpDate.isEmpty()) {
            Snackbar.make(this.rootLayout, "Enter Follow Up Date", Snackbar.LENGTH_LONG).show();
            this.followUpDateView.requestFocus();
        } else if (this.description.isEmpty()) {
            Snackbar.make(this.rootLayout, "Enter Description", Snackbar.LENGTH_LONG).show();
            this.descriptionField.setError("Enter Description");
            this.descriptionField.requestFocus();
        } else if (this.mode.equals("add")) {
            insertEnquiry();
        } else {
            updateEnquiry();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.talvaza.ggmsmultigym.helper.ActivityUtils.applyTheme(this, "");
        setContentView(LayoutIds.a_add_enquiry_m);
        // A missing key gives an empty string, and the load URLs are then built with those empty
        // values.
        SharedPreferences prefs = getSharedPreferences("appSession", MODE_PRIVATE);
        this.baseUrl = prefs.getString("userBaseUrl", "");
        this.userId = prefs.getString("userId", "");
        this.userName = prefs.getString("userName", "");
        this.gymId = prefs.getString("gymSubsID", "");
        this.orgId = prefs.getString("selectedorgId", "");
        this.rootLayout = (LinearLayout) findViewById(ResourceIds.root);
        this.dateView = (TextView) findViewById(ResourceIds.tv_eDate);
        this.followUpDateView = (TextView) findViewById(ResourceIds.tv_followup_date);
        this.numberField = (EditText) findViewById(ResourceIds.et_eno);
        this.nameField = (EditText) findViewById(ResourceIds.et_uName);
        this.mobileField = (EditText) findViewById(ResourceIds.et_eMobile);
        this.addressField = (EditText) findViewById(ResourceIds.et_uAddress);
        this.amountField = (EditText) findViewById(ResourceIds.et_uAmount);
        this.descriptionField = (EditText) findViewById(ResourceIds.et_enq_desc);
        this.inquiryTypeSpinner = (Spinner) findViewById(ResourceIds.sp_etype);
        this.planSpinner = (Spinner) findViewById(ResourceIds.sp_uPlan);
        this.custTypeSpinner = (Spinner) findViewById(ResourceIds.sp_cust_cat);
        this.submitButton = (Button) findViewById(ResourceIds.btn_submit);
        this.finalizationLayout = (LinearLayout) findViewById(ResourceIds.llfinalization);
        this.finalizationField = (EditText) findViewById(ResourceIds.et_efinalization);
        // The finalization row is hidden by default and shown only when editing an enquiry. Only
        // UpdateEnquiryRequest sends its text.
        this.finalizationLayout.setVisibility(View.GONE);
        // The enquiry date defaults to today in yyyy-MM-dd form, using the device's default locale
        // and time zone.
        String dateToday = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
        this.dateView.setText(dateToday);
        // An "enquiryData" extra selects update mode. The cast requires it to be an Enquiry, and
        // fillFromEnquiry then fills the form and starts the three loads.
        if (getIntent().getSerializableExtra("enquiryData") != null) {
            this.enquiry = (Enquiry) getIntent().getSerializableExtra("enquiryData");
            getSupportActionBar().setTitle(getString(StringIds.edit_enquiry));
            this.submitButton.setText(getString(StringIds.update));
            this.mode = "update";
            if (this.enquiry != null) {
                fillFromEnquiry();
                this.finalizationLayout.setVisibility(View.VISIBLE);
            }
        } else {
            getSupportActionBar().setTitle(getString(StringIds.add_enquiry));
            this.submitButton.setText(getString(StringIds.btn_submit));
            this.mode = "add";
            loadPlans("");
            loadInquiryTypes("");
            loadCustTypes("");
        }
        this.planSpinner.setOnItemSelectedListener(new PlanSelectedListener(this));
        this.inquiryTypeSpinner.setOnItemSelectedListener(new EnqTypeSelectedListener(this));
        this.custTypeSpinner.setOnItemSelectedListener(new CustTypeSelectedListener(this));
        this.dateView.setOnClickListener(new EnquiryDatePickerListener(this));
        this.followUpDateView.setOnClickListener(new FollowUpDatePickerListener(this));
        this.submitButton.setOnClickListener(new SubmitClickListener(this));
    }
}
