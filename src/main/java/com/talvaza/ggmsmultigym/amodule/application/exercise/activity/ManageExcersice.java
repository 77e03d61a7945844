/*
 * Lists a gym's exercise plans and lets the user delete them or open the add-exercise form.
 * onCreate reads session values from the "appSession" preferences and calls loadExercises, whose
 * JSON reply ExercisePlanResponseListener turns into rows. Row actions return through
 * onExerciseAction; a delete is confirmed in a dialog and sent by deleteExercise, and a successful
 * delete reloads the list. All requests share one lazily created Volley queue, and the helper
 * listeners reach progressDialog, recyclerView, exercises and mainLayout directly.
 */
package com.talvaza.ggmsmultigym.amodule.application.exercise.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;
import com.android.volley.Request;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.talvaza.ggmsmultigym.helper.ActivityUtils;

import app.resources.LayoutIds;
import app.resources.MenuResources;
import app.resources.ResourceIds;
import app.exercise.workout.ExerciseItem;
import app.exercise.workout.ExercisePlanAdapter;

public class ManageExcersice extends androidx.appcompat.app.AppCompatActivity implements ExercisePlanAdapter.ExerciseActionListener {

    ExercisePlanAdapter adapter;
    RecyclerView recyclerView;
    List<ExerciseItem> exercises;
    List<ExerciseItem> workoutItems;
    /**
     * Each request replaces progressDialog, and the listeners dismiss whichever dialog is current.
     */
    ProgressDialog progressDialog;
    String baseUrl, permission, gymId,userId;
    String orgId;
    LinearLayout mainLayout;
    private com.android.volley.RequestQueue requestQueue;

    /**
     * The queue is created on first use; onDestroy stops it and clears the field, so a later call
     * would build a new one.
     */
    private com.android.volley.RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(this);
        }
        return requestQueue;
    }


    /**
     * Deletes an exercise on the server and reloads the list on success.
     */
    final void deleteExercise(String param){
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Deleting...");
        progressDialog.show();
        // The exercise name, gym id and user id are sent as query parameters even though the
        // method is POST.
        String url = baseUrl+"/update_exercise.php";

        Uri.Builder builder1 = Uri.parse(url).buildUpon();
        builder1.appendQueryParameter("delete", param);
        builder1.appendQueryParameter("gymid", gymId);
        builder1.appendQueryParameter("log_by", userId);

        String requestUrl1 = builder1.build().toString();
        // Any literal space still in the built string, such as one in baseUrl, becomes %20 before
        // the request.
        requestUrl1 = requestUrl1.replaceAll(" ", "%20");

        DeleteExerciseRequest eRequest = new DeleteExerciseRequest(this,
                Request.Method.POST,requestUrl1,
                new DeleteResponseListener(this),
                new DeleteErrorListener(this));

        getRequestQueue().add(eRequest);
    }

    /**
     * Loads the exercise plan list for the selected gym.
     */
    final void loadExercises() {
        recyclerView.setVisibility(View.GONE);
        // The list is reset before the request, so a reload after a delete does not append to the
        // old rows.
        exercises = new ArrayList<>();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();

        // A GET for a JSON array, with the gym and organisation ids from the session in the query.
        String requestUrl = baseUrl+"/view_exerciseplan.php?gymid="+gymId+"&org_id="+orgId;
        com.android.volley.toolbox.JsonArrayRequest exercisePlanRequest = new com.android.volley.toolbox.JsonArrayRequest(requestUrl,
                new ExercisePlanResponseListener(this),
                new ExercisePlanErrorListener(this));

        getRequestQueue().add(exercisePlanRequest);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the queue's dispatchers and drops the reference when the screen is destroyed.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.applyTheme(this, "");
        setContentView(LayoutIds.a_manage_excersice_m);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        getSupportActionBar().setTitle("Manage Exercise");

        mainLayout = (LinearLayout) findViewById(ResourceIds.mainll);
        recyclerView = (RecyclerView) findViewById(ResourceIds.rv_manadeexcer);

        // Missing keys default to empty strings, so later checks such as permission.contains never
        // see null.
        SharedPreferences sp = getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = sp.getString("userBaseUrl", "");
        permission = sp.getString("userPermission", "");
        gymId = sp.getString("gymSubsID", "");
        userId = sp.getString("userId", "");
        orgId = sp.getString("selectedorgId", "");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        loadExercises();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // Permissions form a comma-separated string, and the surrounding commas require a whole
        // entry: ",view,add_workout," matches but ",add_workout_x," does not.
        if(permission.contains(",add_workout,")){
            inflater.inflate(MenuResources.menu_diet, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if(item.getItemId()==ResourceIds.menu_addItem){
            // An orgId containing "all" means no single gym is chosen, so adding is refused.
            if(orgId.contains("all")){
                Toast.makeText(this,"Please select a Gym",Toast.LENGTH_SHORT).show();
            } else {
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage("Please wait...");
                progressDialog.show();
                // The form opens after a one-second delay through OpenAddExerciseTask, which
                // dismisses this dialog first.
                new Handler().postDelayed(new OpenAddExerciseTask(this), 1000);
            }
        } else if(item.getItemId()==android.R.id.home){
            androidx.core.app.NavUtils.navigateUpFromSameTask(this);
        }

        return true;
    }

    @Override
    public void onExerciseAction(String text, String position) {
        // An empty text means a non-delete action; position then holds "~"-joined fields, which
        // are split but only a notice is shown, and fewer than three fields would throw.
        if(text.equals("")){
        String[] str = position.split("~");
        String t1 = str[0];
        String t2 = str[1];
        String t3 = str[2];

        Toast.makeText(this,"coming soon",Toast.LENGTH_SHORT).show();
        } else {
            // Otherwise text is the exercise name passed on for deletion, and position only
            // appears in the prompt.
            new AlertDialog.Builder(this)
                    .setTitle("Confirm?")
                    .setMessage("Do you want to Delete '"+position+"' ?")
                    .setPositiveButton("Yes",
                            new DeleteConfirmListener(this, text))
                    .setNegativeButton(android.R.string.no,
                            new CancelDeleteListener(this))
                    .setCancelable(false)
                    .show();
        }
    }
}
