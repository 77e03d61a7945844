/*
 * Form screen that creates an enquiry type on the server or renames one. onCreate reads session
 * values from the "appSession" preferences and chooses add or update mode, depending on whether a
 * CyleRo arrived in the intent. SubmitClickListener then stores the trimmed input in cyleRoName
 * and calls addCyleRo or updateCyleRo. Both build a query URL, send it as a Volley request through
 * a lazily created queue, and show a progress dialog. The paired response or error listener
 * dismisses that dialog, reaching back into the package-private fields progressDialog and
 * mainLayout.
 */
package com.talvaza.ggms.amodule.application.cylero.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.cylero.adapter.CyleRo;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.ActivityHelper;

public class AddCyleRo extends androidx.appcompat.app.AppCompatActivity {

    LinearLayout mainLayout;
    EditText cyleRoInput;
    Button submitButton;
    /**
     * Either "add" or "update", set in onCreate; SubmitClickListener calls updateCyleRo for any
     * value other than "add".
     */
    String mode = "";
    /**
     * Replaced by each new request and dismissed by that request's listener.
     */
    ProgressDialog progressDialog;
    String userBaseUrl;
    String gymSubsId;
    String userId;

    CyleRo cyleRoModel;
    /**
     * Stays empty until populateFields copies the edited item's id; only updateCyleRo sends it, as
     * "edit".
     */
    String cyleRoId = "";
    /**
     * Filled by SubmitClickListener just before a request is built, so it always matches the
     * trimmed input.
     */
    String cyleRoName;
    /**
     * Created on first use by getRequestQueue and stopped in onDestroy.
     */
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(AddCyleRo.this, "");
        setContentView(R.layout.a_add_cylero);

        // Missing session keys read as empty strings.
        SharedPreferences sharedPref = getSharedPreferences("appSession", Context.MODE_PRIVATE);
        userBaseUrl = sharedPref.getString("userBaseUrl", "");
        gymSubsId = sharedPref.getString("gymSubsID", "");
        userId = sharedPref.getString("userId", "");

        cyleRoInput = findViewById(R.id.et_enqtype);

        mainLayout = findViewById(R.id.mainll);
        submitButton = findViewById(R.id.btn_submit);

        // An CyleRo passed under "enqtypedata" switches the screen into edit mode.
        if (getIntent().getSerializableExtra("enqtypedata") != null) {
            cyleRoModel = (CyleRo) getIntent().getSerializableExtra("enqtypedata");
            getSupportActionBar().setTitle("Edit Enquiry Type");
            submitButton.setText("Update");
            mode = "update";

            if(cyleRoModel != null) {
                populateFields();
            }
        }else{
            getSupportActionBar().setTitle("Add Enquiry Type");
            submitButton.setText("Submit");
            mode = "add";
        }

        submitButton.setOnClickListener(new SubmitClickListener(AddCyleRo.this));
    }

    /**
     * Sends the name, gym id and user id as query parameters. For example, the name "Walk in" with
     * gym 7 and user 3 gives add_inq_type.php?inq_type=Walk%20in&gymid=7&log_by=3 after the base
     * URL.
     */
    final void addCyleRo() {

        progressDialog = new ProgressDialog(AddCyleRo.this);
        progressDialog.setTitle("Please Wait");
        progressDialog.show();

        String url = this.userBaseUrl+"/add_inq_type.php";
        Uri.Builder builtUri = Uri.parse(url).buildUpon();
        builtUri.appendQueryParameter("inq_type", this.cyleRoName);
        builtUri.appendQueryParameter("gymid", this.gymSubsId);
        builtUri.appendQueryParameter("log_by", this.userId);

        String uriBuilder = builtUri.build().toString();
        // Uri.Builder already percent-encodes the appended values, so this replacement only
        // changes spaces left raw in the base URL itself.
        String newLink = uriBuilder.replaceAll(" ", "%20");

        AddCyleRoRequest request = new AddCyleRoRequest(
                AddCyleRo.this,
                1,

                newLink,

                new AddCyleRoResponseListener(AddCyleRo.this),

                new AddCyleRoErrorListener(AddCyleRo.this)
        );

        getRequestQueue().add(request);
    }

    /**
     * Mirrors addCyleRo but targets the update script and adds cyleRoId under "edit", so the
     * server knows which record to rename.
     */
    final void updateCyleRo() {

        progressDialog = new ProgressDialog(AddCyleRo.this);
        progressDialog.setTitle("Updating...");
        progressDialog.show();

        String url = this.userBaseUrl+"/update_inqtype.php";
        Uri.Builder builtUri = Uri.parse(url).buildUpon();
        builtUri.appendQueryParameter("edit", this.cyleRoId);
        builtUri.appendQueryParameter("inq_type", this.cyleRoName);
        builtUri.appendQueryParameter("gymid", this.gymSubsId);
        builtUri.appendQueryParameter("log_by", this.userId);

        String uriBuilder = builtUri.build().toString();
        String newLink = uriBuilder.replaceAll(" ", "%20");

        UpdateCyleRoRequest request = new UpdateCyleRoRequest(
                AddCyleRo.this,
                1,

                newLink,

                new UpdateCyleRoResponseListener(AddCyleRo.this),

                new UpdateCyleRoErrorListener(AddCyleRo.this)
        );

        getRequestQueue().add(request);
    }

    /**
     * Builds the queue once and reuses it for every request from this screen.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(AddCyleRo.this);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatcher threads so they do not outlive the activity;
        // nulling it lets a later call build a fresh one.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    /**
     * Copies the id into the field and shows the name with the cursor placed after its last
     * character. The name goes into a local variable, not the field; the field is set from the
     * input on submit.
     */
    private void populateFields(){
        cyleRoId = cyleRoModel.getId();
        String cyleRoName = cyleRoModel.getName();

        cyleRoInput.setText(cyleRoName);
        cyleRoInput.setSelection(cyleRoInput.getText().length());
    }
}
