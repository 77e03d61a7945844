package com.talvaza.ggmsmultigym.amodule.application.taxmgt.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggmsmultigym.helper.ActivityUtils;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringIds;
import app.tax.adapter.PlanItem;

/**
 * Form for adding a tax, or for editing the one passed in as the 'tData' extra. The mode field
 * decides which endpoint the submit handler calls.
 */
public class AddTax extends androidx.appcompat.app.AppCompatActivity {

    /*
    * Declaration Section
    *
    * */

    EditText nameInput, percentageInput;
    LinearLayout mainLayout;
    Button submitButton;
    /* taxToEdit -> if isUpdating, it use to access the tex data
         * -> It contains Id, Tax and Percentage  */
    PlanItem taxToEdit;
    ProgressDialog progressDialog;
    RequestQueue requestQueue;

    /*
    * Variable Section
    *
    * */
    // This mode use to identify activity state
    String mode = "";
    /**
     * Filled only by fillFormFromTax, then sent as 'edit' in update requests.
     */
    String editId = "";
    String taxName, taxPercentage;
    String baseUrl, userId, gymId;

    /*
    *
    * Custom method
    *
    * */

    // Send Tax Details to API
    void saveNewTax() {
        // Show progress Dialog
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(getString(StringIds.please_wait));
        progressDialog.show();
        // Cretae URL to make request
        String makeReqesutURL;
        Uri.Builder builtUpon = Uri.parse(baseUrl + "/add_tax.php").buildUpon();

        builtUpon.appendQueryParameter("tax", taxName);
        builtUpon.appendQueryParameter("percentage", taxPercentage);
        builtUpon.appendQueryParameter("gymid", gymId);
        builtUpon.appendQueryParameter("log_by", userId);
        // appendQueryParameter already encodes each value, so the space replacement below only
        // reaches spaces in baseUrl itself.
        makeReqesutURL = builtUpon.build().toString();
        // Link Request to respective Listener
        com.android.volley.toolbox.StringRequest request = new AddTaxRequest(this,
                Request.Method.POST, makeReqesutURL.replaceAll(" ", "%20"),
                new AddTaxResponseListener(this),
                new AddTaxErrorListener(this)
        );
        // Add Request to Q
        getRequestQueue().add(request);
    }

    // Send updated Tax details to API
    void updateExistingTax() {
        // Show progress Dialog
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(getString(StringIds.please_wait));
        progressDialog.show();
        // Cretae URL to make request
        String makeReqesutURL;
        // Same parameters as an add, plus 'edit', which names the tax being changed.
        Uri.Builder builtUpon = Uri.parse(baseUrl + "/update_tax.php").buildUpon();
        builtUpon.appendQueryParameter("edit", editId);
        builtUpon.appendQueryParameter("tax", taxName);
        builtUpon.appendQueryParameter("percentage", taxPercentage);
        builtUpon.appendQueryParameter("gymid", gymId);
        builtUpon.appendQueryParameter("log_by", userId);
        makeReqesutURL = builtUpon.build().toString();
        // Same request shape as saveNewTax, with update listeners, so both paths share the dialog
        // and result handling.
        com.android.volley.toolbox.StringRequest request = new UpdateTaxRequest(this, Request.Method.POST, makeReqesutURL.replaceAll(" ", "%20"),
                new UpdateTaxResponseListener(this),
                new UpdateTaxErrorListener(this)
        );
        // Add Request to Q
        getRequestQueue().add(request);
    }

    // If activity state is update, Fill form with received data
    private void fillFormFromTax() {
        // Get data from passed object
        editId = taxToEdit.getId();
        final String tax = taxToEdit.getTax();
        final String percentage = taxToEdit.getPercentage();
        // Set tax details to text boxes
        nameInput.setText(tax);
        percentageInput.setText(percentage);
        // Set Cursor At end At boxes
        nameInput.setSelection(nameInput.getText().length());
        percentageInput.setSelection(percentageInput.getText().length());
    }

    /**
     * Starts a new TaxManagment, which reloads the list in its onCreate, then finishes so this
     * form is not kept behind it.
     */
    @Override
    public void onBackPressed() {
        //Go to previous activity
        startActivity(new Intent(this, TaxManagment.class));
        finish();
    }

    private RequestQueue getRequestQueue() {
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
        ActivityUtils.applyTheme(this,"");
        setContentView(LayoutIds.a_add_tax_m);
        // Get localy stored app data to varrialbe
        SharedPreferences sharedPreferences;
        sharedPreferences = getSharedPreferences("appSession", Context.MODE_PRIVATE);
        // Missing preference keys fall back to empty strings.
        baseUrl = sharedPreferences.getString("userBaseUrl", "");
        gymId = sharedPreferences.getString("gymSubsID", "");
        userId = sharedPreferences.getString("userId", "");
        // Linking Views
        nameInput = (EditText) findViewById(ResourceIds.et_tName);
        percentageInput = (EditText) findViewById(ResourceIds.et_tPercetage);
        mainLayout = (LinearLayout) findViewById(ResourceIds.mainll);
        submitButton = (Button) findViewById(ResourceIds.btn_submit);
        // Check activity state
        if (getIntent().getSerializableExtra("tData") != null) {
            // If Data is revived, it upadting the Tax.So,Proper Title And Button Text assigned and mode said to update
            taxToEdit = (PlanItem) getIntent().getSerializableExtra("tData");
            getSupportActionBar().setTitle(getString(StringIds.edit_tax));
            submitButton.setText(getString(StringIds.update));
            // A 'tData' extra puts the form in update mode. Any mode other than 'add' makes the
            // submit handler call updateExistingTax.
            mode = "update";
            // Fill form data
            if (taxToEdit != null) {
                fillFormFromTax();
            }
        } else {
            // If not, It adding new Tax.So, Proper Title And Button Text assigned and state is Add
            getSupportActionBar().setTitle(getString(StringIds.add_tax));
            submitButton.setText(getString(StringIds.btn_submit));
            // Without the extra the form adds a new tax, and editId stays empty.
            mode = "add";
        }
        // Submit listner
        submitButton.setOnClickListener(new TaxSubmitClickListener(this));
    }

}
