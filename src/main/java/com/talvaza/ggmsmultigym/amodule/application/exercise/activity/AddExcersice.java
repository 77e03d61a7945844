/*
 * Lets a user create a new exercise plan, or edit one passed in as the "exData" intent extra, and
 * then posts it to the server. onCreate reads the session values from the "appSession"
 * preferences, builds the row list shown in the RecyclerView, starts the category download and
 * attaches the listeners. Submitting goes through addExercise or updateExercise, and
 * collectDetails packs the video rows into details. These methods read shared fields (workoutName,
 * workoutText, details, exercise) that must be set before a request is built. Every request shows
 * progressDialog and uses the one lazily created Volley queue, which onDestroy stops.
 */
package com.talvaza.ggmsmultigym.amodule.application.exercise.activity;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import com.android.volley.Request;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringIds;
import app.exercise.workout.ExerciseDynamicAddAdapter;
import app.exercise.workout.ExerciseItem;
import com.talvaza.ggmsmultigym.helper.ActivityUtils;

public class AddExcersice extends AppCompatActivity {
    CheckBox videosCheckBox;
    LinearLayout linkLayout;
    TextView dateView;
    /**
     * Set in onCreate: "update" when an exData extra was passed, otherwise "add".
     */
    String mode = "";
    String editId = "";
    String workoutName = "";
    /**
     * Number of rows taken from the edited item. It stays 0 in add mode, so the blank starter row
     * goes in at index 0.
     */
    int exerciseCount = 0;
    Spinner categorySpinner;
    LinearLayout addMoreLayout;
    LinearLayout mainLayout;
    EditText workoutEdit;
    Button submitButton;
    List<ExerciseItem> exercises;
    RecyclerView exerciseRecycler;
    /**
     * Records in the form "name,video,description~" that collectDetails appends to. They are sent
     * only when videosCheckBox is ticked.
     */
    String details = "";
    ArrayAdapter<String> categoryAdapter;
    ExerciseDynamicAddAdapter exerciseAdapter;
    String baseUrl, gymId, userId, orgId;
    ExerciseItem exercise;
    ProgressDialog progressDialog;
    ArrayList<String> categoryIds, categoryNames;
    String workoutText;
    /**
     * Set by collectDetails. It is true only when the built string is made up entirely of the
     * punctuation characters in its regex.
     */
    boolean detailsValid;
    String pendingCategory;
    String selectedCategory;
    /**
     * Created on first use by getVolleyQueue and dropped again in onDestroy.
     */
    com.android.volley.RequestQueue volleyQueue;

    @Override
    public void onBackPressed() {
        // Closes the screen directly. Any queued requests are stopped when onDestroy runs.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatchers. Clearing the field means a later
        // getVolleyQueue call builds a new queue instead of reusing a stopped one.
        if (volleyQueue != null) {
            volleyQueue.stop();
            volleyQueue = null;
        }
        super.onDestroy();
    }

