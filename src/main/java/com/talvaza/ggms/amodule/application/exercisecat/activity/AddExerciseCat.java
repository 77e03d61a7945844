/*
 * Provides the form that creates a new exercise category or renames an existing one, and posts the
 * name to the server through Volley. onCreate reads the session values, then picks its mode from
 * the "execatdata" extra: with a category it fills the field and sets mode to "update", otherwise
 * it sets "add". SubmitClickListener stores the trimmed name in categoryName and calls addCategory
 * or updateCategory. The response and error listeners read progressDialog and mainLayout back from
 * this activity.
 */
package com.talvaza.ggms.amodule.application.exercisecat.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.common.base.core.module.exercisecat.list.ExerciseCategory;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.application.dashborad.activity.MainActivity;
import com.talvaza.ggms.helper.ActivityHelper;

public class AddExerciseCat extends AppCompatActivity {


    /**
     * Read from the "appSession" preferences in onCreate; each one falls back to an empty string
     * when its key is missing.
     */
    String baseUrl, gymId, userId, permission;
    /**
     * After onCreate, mode holds "add" or "update"; editId stays empty unless an edit category was
     * supplied, and updateCategory sends it as "edit".
     */
    String mode = "", editId = "";

    EditText categoryInput;
    Button submitButton;
    /**
     * SubmitClickListener sets this just before calling addCategory or updateCategory, and it only
     * calls them with a non-empty trimmed name.
     */
    String categoryName;
    ExerciseCategory editCategory;
    /**
     * Each request method replaces this dialog, and that request's listeners dismiss it.
     */
    ProgressDialog progressDialog;
    LinearLayout mainLayout;
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(this,"");
        setContentView(R.layout.a_add_dalrizo);

        SharedPreferences sharedPreferences = getSharedPreferences( "appSession", Context.MODE_PRIVATE);
        baseUrl = sharedPreferences.getString("userBaseUrl", "");
        permission = sharedPreferences.getString("userPermission","");
        gymId = sharedPreferences.getString("gymSubsID", "");
        userId = sharedPreferences.getString("userId", "");

        categoryInput = (EditText)findViewById(R.id.et_ixvetia);
        mainLayout = (LinearLayout)findViewById(R.id.mainll);
        submitButton = (Button)findViewById(R.id.btn_submit);

        // An edit launch passes the category as a Serializable extra; a launch without it, such as
        // the one from OpenAddScreenRunnable, opens in add mode.
        if(getIntent().getSerializableExtra("execatdata") != null){
            editCategory = (ExerciseCategory) getIntent().getSerializableExtra("execatdata");

            getSupportActionBar().setTitle("Edit Exercise Category");
            submitButton.setText("Update");
            mode = "update";

        // Fills the text field with the category name and records its id for the update request.
        if(editCategory != null){
          populateEditFields();
        }
        }else{
            getSupportActionBar().setTitle("Add Exercise Category");
            submitButton.setText("Submit");
            mode = "add";
        }


        submitButton.setOnClickListener(new SubmitClickListener(this));
    }

    /**
     * Sends the new name, the gym id and the user id as query parameters of a POST. The reply goes
     * to AddCategoryResponseListener and a failure to AddCategoryErrorListener, and both dismiss
     * the dialog shown here.
     */
    final void addCategory() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please Wait");
        progressDialog.show();
        // appendQueryParameter percent-encodes each value, so a name such as "Leg Day" is sent as
        // workout_cat=Leg%20Day.
        Uri.Builder uriBuilder = Uri.parse(baseUrl + "/add_exe_cat.php").buildUpon();
        uriBuilder.appendQueryParameter("workout_cat", categoryName);
        uriBuilder.appendQueryParameter("gymid", gymId);
        uriBuilder.appendQueryParameter("log_by", userId);
        String fetchUrl = uriBuilder.build().toString();
        // Spaces in the query values are already encoded as %20, so this replacement only changes
        // spaces left in baseUrl itself.
        fetchUrl = fetchUrl.replaceAll(" ", "%20");
        // The values travel in the URL; this request adds no body parameters.
        AddCategoryRequest addMeberRequest = new AddCategoryRequest(this, Request.Method.POST, fetchUrl, new AddCategoryResponseListener(this), new AddCategoryErrorListener(this));

        getRequestQueue().add(addMeberRequest);
    }



    /**
     * Follows the same flow as addCategory, but posts to update_execat.php with the category id as
     * "edit", and its replies go to the Update listeners.
     */
    final void updateCategory() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Updating...");
        progressDialog.show();
        Uri.Builder uriBuilder = Uri.parse(baseUrl + "/update_execat.php").buildUpon();
        uriBuilder.appendQueryParameter("edit", editId);
        uriBuilder.appendQueryParameter("workout_cat", categoryName);
        uriBuilder.appendQueryParameter("gymid", gymId);
        uriBuilder.appendQueryParameter("log_by", userId);
        String fetchUrl = uriBuilder.build().toString();
        fetchUrl = fetchUrl.replaceAll(" ", "%20");
        UpdateCategoryRequest updateMeberRequest = new UpdateCategoryRequest(this, Request.Method.POST, fetchUrl, new UpdateCategoryResponseListener(this), new UpdateCategoryErrorListener(this));

        getRequestQueue().add(updateMeberRequest);
    }

 /**
  * Copies the edited category's id and name into the form state; it is only called once
  * editCategory is non-null.
  */
 private void populateEditFields(){
     String catName;
     editId     = editCategory.getId();
     catName    = editCategory.getName();
     categoryInput.setText(catName);
     // Puts the cursor after the last character, so typing adds to the end of the existing name.
     categoryInput.setSelection(categoryInput.getText().length());
 }

    /**
     * Creates the queue on first use and reuses it afterwards, so repeated submits share one
     * queue.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatchers along with the activity; clearing the field
        // means getRequestQueue would build a fresh queue if it were called again.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }


    /**
     * Back opens MainActivity and finishes this form instead of returning to the screen that
     * launched it.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

}
