/*
 * Screen for creating a gym exercise, or for editing one passed in the intent extra "exData". In
 * edit mode it fills the workout text from the stored HTML, keeps the item's id for the update and
 * reuses its link rows. In add mode it starts with one blank link row. Category names arrive
 * through a Volley request whose listeners are separate classes holding this activity. addExercise
 * and updateExercise read the workoutName, workoutText and detailsText fields at call time, so
 * those must be set first; buildDetails is what turns the link rows into detailsText.
 */
package com.talvaza.ggms.amodule.application.exercise.activity;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.exercise.adapter.DynamicAddAdapter;
import app.exercise.workout.ExerciseItem;

import com.android.volley.Request;
import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.ActivityHelper;

import java.util.ArrayList;
import java.util.List;

public class AddExcersice extends AppCompatActivity {

    /**
     * editId, detailsText and workoutName start empty; detailsText stays empty unless buildDetails
     * appends rows to it.
     */
    String baseUrl, editId = "", detailsText = "", workoutName = "", exerciseName, logBy, gymId, workoutText, category;
    EditText workoutEditText;
    TextView dateText;
    LinearLayout mainLayout, linkLayout, addMoreLayout;
    ProgressDialog progressDialog;
    String mode = "";
    CheckBox videosCheckBox;
    RecyclerView exerciseList;
    List<ExerciseItem> exercises;
    DynamicAddAdapter exerciseAdapter;
    ExerciseItem exercise;
    ArrayList<String> categoryNames;
    ArrayAdapter<String> categoryAdapter;
    ArrayList<String> workoutCategories;
    /**
     * Number of saved link rows taken from an edited exercise; it stays 0 in add mode.
     */
    int count = 0;
    Spinner categorySpinner;
    Button submitButton;
    boolean hasSpecialChars;
    private com.android.volley.RequestQueue requestQueue;

