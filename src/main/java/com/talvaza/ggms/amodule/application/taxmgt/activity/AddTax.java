/*
 * Form screen that either creates a tax or edits an existing one, chosen in onCreate by whether
 * the launching intent carries a "tData" TaxItem. SubmitClickListener copies the trimmed inputs
 * into taxName and percentage, then calls addTax or updateTax according to mode. Both methods
 * build a POST URL from session values read at creation and queue it on a lazily created Volley
 * queue. The response and error listeners read progressDialog and mainLayout from this activity,
 * so each request method assigns and shows its dialog before queuing.
 */
package com.talvaza.ggms.amodule.application.taxmgt.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import core.common.base.app.module.tax.adapter.TaxItem;

import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.ActivityHelper;

public class AddTax extends AppCompatActivity {

    Button submitButton;
    EditText taxNameInput, percentageInput;

    /**
     * mode is "add" or "update" once onCreate has run. editId stays empty in add mode and takes
     * the edited item's id in populateFields. baseUrl, gymSubsId and userId come from the
     * "appSession" preferences.
     */
    String taxName, percentage, mode = "", baseUrl, editId = "", gymSubsId, userId;

    TaxItem taxItem;
    LinearLayout mainLayout;
    /**
     * A new dialog replaces this on each request; the listeners dismiss whichever dialog the field
     * holds when they run.
     */
    ProgressDialog progressDialog;
    private RequestQueue requestQueue;

    /**
     * Sends the form values as the query parameters tax, percentage, gymid and log_by on a POST to
     * baseUrl + "/add_tax.php". It reads taxName and percentage as SubmitClickListener set them,
     * so it must only be called after those fields are filled.
     */
    final void addTax(){
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please Wait");
        progressDialog.show();
        Uri.Builder uribuilder = Uri.parse((new StringBuilder()).append(baseUrl).append("/add_tax.php").toString()).buildUpon();
        uribuilder.appendQueryParameter("tax", taxName);
        uribuilder.appendQueryParameter("percentage", percentage);
        uribuilder.appendQueryParameter("gymid", gymSubsId);
        uribuilder.appendQueryParameter("log_by", userId);
        String s = uribuilder.build().toString();
        AddTaxRequest request = new AddTaxRequest(this, Request.Method.POST, s.replaceAll(" ", "%20"), new AddTaxResponseListener(this), new AddTaxErrorListener(this));
        // add the request to the request queue
        getRequestQueue().add(request);
    }

    /**
     * Same request shape as addTax, but against "/update_tax.php" and with editId sent first as
     * the "edit" parameter. TaxManagment.deleteTax posts to the same endpoint with "delete"
     * instead.
     */
    final void updateTax(){
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Updating...");
        progressDialog.show();
        Uri.Builder uribuilder = Uri.parse((new StringBuilder()).append(baseUrl).append("/update_tax.php").toString()).buildUpon();
        uribuilder.appendQueryParameter("edit", editId);
        uribuilder.appendQueryParameter("tax", taxName);
        uribuilder.appendQueryParameter("percentage", percentage);
        uribuilder.appendQueryParameter("gymid", gymSubsId);
        uribuilder.appendQueryParameter("log_by", userId);
        String s = uribuilder.build().toString();
        UpdateTaxRequest request = new UpdateTaxRequest(this, Request.Method.POST, s.replaceAll(" ", "%20"), new UpdateTaxResponseListener(this), new UpdateTaxErrorListener(this));
        getRequestQueue().add(request);
    }

    /**
     * Creates the queue on first use and reuses it for later requests. onDestroy clears the field,
     * so any call after that builds a new queue.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // stop halts the queue's dispatchers so queued requests stop being processed. Nulling the
        // field lets getRequestQueue start fresh.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
    }

    /**
     * Copies the edited item's id, name and percentage into editId and the two inputs, then puts
     * each cursor at the end of its text. It needs taxItem non-null and the inputs already looked
     * up; onCreate ensures both before calling it.
     */
    private void populateFields() {
        editId = taxItem.getId();
        String s_tName = taxItem.getTax(), s_tPercentage = taxItem.getPercentage();
        taxNameInput.setText(s_tName);
        percentageInput.setText(s_tPercentage);
        taxNameInput.setSelection(taxNameInput.getText().length());
        percentageInput.setSelection(percentageInput.getText().length());
    }

    /**
     * Back starts TaxManagment as a new activity and finishes this one, so the list screen runs
     * its onCreate again and reloads taxes.
     */
    public void onBackPressed() {
        Intent intent = new Intent(this, TaxManagment.class);
        startActivity(intent);
        finish();
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityHelper.applyTheme(this, "");
        setContentView(R.layout.a_add_tax);

        SharedPreferences preferences = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = preferences.getString("userBaseUrl", "");
        gymSubsId = preferences.getString("gymSubsID", "");
        userId = preferences.getString("userId", "");

        taxNameInput = findViewById(R.id.et_tName);
        percentageInput = findViewById(R.id.et_tPercetage);
        mainLayout = findViewById(R.id.mainll);


        submitButton = findViewById(R.id.btn_submit);

        // The presence of the "tData" extra selects edit mode. The inner null check guards the
        // cast result before populateFields touches it.
        if (getIntent().getSerializableExtra("tData") != null) {

            taxItem = (TaxItem) getIntent().getSerializableExtra("tData");
            getSupportActionBar().setTitle("Edit Tax");
            submitButton.setText("Update");
            mode = "update";

            if (taxItem != null) {
                populateFields();
            }

        } else {
            getSupportActionBar().setTitle("Add Tax");
            submitButton.setText("Submit");
            mode = "add";
        }

        // The listener reads mode at click time, and onCreate has already set it to "add" or
        // "update".
        submitButton.setOnClickListener(new SubmitClickListener(this));

    }

}