    /**
     * Lazily builds the queue on the activity context, so the category load and the submit
     * requests share one queue.
     */
    private com.android.volley.RequestQueue getVolleyQueue() {
        if (volleyQueue == null) {
            volleyQueue = com.android.volley.toolbox.Volley.newRequestQueue(this);
        }
        return volleyQueue;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.applyTheme(this,"");
        setContentView(LayoutIds.a_add_exercise_m);
        // Missing keys fall back to empty strings, which then become empty parts of every request
        // URL.
        SharedPreferences prefs = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = prefs.getString("userBaseUrl", "");
        gymId = prefs.getString("gymSubsID", "");
        userId = prefs.getString("userId", "");
        orgId = prefs.getString("selectedorgId", "");
        categorySpinner = findViewById(ResourceIds.sp_ucatName);
        workoutEdit = findViewById(ResourceIds.et_workout);
        dateView = findViewById(ResourceIds.tv_eDate);
        mainLayout = findViewById(ResourceIds.mainll);
        submitButton = findViewById(ResourceIds.btn_submit);
        videosCheckBox = findViewById(ResourceIds.chk_videos);
        linkLayout = findViewById(ResourceIds.ll_link);
        // The video link section starts hidden. It opens only when the edited item already has
        // rows.
        linkLayout.setVisibility(View.GONE);
        addMoreLayout = findViewById(ResourceIds.ll_addmore);
        exerciseRecycler = findViewById(ResourceIds.rv_dynamic);
        exerciseRecycler.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        layoutManager.setAutoMeasureEnabled(false);
        exerciseRecycler.setLayoutManager(layoutManager);
        exercises = new ArrayList<>();
        // A serializable exData extra switches the screen to edit mode. Without it, the screen
        // starts an empty add form.
        if (getIntent().getSerializableExtra("exData") != null) {
            exercise = (ExerciseItem) getIntent().getSerializableExtra("exData");
            getSupportActionBar().setTitle(getString(StringIds.edit_exercise));
            submitButton.setText(getString(StringIds.update));
            mode = "update";
            if (exercise != null) {
                fillEditFields();
                // The plan name is handed to the categories response listener. Add mode passes an
                // empty string instead.
                loadCategories(exercise.getPlanName());
                // exercises then refers to the item's own sub-item list rather than a copy. If
                // getSubItems returns null, the empty list created above is kept.
                if (exercise.getSubItems() != null) {
                    exercises = exercise.getSubItems();
                    exerciseCount = exercises.size();
                }
                // Existing rows tick the videos box and show the link section. With none, for
                // example an empty sub-item list, one blank row is inserted so the adapter has
                // something to edit.
                if (exerciseCount > 0) {
                    videosCheckBox.setChecked(true);
                    linkLayout.setVisibility(View.VISIBLE);
                } else {
                    exercises.add(exerciseCount, new ExerciseItem("", "", ""));
                }
                exerciseAdapter = new ExerciseDynamicAddAdapter(this, exercises, "add");
                exerciseRecycler.setAdapter(exerciseAdapter);
            }
        } else {
            getSupportActionBar().setTitle(StringIds.add_exercise);
            submitButton.setText(getString(StringIds.btn_submit));
            mode = "add";
            loadCategories("");
            // exerciseCount is still 0 here, so one blank ExerciseItem is always seeded at index 0
            // of a new form.
            if (exerciseCount == 0) {
                exercises.add(exerciseCount, new ExerciseItem("", "", ""));
            }
            exerciseAdapter = new ExerciseDynamicAddAdapter(this, exercises, "add");
            exerciseRecycler.setAdapter(exerciseAdapter);
        }
        // The listeners are attached only after the mode, the rows and the adapter are in place.
        categorySpinner.setOnItemSelectedListener(new CategorySelectedListener(this));
        submitButton.setOnClickListener(new SaveExerciseClickListener(this));
        videosCheckBox.setOnCheckedChangeListener(new VideoCheckedListener(this));
        addMoreLayout.setOnClickListener(new AddWorkoutRowClickListener(this));
    }

