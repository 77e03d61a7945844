/*
 * Form screen that creates a new enquiry-type name, or renames an existing one, on the server.
 * onCreate reads the session values from the appSession preferences and chooses the mode: an
 * EnqType passed as the enqtypedata extra means update and pre-fills the field; otherwise the mode
 * is add. CyleRoSubmitListener stores the trimmed text in cyleRo and calls addCyleRo or
 * updateCyleRo. Each of these shows progressDialog and queues a POST whose listeners dismiss that
 * dialog. The request queue is created on first use and stopped in onDestroy.
 */
package com.talvaza.ggmsmultigym.amodule.application.cylero.activity;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringIds;
import app.cylero.list.EnqType;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggmsmultigym.helper.ActivityUtils;

public class AddCyleRo extends androidx.appcompat.app.AppCompatActivity {
    LinearLayout mainLayout;
    EditText cyleRoEditText;
    Button submitButton;
    /**
     * mode is either "add" or "update". cyleRoId stays empty in add mode and is filled only
     * by populateFields.
     */
    String mode = "", baseUrl, userId, gymId, permission, cyleRo, cyleRoId = "";
    /**
     * The item being edited, taken from the intent extra; it stays null in add mode.
     */
    EnqType cyleRo_E;
    /**
     * The request listeners dismiss this dialog, and each new request replaces it with a fresh
     * one.
     */
    ProgressDialog progressDialog;
    /**
     * Created lazily by getRequestQueue, so it is null until the first request is sent.
     */
    private RequestQueue requestQueue;

    public AddCyleRo() { }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.applyTheme(this, "");
        setContentView(LayoutIds.a_add_cylero_m);
        // Each session value defaults to an empty string when the session does not hold it.
        SharedPreferences prefs = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = prefs.getString("userBaseUrl", "");
        permission = prefs.getString("userPermission", "");
        gymId = prefs.getString("gymSubsID", "");
        userId=prefs.getString("userId","");
        cyleRoEditText = (EditText) findViewById(ResourceIds.et_enqtype);
        mainLayout = findViewById(ResourceIds.mainll);

        submitButton = (Button) findViewById(ResourceIds.btn_submit);

        // The extra alone decides the mode: its presence switches to update, and populateFields
        // runs only if the cast object is non-null.
        if (getIntent().getSerializableExtra("enqtypedata") != null) {
            cyleRo_E =  (EnqType) getIntent().getSerializableExtra("enqtypedata");
            getSupportActionBar().setTitle(getString(StringIds.edit_enquiry_type));
            submitButton.setText(getString(StringIds.update));
            mode = "update";
            if (cyleRo_E != null) {
                populateFields();
            }
        } else {
            getSupportActionBar().setTitle(getString(StringIds.add_enquiry_type));
            submitButton.setText(getString(StringIds.btn_submit));
            mode = "add";
        }

        submitButton.setOnClickListener(new CyleRoSubmitListener(this));
    }

    /**
     * Called only after CyleRoSubmitListener has set cyleRo to non-empty text. The values travel
     * in the query string of the POST URL, and no form body is sent because getParams is not
     * overridden.
     */
    final void addCyleRo() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(getString(StringIds.please_wait));
        progressDialog.show();
        String addCyleRo_Url = baseUrl + "/add_inq_type.php";
        //Encoding the Request...
        Uri.Builder builder = Uri.parse(addCyleRo_Url).buildUpon();
        // For cyleRo "Walk in" the query gets inq_type=Walk%20in, because appendQueryParameter
        // encodes each value; gymid and log_by come from the session.
        builder.appendQueryParameter("inq_type", cyleRo);
        builder.appendQueryParameter("gymid", gymId);
        builder.appendQueryParameter("log_by", userId);

        String url;
        url = builder.build().toString();
        // The query values are already encoded at this point, so this replace changes only spaces
        // that appear in baseUrl itself.
        url = url.replaceAll(" ", "%20");
        AddCyleRoRequest stringRequest = new AddCyleRoRequest(this, Request.Method.POST, url,
                new AddCyleRoSuccessListener(this),
                new AddCyleRoErrorListener(this));
        getRequestQueue().add(stringRequest);

    }


    //Request for Update Enquiry Type at Server Side
    final void updateCyleRo() {
        // Posts to the same endpoint that ManageCyleRo uses for deletion. The "edit"
        // parameter carries the id captured in populateFields.
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(getString(StringIds.please_wait));
        progressDialog.show();
        String updateCyleRo_Url = baseUrl + "/update_inqtype.php";
        Uri.Builder builder = Uri.parse(updateCyleRo_Url).buildUpon();
        // cyleRoId comes from populateFields, and update mode is set only when the enqtypedata
        // extra is present.
        builder.appendQueryParameter("edit", cyleRoId);
        builder.appendQueryParameter("inq_type", cyleRo);
        builder.appendQueryParameter("gymid", gymId);
        builder.appendQueryParameter("log_by", userId);

        String url;
        url = builder.build().toString();
        url = url.replaceAll(" ", "%20");
        UpdateCyleRoRequest stringRequest = new UpdateCyleRoRequest(this, Request.Method.POST, url,
                new UpdateCyleRoSuccessListener(this),
                new UpdateCyleRoErrorListener(this));


        getRequestQueue().add(stringRequest);


    }

    private void populateFields() {
        String enqType;
        // The id is kept for the edit parameter of updateCyleRo, and the current name is shown for
        // editing.
        cyleRoId = cyleRo_E.getId();
        enqType = cyleRo_E.getName();
        cyleRoEditText.setText(enqType);
        // Puts the cursor after the last character, for example at index 7 for a seven-letter
        // name, so typing appends to the text.
        cyleRoEditText.setSelection(cyleRoEditText.getText().length());
    }

    /**
     * Builds one Volley queue per activity on the first call and reuses it, so the add and update
     * requests share it.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // The null check covers an activity that sent no request; stop halts the queue's
        // dispatchers before the activity goes away.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }


}
