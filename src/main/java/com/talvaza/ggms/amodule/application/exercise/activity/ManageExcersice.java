/*
 * Lists a gym's exercise plans and lets the user delete one or open the add screen. onCreate reads
 * the base URL, gym id, user id and permission string from the appSession preferences and calls
 * loadExercises. loadExercises resets the list and fetches the plans, and the listener classes
 * fill the list and its adapter. A delete goes through a confirmation dialog and a POST to
 * update_exercise.php, then a fresh loadExercises on success. All requests share one Volley queue
 * that is built on first use and stopped in onDestroy.
 */
package com.talvaza.ggms.amodule.application.exercise.activity;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.ActivityHelper;

import java.util.ArrayList;
import java.util.List;

import app.exercise.adapter.ExerciseAdapter;
import app.exercise.workout.ExerciseItem;

public class ManageExcersice extends AppCompatActivity implements ExerciseAdapter.ExerciseActionListener {
    String permission;
    String baseUrl;
    String gymId;
    String userId;
    RecyclerView exerciseList;
    List<ExerciseItem> exercises;
    /**
     * Scratch list that ExerciseListResponseListener replaces for each plan while it parses that
     * plan's items.
     */
    List<ExerciseItem> planItems;
    ExerciseAdapter exerciseAdapter;
    /**
     * Replaced by each operation that shows progress; the listeners and the delayed runnable
     * dismiss whichever dialog is current.
     */
    ProgressDialog progressDialog;
    LinearLayout rootLayout;
    private RequestQueue requestQueue;

    @Override
    public void onBackPressed() {
        this.finish();
    }

    /**
     * The queue is built once and reused; because onDestroy clears it, a later call would build a
     * new one.
     */
    private RequestQueue getRequestQueue() {
        if (this.requestQueue == null) {
            this.requestQueue = Volley.newRequestQueue(this);
        }
        return this.requestQueue;
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue keeps pending requests from being dispatched after the screen is
        // gone. The null check covers a queue that was never built.
        if (this.requestQueue != null) {
            this.requestQueue.stop();
            this.requestQueue = null;
        }
        super.onDestroy();
    }

    final void deleteExercise(final String exerciseId) {
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setTitle("Deleting...");
        this.progressDialog.show();
        // The id, gym and user go in the query string even though the request is a POST.
        final String deleteUrl = Uri.parse(this.baseUrl + "/update_exercise.php").buildUpon().appendQueryParameter("delete", exerciseId).appendQueryParameter("gymid", this.gymId).appendQueryParameter("log_by", this.userId).build().toString();
        // Any space still in the string, such as one in the stored base URL, becomes %20.
        final DeleteExerciseRequest deleteRequest = new DeleteExerciseRequest(this, Request.Method.POST, deleteUrl.replaceAll(" ", "%20"), new DeleteExerciseResponseListener(this), new DeleteExerciseErrorListener(this));
        this.getRequestQueue().add(deleteRequest);
    }

    final void loadExercises() {
        // The list stays hidden until the response listener shows it again; after an error it
        // stays hidden.
        this.exerciseList.setVisibility(View.GONE);
        // A new list on each call means a reload does not append to the old rows.
        this.exercises = new ArrayList<ExerciseItem>();
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setMessage("Please wait...");
        this.progressDialog.show();
        final JsonArrayRequest workoutRequest = new JsonArrayRequest(this.baseUrl + "/view_exerciseplan.php" + "?gymid=" + this.gymId, new ExerciseListResponseListener(this), new ExerciseListErrorListener(this));
        this.getRequestQueue().add(workoutRequest);
    }

    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(this, "");
        this.setContentView(R.layout.a_manage_excersice);
        this.getSupportActionBar().setTitle("Manage Exercise");
        this.rootLayout = (LinearLayout)this.findViewById(R.id.mainll);
        this.exerciseList = (RecyclerView)this.findViewById(R.id.rv_manadeexcer);
        // All four values default to an empty string; an empty permission means the add menu is
        // never shown.
        final SharedPreferences sharedPref = this.getSharedPreferences("appSession", MODE_PRIVATE);
        this.baseUrl = sharedPref.getString("userBaseUrl", "");
        this.permission = sharedPref.getString("userPermission", "");
        this.gymId = sharedPref.getString("gymSubsID", "");
        this.userId = sharedPref.getString("userId", "");
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(this.getBaseContext(), LinearLayoutManager.VERTICAL, false);
        this.exerciseList.setLayoutManager(mLayoutManager);
        this.loadExercises();
    }

    public boolean onCreateOptionsMenu(final Menu menu) {
        final MenuInflater inflater = this.getMenuInflater();
        // The match needs commas on both sides: ",view,add_workout," matches, but a bare
        // "add_workout" does not.
        if (this.permission.contains(",add_workout,")) {
            inflater.inflate(R.menu.menu_diet, menu);
        }
        return true;
    }

    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                androidx.core.app.NavUtils.navigateUpFromSameTask(this);
                return true;
            }
            case R.id.menu_addItem: {
                // Shows a wait dialog, then opens the add screen one second later through
                // OpenAddExerciseRunnable, which dismisses that dialog.
                this.progressDialog = new ProgressDialog(this);
                this.progressDialog.setMessage("Please wait...");
                this.progressDialog.show();
                final int splashTime = 1000;
                new Handler().postDelayed(new OpenAddExerciseRunnable(this), (long)splashTime);
                return true;
            }
            // Every other item, including unknown ones, is reported as handled.
            default: {
                return true;
            }
        }
    }

    @Override
    public void onItemSelected(final String id, final String cnt) {
        // An empty id means cnt holds fields joined by ~, so "Squat~u~d" splits into three parts.
        // With fewer than two ~ the indexing throws. This branch ends in a toast.
        if (id.equals("")) {
            final String[] strparts = cnt.split("~");
            final String wrkName = strparts[0];
            final String url = strparts[1];
            final String discription = strparts[2];
            Toast.makeText(this, "Coming Soon", Toast.LENGTH_SHORT).show();
        } else {
            // A non-empty id is a delete request. cnt is shown as the item's label, and the dialog
            // can close only through its buttons.
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Confirm?");
            builder.setMessage("Do you want to Delete '" + cnt + "' ?");
            builder.setPositiveButton("Yes", new ConfirmDeleteClickListener(this, id));
            builder.setNegativeButton(android.R.string.no, new CancelDeleteClickListener(this));
            builder.setCancelable(false);
            builder.show();
        }
    }
}