    private void fillEditFields() {
        editId = exercise.getPlanId();
        // The flags overload of Html.fromHtml exists only from API 24. Older devices use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            workoutEdit.setText(Html.fromHtml(exercise.getWorkout().trim(), 63));
        } else {
            workoutEdit.setText(Html.fromHtml(exercise.getWorkout().trim()));
        }
        // Puts the cursor after the loaded text so editing continues at the end.
        workoutEdit.setSelection(workoutEdit.getText().length());
    }

    private void loadCategories(String title) {
        // New lists replace any earlier ones before the request is sent.
        categoryIds = new ArrayList<>();
        categoryNames = new ArrayList<>();
        // A GET for the category list, filtered by the session gym and org ids. Both listeners
        // keep a reference to this activity.
        com.android.volley.toolbox.JsonArrayRequest request = new com.android.volley.toolbox.JsonArrayRequest(baseUrl + "/view_exetcat.php?gymid=" + gymId + "&org_id=" + orgId,
                new CategoriesResponseListener(this, title),
                new CategoriesErrorListener(this));
        getVolleyQueue().add(request);
    }

    /**
     * Requires workoutName and workoutText to be set beforehand. If the videos box is ticked,
     * details must be filled as well.
     */
    final void addExercise() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(getString(StringIds.please_wait));
        progressDialog.show();
        // Html.toHtml wraps the plain text in paragraph markup and escapes special characters.
        // fillEditFields can then read it back with Html.fromHtml.
        String encodedHtml = Html.toHtml(new SpannableString(workoutText));
        Uri.Builder uriBuilder = Uri.parse(baseUrl + "/add_exercise.php").buildUpon();
        uriBuilder.appendQueryParameter("workout_name", workoutName);
        uriBuilder.appendQueryParameter("gymid", gymId);
        uriBuilder.appendQueryParameter("workout", encodedHtml);
        uriBuilder.appendQueryParameter("log_by", userId);
        uriBuilder.appendQueryParameter("org_id", orgId);
        // Video rows are sent only while the box is ticked. Unticking leaves them in the list but
        // out of the request.
        if (videosCheckBox.isChecked()) {
            uriBuilder.appendQueryParameter("details", details);
        }
        String requestUrl = uriBuilder.build().toString();
        // All fields travel in the query string of a POST. Any literal spaces left in the built
        // string, for example from baseUrl, which Uri.parse does not encode, become %20.
        AddExerciseRequest request = new AddExerciseRequest(this, Request.Method.POST, requestUrl.replaceAll(" ", "%20"),
                new AddExerciseResponseListener(this),
                new AddExerciseErrorListener(this));
        getVolleyQueue().add(request);
    }

    /**
     * Only usable in update mode, because it reads editId and the non-null exercise. Apart from
     * that it mirrors addExercise and adds the "edit" id.
     */
    final void updateExercise() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(getString(StringIds.please_wait));
        progressDialog.show();
        String encodedHtml = Html.toHtml(new SpannableString(workoutText));
        Uri.Builder uriBuilder = Uri.parse(baseUrl + "/update_exercise.php").buildUpon();
        uriBuilder.appendQueryParameter("edit", editId);
        uriBuilder.appendQueryParameter("workout_name", workoutName);
        uriBuilder.appendQueryParameter("workout", encodedHtml);
        uriBuilder.appendQueryParameter("gymid", gymId);
        uriBuilder.appendQueryParameter("log_by", userId);
        // The org id sent here is the one stored in the edited item's note field, not the session
        // orgId used by addExercise.
        uriBuilder.appendQueryParameter("org_id", exercise.getNote());
        if (videosCheckBox.isChecked()) {
            uriBuilder.appendQueryParameter("details", details);
        }
        String requestUrl = uriBuilder.build().toString();
        UpdateExerciseRequest request = new UpdateExerciseRequest(this, Request.Method.POST, requestUrl.replaceAll(" ", "%20"),
                new UpdateExerciseResponseListener(this),
                new UpdateExerciseErrorListener(this));
        getVolleyQueue().add(request);
    }

    final void collectDetails() {
        // Each filled row becomes "name,video,description~"
        for (ExerciseItem item : exercises) {
            // A row counts only when both its title and its video id are non-empty. For example,
            // rows ("Squat","v1","legs") and ("","v2","") add only "Squat,v1,legs~".
            if (!item.getTitle().equalsIgnoreCase("") && !item.getVideoId().equalsIgnoreCase("")) {
                details = details + item.getTitle() + "," + item.getVideoId() + "," + item.getDescription() + "~";
            }
        }
        // Tested before the last character is trimmed. A lone "~" matches, but any letter or
        // digit, or an empty string, gives false.
        detailsValid = details.matches("[" + ",-/@#$%^&_+=()~" + "]+");
        // Trimming the final character turns the example "Squat,v1,legs~" into "Squat,v1,legs".
        details = trimTrailingComma(details.trim());
    }

    /**
     * Removes the last character, whatever it is, and trims the rest. For example, "a,b~" becomes
     * "a,b". An empty string is returned unchanged.
     */
    public String trimTrailingComma(String str) {
        if (str == null || str.length() == 0) {
            return str.trim();
        }
        return str.substring(0, str.length() - 1).trim();
    }
}
