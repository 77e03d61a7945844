/*
 * Lists the gym's diet assignments and lets the user add, edit or delete them through a bottom
 * sheet and confirmation dialogs. onCreate reads the session values and calls loadAssignedDiets.
 * The bottom sheet triggers loadMembers, and its success listener calls loadDiets, so the member
 * spinner is always filled before the diet request starts. saveAssignment chooses the add or
 * update endpoint from the edit id and sends memberId and selectedCategory as they stand at call
 * time. Helper listener classes in this package read and write the package-visible fields, such as
 * progressDialog, bottomSheet, the lists and the adapters.
 */
package com.talvaza.ggms.amodule.application.dietmgt.activity;

import android.app.ProgressDialog;
import android.content.Context;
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.ActivityHelper;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import app.diet.AssignAdapter;
import app.diet.DietAssign;

public class AssignDiet extends androidx.appcompat.app.AppCompatActivity implements AssignAdapter.OnAssignActionListener {

    /**
     * A comma-delimited permission string from the session. onCreateOptionsMenu searches it for
     * ",add_assdiet,".
     */
    String userPermission;
    ProgressDialog progressDialog;
    ArrayAdapter<String> memberAdapter, dietAdapter;
    BottomSheetDialog bottomSheet;
    String baseUrl, gymId, logUserId;
    LinearLayout mainLayout;
    RecyclerView assignedDietList;
    AssignAdapter assignedDietAdapter;
    String selectedMemberName, selectedMemberPhone, selectedDietName, memberId, selectedCategoryId;
    /**
     * memberNames, memberIds and memberPhones are parallel lists: an index in one matches the same
     * member in the others, with a placeholder at index 0.
     */
    List<String> memberNames, memberIds, memberPhones, dietNames, dietIds;
    List<DietAssign> assignments;
    private RequestQueue requestQueue;

    /**
     * An empty assignId means a new assignment. It selects the title here and, through the submit
     * listener, the add endpoint in saveAssignment. Members start loading before the sheet is
     * shown, and the sheet is kept in a field so that AssignDietSaveListener can dismiss it.
     */
    private void showAssignBottomSheet(String assignId, String assignMemberId, String assignCategoryId) {
        LayoutInflater layoutInflater = (LayoutInflater)
                this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View bottomSheetView = layoutInflater.inflate(R.layout.bottomsheet_assigndiet, null);

        ProgressBar pbar = bottomSheetView.findViewById(R.id.pbar);
        android.widget.TextView title = bottomSheetView.findViewById(R.id.tv_title);
        Spinner memberSpinner = bottomSheetView.findViewById(R.id.sp_uName);
        Spinner dietCategorySpinner = bottomSheetView.findViewById(R.id.sp_ucatName);

        if (assignId.equalsIgnoreCase("")) {
            title.setText("Assign Diet Plan");
        } else {
            title.setText("Update Assign Diet Plan");
        }
        loadMembers(pbar, memberSpinner, dietCategorySpinner, assignMemberId, assignCategoryId);

        bottomSheetView.findViewById(R.id.button_cancel).setOnClickListener(new DialogDismissClickListener(this));
        bottomSheetView.findViewById(R.id.button_submit).setOnClickListener(new AssignDietSubmitClickListener(this, assignId));

        bottomSheet = new BottomSheetDialog(this);
        bottomSheet.setContentView(bottomSheetView);
        bottomSheet.show();
    }

    final void saveAssignment(String editId) {
        progressDialog = new android.app.ProgressDialog(this);
        progressDialog.setTitle("Please Wait");
        progressDialog.show();

        Uri.Builder uriBuilder;

        // A non-empty editId goes to update_assigndiet.php as "edit"; otherwise add_assigndiet.php
        // is used without it.
        if (!editId.equalsIgnoreCase("")) {
            uriBuilder = Uri.parse(baseUrl + "/update_assigndiet.php").buildUpon();
            uriBuilder.appendQueryParameter("edit", editId);
        } else {
            uriBuilder = Uri.parse(baseUrl + "/add_assigndiet.php").buildUpon();
        }
        // selectedCategory keeps its "Select Diet Category" placeholder until something changes
        // it, and whatever it holds at this moment is what gets sent.
        Uri uri = uriBuilder.appendQueryParameter("member_id", memberId)
                .appendQueryParameter("category", selectedCategory)
                .appendQueryParameter("gymid", gymId)
                .appendQueryParameter("log_by", logUserId)
                .build();
        String address = uri.toString();
        AssignDietRequest request = new AssignDietRequest(this, Request.Method.POST, address.replaceAll(" ", "%20"),
                new AssignDietSaveListener(this), new AssignDietErrorListener(this));

        getRequestQueue().add(request);
    }

    /**
     * Uses the update endpoint with a "delete" parameter in place of "edit", together with the gym
     * and user ids.
     */
    final void deleteAssignment(String editId) {
        progressDialog = new android.app.ProgressDialog(this);
        progressDialog.setTitle("Blocking...");
        progressDialog.show();

        Uri.Builder uriBuilder;

        uriBuilder = Uri.parse(baseUrl + "/update_assigndiet.php").buildUpon();
        uriBuilder.appendQueryParameter("delete", editId);
        Uri uri = uriBuilder.appendQueryParameter("gymid", gymId)
                .appendQueryParameter("log_by", logUserId)
                .build();
        String address = uri.toString();
        DeleteAssignmentRequest request = new DeleteAssignmentRequest(this, Request.Method.POST, address.replaceAll(" ", "%20"),
                new DeleteResponseListener(this), new DeleteErrorListener(this));

        getRequestQueue().add(request);
    }

