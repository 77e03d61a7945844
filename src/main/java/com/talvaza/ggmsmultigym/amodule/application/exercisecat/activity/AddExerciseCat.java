/*
 * Lets the user create a new exercise category or rename an existing one, then sends the change to
 * the server. onCreate reads the server base URL, gym id and user id from the "appSession"
 * preferences and picks the mode: an ExerciseCat passed under "execatdata" selects "update" and
 * prefills the field, otherwise the mode is "add". The submit listener stores the trimmed name in
 * categoryName and calls addCategory or updateCategory. Each of these builds a POST URL with query
 * parameters and queues it on a lazily created Volley queue, and separate listener classes handle
 * the replies. onDestroy stops the queue.
 */
package com.talvaza.ggmsmultigym.amodule.application.exercisecat.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.dalrizo.gym.ExerciseCat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggmsmultigym.amodule.application.dashborad.activity.MainActivity;
import com.talvaza.ggmsmultigym.helper.ActivityUtils;

public class AddExerciseCat extends AppCompatActivity {

    EditText categoryInput;
    Button submitButton;
    LinearLayout mainLayout;

    /**
     * mode starts empty and is set in onCreate. exerciseId stays empty in add mode and is only
     * filled by fillFields. categoryName is written by the submit listener just before addCategory
     * or updateCategory reads it.
     */
    String baseUrl, mode = "", permission, gymId, exerciseId = "", userId, categoryName;
    ExerciseCat exerciseCat;
    /**
     * Replaced on each request and dismissed by that request's response or error listener through
     * this field.
     */
    ProgressDialog progressDialog;
    private RequestQueue requestQueue;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Apply activity theme
        ActivityUtils.applyTheme(this, "");
        setContentView(LayoutIds.a_add_dalrizo_m);

        // Get Session
        SharedPreferences sharedPreferences = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = sharedPreferences.getString("userBaseUrl", "");
        permission = sharedPreferences.getString("userPermission", "");
        gymId = sharedPreferences.getString("gymSubsID", "");
        userId = sharedPreferences.getString("userId", "");

        // Register controls
        categoryInput = findViewById(ResourceIds.et_ixvetia);
        mainLayout = findViewById(ResourceIds.mainll);
        submitButton = findViewById(ResourceIds.btn_submit);

        // Check for edit mode
        if (getIntent().getSerializableExtra("execatdata") != null) {
            exerciseCat = (ExerciseCat) getIntent().getSerializableExtra("execatdata");
            getSupportActionBar().setTitle("Edit Exercise Category");
            submitButton.setText("Update");
            mode = "update";

            if (exerciseCat != null) fillFields();
        } else {
            getSupportActionBar().setTitle("Add Exercise Category");
            submitButton.setText("Submit");
            mode = "add";
        }

        submitButton.setOnClickListener(new ExerciseCatSubmitClickListener(this));
    }


    // ---> Add Category
    final void addCategory() {
        // Shown before the request is queued; ExerciseCatAddResponseListener or
        // ExerciseCatAddErrorListener dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please Wait");
        progressDialog.show();

        // The values travel in the query string even though the request is POST, and
        // appendQueryParameter percent-encodes each one, so a categoryName of "Leg Day" is sent as
        // workout_cat=Leg%20Day.
        Uri.Builder builder = Uri.parse(baseUrl + "/add_exe_cat.php").buildUpon();

        builder.appendQueryParameter("workout_cat", categoryName);
        builder.appendQueryParameter("gymid", gymId);
        builder.appendQueryParameter("log_by", userId);

        String myUrl = builder.build().toString();
        myUrl = myUrl.replaceAll(" ", "%20");
        ExerciseCatAddRequest request = new ExerciseCatAddRequest(this, Request.Method.POST, myUrl, new ExerciseCatAddResponseListener(this), new ExerciseCatAddErrorListener(this)    );
        getRequestQueue().add(request);
    }

    // ---> Update Category
    final void updateCategory() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Updating...");
        progressDialog.show();

        Uri.Builder builder = Uri.parse(baseUrl + "/update_execat.php").buildUpon();

        // "edit" carries the id that fillFields took from the passed ExerciseCat.
        // ManageExerciseCat.deleteCategory uses the same script with "delete" in its place.
        builder.appendQueryParameter("edit", exerciseId);
        builder.appendQueryParameter("workout_cat", categoryName);
        builder.appendQueryParameter("gymid", gymId);
        builder.appendQueryParameter("log_by", userId);

        String myUrl = builder.build().toString();
        myUrl = myUrl.replaceAll(" ", "%20");

        ExerciseCatUpdateRequest request = new ExerciseCatUpdateRequest(this, Request.Method.POST, myUrl, new ExerciseCatUpdateResponseListener(this), new ExerciseCatUpdateErrorListener(this)   );
        getRequestQueue().add(request);
    }

    /**
     * Created on first use from the application context, so one queue serves every request this
     * activity sends until onDestroy stops it.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where no request was ever sent, so no queue was created.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    // Fill Fields
    private void fillFields() {
        exerciseId = exerciseCat.getId();
        String category = exerciseCat.getName();
        categoryInput.setText(category);

        categoryInput.setSelection(categoryInput.getText().length());
    }


    /**
     * Back always opens MainActivity and finishes this screen, rather than returning to whichever
     * screen started it.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

}
