/*
 * Screen listing exercise assignments for members of the current gym, with a bottom sheet to add
 * or edit an assignment and a confirmation dialog to delete one. onCreate loads the list through
 * loadAssignedExercises. The adapter reports row actions through onAssignAction and workout picks
 * through onWorkoutAdded and onWorkoutRemoved, which keep selectedExercises and workoutCsv up to
 * date. The sheet's requests hand spinners and progress bars to listener classes that reach back
 * into this activity's package-visible fields. After a successful save, the response listener
 * closes the sheet and reloads the list.
 */
package com.talvaza.ggms.amodule.application.exercise.activity;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.exercise.adapter.ExerciseAssign;
import app.exercise.adapter.ExerciseAssignAdapter;
import app.exercise.workout.ExerciseItem;
import app.exercise.workout.VideoAdapter;

import com.android.volley.Request;
import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.ActivityHelper;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class AssignExcersice extends AppCompatActivity implements ExerciseAssignAdapter.AssignActionListener, VideoAdapter.VideoSelectionListener, VideoAdapter.VideoActionListener {

    RecyclerView assignedList, videoRecycler;
    TextView workoutText;
    LinearLayout mainLayout;
    ProgressDialog progressDialog;
    List<ExerciseAssign> exercisePlans;
    ExerciseAssignAdapter exercisePlanAdapter;
    String baseUrl, userPermission, memberId, memberName, userId, gymSubsId, category, categoryName, exerciseName;
    List<String> members, memberNames, memberIds, exerciseNames, exerciseIds;
    /**
     * exerciseNameList starts as an empty list; selectedExercises is created in onCreate and
     * collects the workouts picked in the sheet.
     */
    List<String> memberNameList, exerciseNameList = new ArrayList<>(), selectedExercises;
    ArrayAdapter<String> spinnerAdapter, memberAdapter;
    List<ExerciseItem> assignedPlans;
    ArrayList<List<ExerciseItem>> planLists = new ArrayList<>();
    /**
     * Comma-joined picks sent with each save, rebuilt by updateWorkoutCsv.
     */
    String workoutCsv = "";
    BottomSheetDialog bottomSheet;
    RelativeLayout videoLayout, workoutLayout;
    private com.android.volley.RequestQueue requestQueue;


    @Override
    public void onWorkoutRemoved(String workout) {
        // List.remove drops only the first matching entry, so a workout added twice needs two
        // removals.
        selectedExercises.remove(workout);
        updateWorkoutCsv(selectedExercises, "remove");
    }

    @Override
    public void onWorkoutAdded(String workout) {
        // Duplicates are not checked, so adding the same workout twice puts it in the CSV twice.
        selectedExercises.add(workout);
        updateWorkoutCsv(selectedExercises, "add");
    }

    @Override
    public void onVideoSelected(String title, String desc, String icon, String url) {

    }

    void setSpinnerListener(Spinner spinner) {
        spinner.setOnItemSelectedListener(new MemberSelectedListener(this));
    }

    void setExerciseSpinnerListener(Spinner spinner, String currentcat) {
        spinner.setOnItemSelectedListener(new ExerciseSelectedListener(this, currentcat));
    }

    /**
     * Resets the member lists, shows the sheet's progress bar and requests the gym's live members,
     * for example "/view_member.php?type=live&gymid=12". The current member, category and workout
     * id go to the response listener along with both spinners, and the request uses
     * ExerciseRetryPolicy instead of Volley's default.
     */
    private void loadMembers(ProgressBar pBar, Spinner memSpinner, Spinner exeSpinner, String curUser, String curCat, String workoutId) {
        members = new ArrayList<>();
        memberNames = new ArrayList<>();
        memberIds = new ArrayList<>();
        pBar.setVisibility(View.VISIBLE);
        String loadrequest = "/view_member.php" + "?type=" + "live" + "&gymid=" + gymSubsId;
        com.android.volley.Request<JSONArray> request = new com.android.volley.toolbox.JsonArrayRequest(baseUrl + loadrequest,
                new AssignMemberResponseListener(this, curUser, memSpinner, pBar, exeSpinner, curCat, workoutId),
                new AssignMemberErrorListener(this, pBar, memSpinner));
        request.setRetryPolicy(new ExerciseRetryPolicy(this));
        getRequestQueue().add(request);
    }

    /**
     * Clears the plan name, id and list collections before asking for the gym's exercise plans, so
     * the response listener fills empty ones; mem and cat are passed to that listener.
     */
    void loadExercisePlans(ProgressBar pBar, Spinner exeSpinner, String mem, String cat) {
        exerciseNames = new ArrayList<>();
        exerciseIds = new ArrayList<>();
        memberNameList = new ArrayList<>();
        planLists = new ArrayList<>();
        String loadrequest = "/view_exerciseplan.php" + "?gymid=" + gymSubsId;
        com.android.volley.toolbox.JsonArrayRequest request = new com.android.volley.toolbox.JsonArrayRequest(baseUrl + loadrequest,
                new CategoryLoadListener(this, pBar, mem, exeSpinner, cat),
                new CategoryLoadErrorListener(this, pBar, exeSpinner));
        getRequestQueue().add(request);
    }

    /**
     * Rebuilds the string from the whole list on each call, with each entry followed by a comma:
     * ["A","B"] gives "A,B," and an empty list gives "". Both options produce the same output.
     */
    void updateWorkoutCsv(List<String> list, String option) {
        workoutCsv = "";
        for (String w : list) {
            if (option.equals("add")) {
                workoutCsv = workoutCsv + w + ",";
            } else if (option.equals("remove")) {
                if (list.size() == 0) {
                    workoutCsv = "";
                }
                workoutCsv = workoutCsv + w + ",";
            }
        }
    }

    /**
     * Posts the assignment id as "delete", with the gym and user ids, in the query string;
     * Uri.Builder encodes each value.
     */
    final void deleteAssignment(String id) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Deleting...");
        progressDialog.show();
        String updaterequest = "/update_assignexe.php";
        Uri.Builder builder = Uri.parse(baseUrl + updaterequest).buildUpon();
        builder.appendQueryParameter("delete", id);
        builder.appendQueryParameter("gymid", gymSubsId);
        builder.appendQueryParameter("log_by", userId);
        String fullUrl = builder.build().toString();
        AssignExerciseRequest request = new AssignExerciseRequest(this, Request.Method.POST, fullUrl.replaceAll(" ", "%20"),
                new DeleteSuccessListener(this),
                new DeleteErrorListener(this));
        getRequestQueue().add(request);
    }

    /**
     * An empty id means a new assignment and goes to the add script; any other id goes to the
     * update script with that id sent as "edit".
     */
    final void saveAssignment(String id) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please Wait");
        progressDialog.show();
        String req = "";
        Uri.Builder builder;
        if (!id.equalsIgnoreCase("")) {
            req = "/update_assignexe.php";
            builder = Uri.parse(baseUrl + req).buildUpon();
            builder.appendQueryParameter("edit", id);
        } else {
            req = "/addassign_exercise.php";
            builder = Uri.parse(baseUrl + req).buildUpon();
        }
        // memberId and category are sent as they stand at call time.
        builder.appendQueryParameter("member_id", memberId);
        builder.appendQueryParameter("category", category);
        // The workout list is sent with a leading "{,", so picks A and B go out as "{,A,B," and no
        // picks go out as "{,".
        builder.appendQueryParameter("workout", "{," + workoutCsv);
        builder.appendQueryParameter("gymid", gymSubsId);
        builder.appendQueryParameter("log_by", userId);
        String fullUrl = builder.build().toString();
        AssignExcersiceRequest request = new AssignExcersiceRequest(this, Request.Method.POST, fullUrl.replaceAll(" ", "%20"),
                new AssignExerciseResponseListener(this),
                new AssignExerciseErrorListener(this));
        getRequestQueue().add(request);
    }

    final void loadAssignedExercises() {
        // Hides the list and starts a new plan list before the request, so the response listener
        // starts from an empty list.
        assignedList.setVisibility(View.GONE);
        exercisePlans = new ArrayList<>();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
        String viewrequest = "/view_aexeplan.php" + "?gymid=" + gymSubsId;
        com.android.volley.toolbox.JsonArrayRequest requestArray = new com.android.volley.toolbox.JsonArrayRequest(baseUrl + viewrequest,
                new MembersLoadListener(this),
                new MembersErrorListener(this));
        getRequestQueue().add(requestArray);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(AssignExcersice.this, "");
        setContentView(R.layout.a_assign_exercise);
        getSupportActionBar().setTitle("Assigned Exercise");
        mainLayout = (LinearLayout) findViewById(R.id.mainll);
        assignedList = (RecyclerView) findViewById(R.id.rv_assignexercise);
        selectedExercises = new ArrayList<>();
        SharedPreferences sharedPreferences = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = sharedPreferences.getString("userBaseUrl", "");
        userPermission = sharedPreferences.getString("userPermission", "");
        gymSubsId = sharedPreferences.getString("gymSubsID", "");
        userId = sharedPreferences.getString("userId", "");
        LinearLayoutManager manager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        assignedList.setLayoutManager(manager);
        // The assignments load only after the session values are read, since the URL needs baseUrl
        // and gymSubsId.
        loadAssignedExercises();
    }

    /**
     * The queue is created lazily on the first request, and again if onDestroy has cleared it.
     */
    private com.android.volley.RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(this);
        }
        return requestQueue;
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
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // The commas require the whole token: "view,add_assworkout,edit" matches, but
        // "add_assworkout,edit" does not because no comma comes before the token. Without a match
        // the add item never appears.
        if (userPermission.contains(",add_assworkout,")) {
            inflater.inflate(R.menu.menu_add_item, menu);
        }
        return true;
    }

    /**
     * workoutText, videoRecycler, videoLayout and workoutLayout point to the new sheet's views
     * after each call, so other callbacks act on the sheet opened last.
     */
    private void showAssignSheet(String id, String curmem, String curname, String curExe) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.bottomsheet_assignexercise, null);
        ProgressBar pBar = (ProgressBar) view.findViewById(R.id.pbar);
        TextView title = (TextView) view.findViewById(R.id.tv_title);
        workoutText = (TextView) view.findViewById(R.id.tv_workout);
        Spinner memSpinner = (Spinner) view.findViewById(R.id.sp_uName);
        Spinner exerSpinner = (Spinner) view.findViewById(R.id.sp_ucatName);
        videoRecycler = (RecyclerView) view.findViewById(R.id.rv_videorv);
        videoLayout = (RelativeLayout) view.findViewById(R.id.rl_video);
        workoutLayout = (RelativeLayout) view.findViewById(R.id.rlworkout);
        videoLayout.setVisibility(View.GONE);
        workoutLayout.setVisibility(View.GONE);
        // An empty id marks a new assignment, which is the same test saveAssignment uses to choose
        // its script.
        if (id.equalsIgnoreCase("")) {
            title.setText("Assign Exercise");
        } else {
            title.setText("Update Assign Exercise");
        }
        // Loading starts before the sheet is shown; the spinners are filled when the response
        // arrives.
        loadMembers(pBar, memSpinner, exerSpinner, curmem, curname, curExe);
        View cancel = view.findViewById(R.id.button_cancel);
        cancel.setOnClickListener(new DismissClickListener(this));
        View assignBtn = view.findViewById(R.id.button_submit);
        assignBtn.setOnClickListener(new AssignClickListener(this, id));
        // The sheet is kept in a field so AssignExerciseResponseListener can dismiss it after a
        // successful save.
        bottomSheet = new BottomSheetDialog(this);
        bottomSheet.setContentView(view);
        bottomSheet.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.menu_addItem:
                // Empty strings open the sheet in add mode.
                showAssignSheet("", "", "", "");
                break;
            case android.R.id.home:
                // Returns to the parent activity declared for this screen.
                androidx.core.app.NavUtils.navigateUpFromSameTask(this);
                break;
        }
        return true;
    }

    @Override
    public void onAssignAction(String id, String curmem, String curname, String action, String curExe) {
        // Any action containing "delete" asks for confirmation first; every other action opens the
        // sheet with the row's values.
        if (action.contains("delete")) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setTitle("Confirm?");
            alertDialogBuilder.setMessage("Do you want to Delete Exercise for '" + curmem + "?");
            alertDialogBuilder.setPositiveButton("Yes",
                    new DeleteConfirmListener(this, id));
            alertDialogBuilder.setNegativeButton(android.R.string.no, new CancelDialogListener(this));
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.show();
        } else {
            showAssignSheet(id, curmem, curname, curExe);
        }
    }
}