    /**
     * assignments is replaced with an empty list on every call, so a reload after a save starts
     * fresh. The gym id is appended directly into the query string.
     */
    final void loadAssignedDiets() {
        assignments = new ArrayList<>();
        progressDialog = new android.app.ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
        JsonArrayRequest jsonreq = new JsonArrayRequest(baseUrl + "/view_assigndiet.php?gymid=" + gymId,
                new AssignDietLoadListener(this), new AssignDietLoadErrorListener(this));

        // Add the request to the RequestQueue.
        getRequestQueue().add(jsonreq);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(this, "");

        setContentView(R.layout.a_assign_diet);
        getSupportActionBar().setTitle("Assigned Diet");

        mainLayout = findViewById(R.id.mainll);
        assignedDietList = findViewById(R.id.rv_assignDiet);

        SharedPreferences session = getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = session.getString("userBaseUrl", "");
        userPermission = session.getString("userPermission", "");
        gymId = session.getString("gymSubsID", "");
        logUserId = session.getString("userId", "");

        LinearLayoutManager llm = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        assignedDietList.setLayoutManager(llm);

        loadAssignedDiets();
    }

    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    /**
     * Returning true always shows the menu, but the add item is inflated only when the permission
     * token is present, for example in ",view,add_assdiet,".
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        if (userPermission.contains(",add_assdiet,")) {
            menuInflater.inflate(R.menu.menu_add_item, menu);
        }
        return true;
    }

    /**
     * Home navigates up to the parent activity and the add item opens an empty bottom sheet. The
     * default branch also returns true, so every item counts as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                androidx.core.app.NavUtils.navigateUpFromSameTask(this);
                return true;
            case R.id.menu_addItem:
                showAssignBottomSheet("", "", "");
                return true;
            default:
                return true;
        }
    }

    void setMemberSpinnerListener(Spinner memberSpinner) {
        memberSpinner.setOnItemSelectedListener(new DietCategorySelectedListener(this));
    }

    void setCategorySpinnerListener(Spinner dietCategorySpinner) {
        dietCategorySpinner.setOnItemSelectedListener(new DietSelectedListener(this));
    }

    /**
     * Clears the three parallel lists before the request so that a repeated open does not append
     * to old entries. The progress bar is shown here and handed to the listeners.
     */
    private void loadMembers(ProgressBar pbar, Spinner memberSpinner, Spinner dietCategorySpinner, String assignMemberId, String assignCategoryId) {
        memberNames = new ArrayList<>();
        memberIds = new ArrayList<>();
        memberPhones = new ArrayList<>();
        pbar.setVisibility(View.VISIBLE);
        Request<JSONArray> typedRequest = new JsonArrayRequest(baseUrl + "/view_member.php?type=live&gymid=" + gymId,
                new MembersLoadedListener(this, assignMemberId, memberSpinner, pbar, dietCategorySpinner, assignCategoryId), new MembersErrorListener(this, pbar, memberSpinner));
        // Replaces Volley's default retry policy with AssignDietRetryPolicy for this request only.
        typedRequest.setRetryPolicy(new AssignDietRetryPolicy(this));

        getRequestQueue().add(typedRequest);
    }

    /**
     * Called from MembersLoadedListener once the member spinner is filled. dietNames and dietIds
     * are reset here, and the listener receives the progress bar and the preselected value.
     */
    void loadDiets(ProgressBar pbar, Spinner dietCategorySpinner, String assignCategoryId) {
        dietNames = new ArrayList<>();
        dietIds = new ArrayList<>();
        JsonArrayRequest jsonreq = new JsonArrayRequest(baseUrl + "/view_diet.php?gymid=" + gymId,
                new DietCategoryLoadListener(this, pbar, assignCategoryId, dietCategorySpinner), new DietCategoryErrorListener(this, pbar, dietCategorySpinner));

        getRequestQueue().add(jsonreq);
    }

    /**
     * Any action string containing "delete" opens a confirmation that cannot be dismissed by
     * tapping outside; every other action opens the bottom sheet with the given values.
     */
    @Override
    public void onAssignAction(String assignId, String selectedMemberName, String selectedMemberId, String action) {
        if (action.contains("delete")) {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
            builder.setTitle("Confirm?");
            builder.setMessage("Do you want to Delete diet for '" + selectedMemberName + "?");

            builder.setPositiveButton("Yes", new ConfirmDeleteClickListener(this, assignId));
            builder.setNegativeButton(android.R.string.no, new NoOpDialogClickListener(this));
            builder.setCancelable(false);
            builder.show();
        } else {
            showAssignBottomSheet(assignId, selectedMemberName, selectedMemberId);
        }
    }

    /**
     * The placeholder label, which is sent as the category if no selection replaces it.
     */
    String selectedCategory = "Select Diet Category";
}