    /**
     * The queue is created on first use, and again if a request is made after onDestroy has
     * cleared it.
     */
    private com.android.volley.RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    /**
     * editId set here is what updateExercise later sends as "edit". The workout is stored as HTML;
     * API 24 and above use the compact mode flag, while older versions use the one-argument
     * fromHtml.
     */
    private void populateWorkout() {
        editId = exercise.getId();
        String workout = "";
        workout = exercise.getWorkout();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            workoutEditText.setText(Html.fromHtml(workout, android.text.Html.FROM_HTML_MODE_COMPACT));
        } else {
            workoutEditText.setText(Html.fromHtml(workout));
        }
        workoutEditText.setSelection(workoutEditText.getText().length());
    }

    /**
     * Fresh lists are made before the request so the response listener fills empty ones; cat is
     * handed to that listener, and it is "" when adding.
     */
    private void loadCategories(String cat) {
        categoryNames = new ArrayList<>();
        workoutCategories = new ArrayList<>();
        String loadrequest = "/view_exetcat.php" + "?gymid=" + gymId;
        com.android.volley.toolbox.JsonArrayRequest request = new com.android.volley.toolbox.JsonArrayRequest(baseUrl + loadrequest,
                new CategoryListResponseListener(this, cat),
                new CategoryErrorListener(this));
        getRequestQueue().add(request);
    }

    /**
     * The plain workout text becomes HTML through Html.toHtml, the same form populateWorkout
     * decodes. All values travel as query parameters that Uri.Builder encodes, even though the
     * method is POST; "details" is added only while the videos box is checked.
     */
    final void addExercise() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please Wait");
        progressDialog.show();
        Spannable s = new SpannableString(workoutText);
        String exercisetext = Html.toHtml(s);
        String createworkout = "/add_exercise.php";
        Uri.Builder builder = Uri.parse(baseUrl + createworkout).buildUpon();
        builder.appendQueryParameter("workout_name", workoutName);
        builder.appendQueryParameter("gymid", gymId);
        builder.appendQueryParameter("workout", exercisetext);
        builder.appendQueryParameter("log_by", logBy);
        if (videosCheckBox.isChecked()) {
            builder.appendQueryParameter("details", detailsText);
        }
        String fullUrl = builder.build().toString();
        AddExerciseRequest request = new AddExerciseRequest(this, Request.Method.POST, fullUrl.replaceAll(" ", "%20"),
                new AddExerciseResponseListener(this),
                new AddExerciseErrorListener(this));
        getRequestQueue().add(request);
    }

    /**
     * Works like addExercise but targets the update script and sends the edited item's id as
     * "edit"; editId is set only in edit mode, so in add mode it is still "".
     */
    final void updateExercise() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Updating...");
        progressDialog.show();
        Spannable s = new SpannableString(workoutText);
        String exercisetext = Html.toHtml(s);
        String updaterequest = "/update_exercise.php";
        Uri.Builder builder = Uri.parse(baseUrl + updaterequest).buildUpon();
        builder.appendQueryParameter("edit", editId);
        builder.appendQueryParameter("workout_name", workoutName);
        builder.appendQueryParameter("workout", exercisetext);
        builder.appendQueryParameter("gymid", gymId);
        builder.appendQueryParameter("log_by", logBy);
        if (videosCheckBox.isChecked()) {
            builder.appendQueryParameter("details", detailsText);
        }
        String fullUrl = builder.build().toString();
        UpdateExerciseRequest updateRequest = new UpdateExerciseRequest(this, Request.Method.POST, fullUrl.replaceAll(" ", "%20"),
                new UpdateExerciseResponseListener(this),
                new UpdateExerciseErrorListener(this));
        getRequestQueue().add(updateRequest);
    }

    /**
     * For example, rows (A,u1,n1) and (B,u2,n2) build "A,u1,n1~B,u2,n2~", and the last step
     * removes the final character to leave "A,u1,n1~B,u2,n2".
     */
    final void buildDetails()
    {
        // Each filled row is appended as three comma-separated values ending with "~"
        for (ExerciseItem exercise : exercises) {
            // A row is kept only when both its title and its URL are non-empty; the note may be
            // empty, giving for example "A,u1,~".
            if (!(exercise.getLinkTitle().equalsIgnoreCase("") || exercise.getLinkUrl().equalsIgnoreCase(""))) {
                // New rows are appended to the current value rather than replacing it, so whatever
                // detailsText held before the call stays at the front.
                detailsText = detailsText + exercise.getLinkTitle() + "," + exercise.getLinkUrl() + "," + exercise.getLinkNote() + "~";
            }
        }
        String sb = "[" + "," + "-/@#$%^&_+=()~" + "]+";
        // matches() needs the whole string to consist of characters from the class, so any letter
        // or digit makes this false; an empty string is also false because the pattern needs at
        // least one character.
        hasSpecialChars = detailsText.matches(sb);
        detailsText = trimTrailingComma(detailsText.trim());
    }

    /**
     * Removes the last character of a non-empty string and trims the rest; when rows were added,
     * that character is the closing "~". An empty string comes back unchanged.
     */
    public String trimTrailingComma(String c) {
        return (c == null || c.length() == 0) ? c.trim() : c.substring(0, c.length()-1).trim();
    }

    @Override
    public void onBackPressed() {
        finish();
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
        ActivityHelper.applyTheme(AddExcersice.this, "");
        setContentView(R.layout.a_add_exercise);
        SharedPreferences sharedPreferences = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = sharedPreferences.getString("userBaseUrl", "");
        gymId = sharedPreferences.getString("gymSubsID", "");
        logBy = sharedPreferences.getString("userId", "");
        categorySpinner = (Spinner)findViewById(R.id.sp_ucatName);
        workoutEditText = (EditText)findViewById(R.id.et_workout);
        dateText = (TextView)findViewById(R.id.tv_eDate);
        mainLayout = (LinearLayout)findViewById(R.id.mainll);
        submitButton = (Button) findViewById(R.id.btn_submit);
        videosCheckBox = (CheckBox)findViewById(R.id.chk_videos);
        linkLayout = (LinearLayout)findViewById(R.id.ll_link);
        // The link section starts hidden and is shown in edit mode only when the exercise already
        // has links.
        linkLayout.setVisibility(View.GONE);
        addMoreLayout = (LinearLayout) findViewById(R.id.ll_addmore);
        //Populate Dynamic Add More
        exerciseList = (RecyclerView)findViewById(R.id.rv_dynamic);
        exerciseList.setHasFixedSize(true);
        RecyclerView.LayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        manager.setAutoMeasureEnabled(false);
        exerciseList.setLayoutManager(manager);
        exercises = new ArrayList<>();
        // An "exData" extra selects edit mode; without it the screen runs in add mode.
        if(getIntent().getSerializableExtra("exData") != null)
        {
            exercise = (ExerciseItem) getIntent().getSerializableExtra("exData");
            getSupportActionBar().setTitle("Edit Exercise");
            submitButton.setText("Update");
            mode = "update";
            if(exercise != null) {
                populateWorkout();
                loadCategories(exercise.getCategory());
                //Populate Dynamic Add Rows
                if (exercise.getLinks() != null) {
                    exercises = exercise.getLinks();
                    count = exercises.size();
                }
                // With saved rows the videos box is checked and the links are shown; with none,
                // one blank row is added so the list has a row to fill.
                if (count > 0) {
                    videosCheckBox.setChecked(true);
                    linkLayout.setVisibility(View.VISIBLE);
                } else {
                    // When getLinks is null, exercises is still the empty list made above, so the
                    // blank row goes into that list.
                    exercises.add(count, new ExerciseItem("", "", ""));
                }
                exerciseAdapter = new DynamicAddAdapter(this, exercises, "add");
                exerciseList.setAdapter(exerciseAdapter);
            }
        }
        else
        {
            getSupportActionBar().setTitle("Add Exercise");
            submitButton.setText("Submit");
            mode = "add";
            loadCategories("");
            // count is still 0 here, so add mode always begins with exactly one blank row.
            if (count == 0) {
                exercises.add(count, new ExerciseItem("", "", ""));
            }
            exerciseAdapter = new DynamicAddAdapter(this, exercises, "add");
            exerciseList.setAdapter(exerciseAdapter);
        }
        categorySpinner.setOnItemSelectedListener(new CategorySelectedListener(this));
        submitButton.setOnClickListener(new SubmitClickListener(this));
        videosCheckBox.setOnCheckedChangeListener(new VideoToggleListener(this));
        addMoreLayout.setOnClickListener(new AddWorkoutRowClickListener(this));
    }

}
