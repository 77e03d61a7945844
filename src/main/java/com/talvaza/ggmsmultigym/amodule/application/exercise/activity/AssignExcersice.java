/*
 * Lists the exercise plans assigned to members and lets a user add, edit or delete an assignment.
 * onCreate reads the session values, loads the list through loadAssignedPlans and shows the add
 * button only with the matching permission. Adding or editing opens a bottom sheet: loadMembers
 * starts filling its spinners through callback classes, and the video callbacks build
 * workoutSelection. submitAssignment then posts the chosen member, category and workout ids. All
 * requests share one lazily created Volley queue. The progressDialog and bottomSheet fields let
 * the listener classes close whatever the last call opened.
 */
package com.talvaza.ggmsmultigym.amodule.application.exercise.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;
import com.android.volley.Request;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggmsmultigym.helper.ActivityUtils;
import com.talvaza.ggmsmultigym.helper.CustomSearchableSpinner;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import app.resources.LayoutIds;
import app.resources.MenuResources;
import app.resources.ResourceIds;
import app.exercise.workout.ExerciseAssign;
import app.exercise.workout.ExerciseAssignAdapter;
import app.exercise.workout.ExerciseItem;
import app.exercise.workout.VideoAdapter;

/**
 * Plan rows report edit and delete actions through onAction. Video items report ticks and unticks
 * through the two video callbacks.
 */
