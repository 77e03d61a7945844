/*
 * Form for adding or editing one SMS template. onCreate picks the mode from the "smsTempData"
 * extra and prefills the inputs when editing. It then wires SaveClickListener, which stores the
 * trimmed header and content here and calls addTemplate or updateTemplate. Both send a POST to
 * wsms_master.php with every value in the query string, and their listeners dismiss the
 * progressDialog created before sending. On success the listeners open ManageSMSTemplate and
 * finish this screen.
 */
package com.talvaza.ggmsmultigym.amodule.application.smstemplate.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringIds;
import app.smstemplate.adapter.SmsTemplate;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggmsmultigym.helper.ActivityUtils;

public class AddSMSTemp extends AppCompatActivity {
    EditText headerInput, contentInput;
    Button submitButton;
    SmsTemplate template;
    /**
     * mode starts empty and onCreate sets it to "add" or "update"; SaveClickListener treats any
     * value other than "add" as an update.
     */
    String mode = "", header, content, baseUrl, gymId, userId, templateId;
    ProgressDialog progressDialog;
    LinearLayout mainLayout;
    private RequestQueue requestQueue;

    /**
     * Built on first use and kept for the life of the activity, so add and update share one queue.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    /**
     * Reads header and content, which SaveClickListener must set before calling this.
     */
    final void addTemplate() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(getString(StringIds.please_wait));
        // Shown before the request is queued, because both listeners dismiss this field.
        progressDialog.show();
        Uri.Builder builder = Uri.parse(baseUrl+"/wsms_master.php").buildUpon();
        builder.appendQueryParameter("type", header);
        builder.appendQueryParameter("content", content);
        builder.appendQueryParameter("gymid", gymId);
        builder.appendQueryParameter("log_by", userId);
        builder.appendQueryParameter("action", "add");
        String url = builder.build().toString();
        // Replaces any literal spaces still left in the built string with "%20".
        url = url.replaceAll(" ", "%20");
        // The request carries no body of its own; the server gets the data only from these query
        // parameters.
        AddTemplateRequest request = new AddTemplateRequest(this, Request.Method.POST, url, new AddTemplateResponseListener(this), new AddTemplateErrorListener(this));
        getRequestQueue().add(request);
    }

    final void updateTemplate() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(getString(StringIds.please_wait));
        progressDialog.show();
        Uri.Builder builder = Uri.parse(baseUrl+"/wsms_master.php").buildUpon();
        // templateId is only set by fillFields, so this path expects an edit that was opened with
        // template data.
        builder.appendQueryParameter("edit", templateId);
        builder.appendQueryParameter("type", header);
        builder.appendQueryParameter("content", content);
        builder.appendQueryParameter("gymid", gymId);
        builder.appendQueryParameter("log_by", userId);
        builder.appendQueryParameter("action", "edit");
        String url = builder.build().toString();
        url = url.replaceAll(" ", "%20");
        UpdateTemplateRequest request = new UpdateTemplateRequest(this, Request.Method.POST, url, new UpdateTemplateResponseListener(this), new UpdateTemplateErrorListener(this));
        getRequestQueue().add(request);
    }

    /**
     * Copies the template's id, header and content into the form and moves each cursor to the end
     * of its text; a header "Fee due" leaves the cursor after "due".
     */
    private void fillFields() {
        templateId = template.getTemplateId();
        String freader = template.getHeader();
        String fcontent = template.getContent();
        headerInput.setText(freader);
        contentInput.setText(fcontent);
        headerInput.setSelection(headerInput.getText().length());
        contentInput.setSelection(contentInput.getText().length());
    }

    @Override
    public void onBackPressed() {
        // Finishes without starting another screen, unlike the save listeners, which open a new
        // ManageSMSTemplate.
        finish();
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.applyTheme(this, "");
        setContentView(LayoutIds.a_add_smstemp_m);
        SharedPreferences sessionPref = getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = sessionPref.getString("userBaseUrl", "");
        gymId = sessionPref.getString("gymSubsID", "");
        userId = sessionPref.getString("userId", "");
        mainLayout = findViewById(ResourceIds.mainll);
        headerInput = findViewById(ResourceIds.et_smstempHeader);
        contentInput = findViewById(ResourceIds.et_smstempContent);
        submitButton = findViewById(ResourceIds.btn_submit);
        // The extra being present decides edit mode on its own; the null check below guards only
        // the prefill.
        if ((getIntent().getSerializableExtra("smsTempData")) != null) {
            template = (SmsTemplate) getIntent().getSerializableExtra("smsTempData");
            getSupportActionBar().setTitle(getString(StringIds.edit_sms_template));
            submitButton.setText(getString(StringIds.update));
            mode = "update";
            if (template != null) {
                fillFields();
            }
        } else {
            getSupportActionBar().setTitle(getString(StringIds.add_sms_template));
            submitButton.setText(getString(StringIds.btn_submit));
            mode = "add";
        }
        submitButton.setOnClickListener(new SaveClickListener(this));
    }
}
