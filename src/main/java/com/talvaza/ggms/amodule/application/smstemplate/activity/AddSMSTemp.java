/*
 * Screen for creating a new SMS template or editing an existing one, chosen by whether the
 * launching intent carries an "smsTempData" extra. onCreate reads the session values, sets the
 * mode in action and, in edit mode, fills the inputs. SubmitClickListener then copies the trimmed
 * inputs into header and content and calls addTemplate or updateTemplate. Both build a POST URL
 * with every value as a query parameter and queue it on a lazily created Volley queue, and the
 * response and error listeners close progressDialog and report the result.
 */
package com.talvaza.ggms.amodule.application.smstemplate.activity;

import android.app.ProgressDialog;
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

import app.smstemplate.adapter.SmsTemplate;

import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.ActivityHelper;

public class AddSMSTemp extends AppCompatActivity {
    /**
     * Either "add" or "update" once onCreate has run; SubmitClickListener sends any value other
     * than "add" to updateTemplate.
     */
    String action = "";

    EditText headerInput;
    EditText contentInput;
    SmsTemplate editingTemplate;
    Button submitButton;
    ProgressDialog progressDialog;
    /**
     * SubmitClickListener fills these just before addTemplate or updateTemplate runs, and those
     * methods read them from here.
     */
    String header, content;
    /**
     * templateId is set only in edit mode, by populateFields; the others come from the
     * "appSession" preferences and are an empty string when a key is absent.
     */
    String baseUrl, userId, gymId, templateId;
    LinearLayout mainLayout;
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityHelper.applyTheme(this, "");

        setContentView(R.layout.a_add_smstemp);

        SharedPreferences sharedPref = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = sharedPref.getString("userBaseUrl", "");
        gymId = sharedPref.getString("gymSubsID", "");
        userId = sharedPref.getString("userId", "");

        mainLayout = (LinearLayout) findViewById(R.id.mainll);

        headerInput = (EditText) findViewById(R.id.et_smstempHeader);
        contentInput = (EditText) findViewById(R.id.et_smstempContent);

        submitButton = (Button) findViewById(R.id.btn_submit);

        // When the extra is present the screen switches to edit mode, and its SmsTemplate supplies
        // the id and the text to prefill.
        if (getIntent().getSerializableExtra("smsTempData") != null) {
            editingTemplate = (SmsTemplate) getIntent().getSerializableExtra("smsTempData");
            getSupportActionBar().setTitle("Edit SMS Template");
            submitButton.setText("Update");
            action = "update";
            if (editingTemplate != null) {
                populateFields();
            }
        } else {
            getSupportActionBar().setTitle("Add SMS Template");
            submitButton.setText("Submit");
            action = "add";
        }

        submitButton.setOnClickListener(new SubmitClickListener(this));
    }

    private void populateFields() {
        templateId = editingTemplate.getId();
        String header = editingTemplate.getType();
        String content = editingTemplate.getContent();

        headerInput.setText(header);
        contentInput.setText(content);

        // Moving the cursor to the end of the prefilled text lets the user append to it without
        // first tapping at the end.
        headerInput.setSelection(headerInput.getText().length());
        contentInput.setSelection(contentInput.getText().length());
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    /**
     * The queue is created on first use and reused for later submits, so onDestroy has a queue to
     * stop only once a request has been sent.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    final void addTemplate() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please Wait");
        progressDialog.show();
        // Every value goes in the query string of a POST with no body; for example, a header of
        // "Fee due" is sent as type=Fee%20due.
        Uri.Builder builder = Uri.parse(baseUrl + "/add_smstemplate.php").buildUpon();
        builder.appendQueryParameter("type", header);
        builder.appendQueryParameter("content", content);
        builder.appendQueryParameter("gymid", gymId);
        builder.appendQueryParameter("log_by", userId);
        String url = builder.build().toString();

        // appendQueryParameter already percent-encodes spaces in the values, so this replacement
        // only affects spaces left in baseUrl.
        AddTemplateRequest request = new AddTemplateRequest(this, Request.Method.POST, url.replaceAll(" ", "%20"), new AddTemplateResponseListener(this), new AddTemplateErrorListener(this));
        getRequestQueue().add(request);
    }

    final void updateTemplate() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Updating...");
        progressDialog.show();
        Uri.Builder builder = Uri.parse(baseUrl + "/update_smstemplate.php").buildUpon();
        // This sends the same parameters as addTemplate plus edit, which carries the id taken from
        // the template being edited.
        builder.appendQueryParameter("edit", templateId);
        builder.appendQueryParameter("type", header);
        builder.appendQueryParameter("content", content);
        builder.appendQueryParameter("gymid", gymId);
        builder.appendQueryParameter("log_by", userId);
        String url = builder.build().toString();

        UpdateTemplateRequest request = new UpdateTemplateRequest(this, Request.Method.POST, url.replaceAll(" ", "%20"), new UpdateTemplateResponseListener(this), new UpdateTemplateErrorListener(this));
        getRequestQueue().add(request);
    }
}