public class AssignExcersice extends AppCompatActivity implements ExerciseAssignAdapter.ExerciseActionListener,
        VideoAdapter.VideoClickCallback,
        VideoAdapter.VideoAssignCallback {

    List<ExerciseAssign> plans;
    RecyclerView planList;
    ExerciseAssignAdapter planAdapter;
    ProgressBar loadingBar;
    String baseUrl, userPermissions, gymId, userId, orgId;
    RelativeLayout mainLayout;
    /**
     * Replaced with a new list each time loadExercisePlans runs.
     */
    ArrayList<List<ExerciseItem>> exerciseGroups = new ArrayList<>();
    ProgressDialog progressDialog;

    ArrayAdapter<String> memberAdapter, categoryAdapter, memberSpinnerAdapter;
    /**
     * Selection state for the open sheet. The submit listener compares the names against
     * placeholder texts, and submitAssignment sends the two ids.
     */
    String selectedMemberName, selectedMemberId, selectedCategoryName,
            selectedCategoryId, selectedWorkout;
    List<String> memberNames;
    List<String> memberIdList, memberNameList, memberCategories;
    List<String> exerciseCategories;
    List<String> exerciseNames, selectedExercises;
    List<ExerciseItem> assignedPlans;
    RecyclerView videoList;
    RelativeLayout videoLayout, workoutLayout;
    /**
     * Comma-terminated ids built by updateSelection, for example "3,7,". It is sent with a "{,"
     * prefix.
     */
    String workoutSelection = "";
    TextView workoutLabel;
    /**
     * The most recently shown sheet. The cancel listener and a successful assign response both
     * dismiss whatever this field holds.
     */
    BottomSheetDialog bottomSheet;
    List<String> exerciseOptions = new ArrayList<>();
    /**
     * Built on the application context. onDestroy stops it and clears the field.
     */
    private com.android.volley.RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.applyTheme(this,"");
        setContentView(LayoutIds.a_assign_exercise_m);
        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        getSupportActionBar().setTitle("Assigned Exercise");
        mainLayout = findViewById(ResourceIds.mainrl);
        loadingBar = findViewById(ResourceIds.pbar);
        planList = findViewById(ResourceIds.rv_assignexercise);
        selectedExercises = new ArrayList<>();
        SharedPreferences prefs = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = prefs.getString("userBaseUrl", "");
        userPermissions = prefs.getString("userPermission", "");
        gymId = prefs.getString("gymSubsID", "");
        userId = prefs.getString("userId", "");
        orgId = prefs.getString("selectedorgId", "");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext(), RecyclerView.VERTICAL, false);
        planList.setLayoutManager(layoutManager);
        loadAssignedPlans();
        FloatingActionButton fab = findViewById(ResourceIds.fabadd);
        // The permission must appear with a comma on both sides. For example,
        // "view,add_assworkout,edit" matches, but a string starting with "add_assworkout," does
        // not.
        if (userPermissions.contains(",add_assworkout,")) {
            fab.setVisibility(View.VISIBLE);
        } else {
            fab.setVisibility(View.GONE);
        }
        fab.setOnClickListener(new SubmitClickListener(this));
    }

    private com.android.volley.RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            // Created on first use and shared by the list, member, plan, submit and delete
            // requests.
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(getApplicationContext());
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
        getMenuInflater().inflate(MenuResources.search, menu);
        // The action view is cast to android.widget.SearchView, so the menu item must declare that
        // class.
        SearchView searchView = (SearchView) androidx.core.view.MenuItemCompat.getActionView(menu.findItem(ResourceIds.app_bar_search));
        searchView.setOnQueryTextListener(new SearchQueryListener(this, searchView));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onAction(String id, String memberId, String category, String action, String title, String org) {
        // Any action containing "delete" asks for confirmation first. The dialog cannot be
        // cancelled, so the user must pick Yes or No. Every other action opens the sheet.
        if (action.contains("delete")) {
            new AlertDialog.Builder(this)
                    .setTitle("Confirm?")
                    .setMessage("Do you want to Delete Exercise for '" + memberId + "?")
                    .setPositiveButton("Yes", new DeleteAssignmentConfirmListener(this, id))
                    .setNegativeButton(android.R.string.no, new DialogCancelListener(this))
                    .setCancelable(false)
                    .show();
        } else {
            showAssignSheet(id, memberId, category, title, org);
        }
    }

    /**
     * Builds and shows a new bottom sheet each time, for both new and existing assignments. id,
     * org and the row values are captured by its listeners.
     */
    final void showAssignSheet(String id, String memberId, String category, String title, String org) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View sheetView = inflater.inflate(LayoutIds.bottomsheet_assignexercise_m, null);
        ProgressBar progress = sheetView.findViewById(ResourceIds.pbar);
        TextView titleView = sheetView.findViewById(ResourceIds.tv_title);
        workoutLabel = sheetView.findViewById(ResourceIds.tv_workout);
        CustomSearchableSpinner memberSpinner = sheetView.findViewById(ResourceIds.sp_uName);
        Spinner categorySpinner = sheetView.findViewById(ResourceIds.sp_ucatName);
        videoList = sheetView.findViewById(ResourceIds.rv_videorv);
        memberSpinner.setTitle("Select Member");
        videoLayout = sheetView.findViewById(ResourceIds.rl_video);
        workoutLayout = sheetView.findViewById(ResourceIds.rlworkout);
        // The video and workout sections start hidden each time a sheet opens.
        videoLayout.setVisibility(View.GONE);
        workoutLayout.setVisibility(View.GONE);
        // An empty id means a new assignment
        if (id.equalsIgnoreCase("")) {
            titleView.setText("Assign Exercise");
        } else {
            titleView.setText("Update Assign Exercise");
        }
        // The row's member, category and title are passed on to the member list callback together
        // with both spinners.
        loadMembers(progress, memberSpinner, categorySpinner, memberId, category, title);
        View cancelButton = sheetView.findViewById(ResourceIds.button_cancel);
        cancelButton.setOnClickListener(new CancelSheetClickListener(this));
        View submitButton = sheetView.findViewById(ResourceIds.button_submit);
        // The captured id and org decide, in submitAssignment, whether the add or the update
        // endpoint is used.
        submitButton.setOnClickListener(new SubmitAssignClickListener(this, id, org));
        // A new dialog replaces the field on each open, so only the latest sheet can be dismissed
        // through it.
        bottomSheet = new BottomSheetDialog(this);
        bottomSheet.setContentView(sheetView);
        bottomSheet.show();
    }

    // Static accessors for the private helpers, used by the listener classes of this package
    static void access$1200(AssignExcersice excersice, Spinner spinner) {
        excersice.bindCategorySpinner(spinner);
    }

    static void access$1300(AssignExcersice excersice, ProgressBar progress, Spinner spinner, String workout,
                            String category) {
        excersice.loadExercisePlans(progress, spinner, workout, category);
    }

    static void access$1400(AssignExcersice excersice, Spinner spinner, String category) {
        excersice.bindMemberSpinner(spinner, category);
    }

    static void access$1600(AssignExcersice excersice, List list, String mode) {
        excersice.updateSelection(list, mode);
    }

    private void loadMembers(ProgressBar progress, Spinner memberSpinner, Spinner categorySpinner,
                             String memberId, String category, String title) {
        // New empty lists replace the previous sheet's member data before the request starts.
        memberNameList = new ArrayList<>();
        memberIdList = new ArrayList<>();
        memberCategories = new ArrayList<>();
        progress.setVisibility(View.VISIBLE);
        com.android.volley.Request<JSONArray> request = new com.android.volley.toolbox.JsonArrayRequest(
                baseUrl + "/view_member.php?type=live&gymid=" + gymId + "&org_id=" + orgId,
                new MemberListCallback(this, memberId, memberSpinner, progress,
                        categorySpinner, category, title),
                new MemberErrorCallback(this, progress, memberSpinner));
        request.setRetryPolicy(new LongTimeoutRetryPolicy(this));
        getRequestQueue().add(request);
    }

    void bindMemberSpinner(Spinner spinner, String category) {
        // Installs a selection listener that carries the category it was given.
        spinner.setOnItemSelectedListener(new CategorySelectListener(this, category));
    }

    void loadExercisePlans(ProgressBar progress, Spinner categorySpinner, String selectedWorkout, String selectedCategory) {
        // All four plan lists are replaced with new empty ones before the plan request is sent.
        exerciseCategories = new ArrayList<>();
        memberNames = new ArrayList<>();
        exerciseNames = new ArrayList<>();
        exerciseGroups = new ArrayList<>();
        com.android.volley.toolbox.JsonArrayRequest request = new com.android.volley.toolbox.JsonArrayRequest(
                baseUrl + "/view_exerciseplan.php?gymid=" + gymId + "&org_id=" + orgId,
                new CategoryListCallback(this, progress, selectedWorkout, categorySpinner, selectedCategory),
                new CategoryErrorCallback(this, progress, categorySpinner));
        getRequestQueue().add(request);
    }

    void bindCategorySpinner(Spinner spinner) {
        spinner.setOnItemSelectedListener(new MemberSelectListener(this));
    }

    @Override
    public void onVideoAction(String id, String title, String url, String mode) {
    }

    @Override
    public void onVideoAssigned(String id) {
        // Duplicate ids are kept. The selection string is rebuilt from the whole list.
        selectedExercises.add(id);
        updateSelection(selectedExercises, "add");
    }

    @Override
    public void onVideoUnassigned(String id) {
        // List.remove(Object) drops only the first matching id. The string is then rebuilt from
        // what remains.
        selectedExercises.remove(id);
        updateSelection(selectedExercises, "remove");
    }

    // Rebuilds the comma separated list of selected exercise ids
    void updateSelection(List<String> list, String mode) {
        // Starts from empty on every call. For example, ["3","7"] gives "3,7,", an empty list
        // gives "", and any mode other than "add" or "remove" leaves it empty.
        workoutSelection = "";
        for (String id : list) {
            if (mode.equals("add")) {
                workoutSelection = workoutSelection + id + ",";
            } else if (mode.equals("remove")) {
                if (list.size() == 0) {
                    workoutSelection = "";
                }
                workoutSelection = workoutSelection + id + ",";
            }
        }
    }

    /**
     * Reads the member, category and workout selections from the fields. Success and failure are
     * handled by AssignResponseListener and AssignErrorListener.
     */
    final void submitAssignment(String editId, String org) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please Wait");
        progressDialog.show();
        Uri.Builder builder;
        // A non-empty editId posts to the update endpoint with the row's own org. Otherwise the
        // add endpoint gets the session orgId.
        if (!editId.equalsIgnoreCase("")) {
            builder = Uri.parse(baseUrl + "/update_assignexe.php").buildUpon();
            builder.appendQueryParameter("edit", editId);
            builder.appendQueryParameter("org_id", org);
        } else {
            builder = Uri.parse(baseUrl + "/addassign_exercise.php").buildUpon();
            builder.appendQueryParameter("org_id", orgId);
        }
        builder.appendQueryParameter("member_id", selectedMemberId);
        builder.appendQueryParameter("category", selectedCategoryId);
        // The selection gets a "{," prefix. For example, "3,7," is sent as "{,3,7,".
        builder.appendQueryParameter("workout", "{," + workoutSelection);
        builder.appendQueryParameter("gymid", gymId);
        builder.appendQueryParameter("log_by", userId);
        String requestUrl = builder.build().toString();
        // Literal spaces left in the built string, for example from baseUrl, become %20.
        AssignExerciseRequest request = new AssignExerciseRequest(this, Request.Method.POST, requestUrl.replaceAll(" ", "%20"),
                new AssignResponseListener(this),
                new AssignErrorListener(this));
        getRequestQueue().add(request);
    }

    /**
     * Deletion posts a "delete" id to the same update endpoint. No org id is sent.
     */
    final void deleteAssignment(String id) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Deleting...");
        progressDialog.show();
        Uri.Builder builder = Uri.parse(baseUrl + "/update_assignexe.php").buildUpon();
        builder.appendQueryParameter("delete", id);
        builder.appendQueryParameter("gymid", gymId);
        builder.appendQueryParameter("log_by", userId);
        String requestUrl = builder.build().toString();
        ExerciseRequest request = new ExerciseRequest(this, Request.Method.POST, requestUrl.replaceAll(" ", "%20"),
                new DeleteAssignmentResponseListener(this),
                new DismissErrorListener(this));
        getRequestQueue().add(request);
    }

    final void loadAssignedPlans() {
        // Emptied before the request, so the response listener's appends replace rather than add
        // to the shown rows.
        plans = new ArrayList<>();
        loadingBar.setVisibility(View.VISIBLE);
        // The list stays hidden behind the loading bar until a callback runs.
        planList.setVisibility(View.GONE);
        com.android.volley.Request<JSONArray> request = new com.android.volley.toolbox.JsonArrayRequest(
                baseUrl + "/view_aexeplan.php?gymid=" + gymId + "&org_id=" + orgId,
                new AssignedPlanResponseListener(this),
                new AssignedPlanErrorListener(this));
        // Uses one long timeout with no retry.
        request.setRetryPolicy(new AssignRetryPolicy(this));
        getRequestQueue().add(request);
    }
}
