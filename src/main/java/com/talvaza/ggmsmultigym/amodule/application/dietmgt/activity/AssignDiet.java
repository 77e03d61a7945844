/*
 * Screen that lists the diet plans assigned to gym members and lets the user add, edit, delete and
 * search those assignments. onCreate reads session values and loads the list from the server.
 * Adding or editing opens a bottom sheet that loads live members and diet categories into
 * spinners. Its submit button checks the selections and calls saveAssignDiet, which POSTs to the
 * add or update endpoint. Deletion goes through a confirm dialog to deleteAssignDiet. All requests
 * share one per-activity Volley queue that is stopped when the activity is destroyed.
 */
package com.talvaza.ggmsmultigym.amodule.application.dietmgt.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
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

import app.diet.adapter.AssignDietAdapter;
import app.diet.adapter.AssignedItem;
import app.resources.LayoutIds;
import app.resources.MenuResources;
import app.resources.ResourceIds;
import app.resources.StringIds;
import com.talvaza.ggmsmultigym.helper.ActivityUtils;
import com.talvaza.ggmsmultigym.helper.CustomSearchableSpinner;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class AssignDiet extends AppCompatActivity implements AssignDietAdapter.ActionListener {
    /**
     * Parallel lists filled by the member and diet loaders. Entries at the same index describe the
     * same member or diet.
     */
    List<String> memberNames, memberIds, memberDisplayNames, dietCategoryNames, dietNames;

    List<AssignedItem> assignedItems;
    ArrayAdapter<String> memberAdapter, dietAdapter;
    /**
     * selectedCategory starts as the placeholder "Select Diet Category", which
     * SubmitAssignDietListener rejects, so a category must be picked before saving.
     */
    String memberName, memberId, selectedCategory = "Select Diet Category", selectedDiet, selectedMember;
    ProgressDialog progressDialog;
    String baseUrl, gymId, userId, userPermission, orgId;
    RecyclerView assignList;
    AssignDietAdapter assignAdapter;
    RelativeLayout mainLayout;
    ProgressBar progressBar;
    BottomSheetDialog bottomSheet;
    /**
     * Per-instance queue, created on demand by queue() and stopped in onDestroy.
     */
    com.android.volley.RequestQueue volleyQueue;

    /**
     * Lazily creates the queue, so a request made after onDestroy nulled it gets a fresh queue.
     */
    private com.android.volley.RequestQueue queue() {
        if (volleyQueue == null) volleyQueue = com.android.volley.toolbox.Volley.newRequestQueue(this);
        return volleyQueue;
    }

    /**
     * Stops the queue so its pending requests are not processed after the activity is gone, then
     * clears it.
     */
    @Override
    protected void onDestroy() {
        if (volleyQueue != null) {
            volleyQueue.stop();
            volleyQueue = null;
        }
        super.onDestroy();
    }

    /**
     * editId "" means a new assignment; any other value edits that record. memName and dietCat are
     * passed on to the loaders.
     */
    final void showAssignSheet(final String editId, String memName, String dietCat, final String editOrgId) {
        View bottomSheetView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.bottomsheet_assigndiet_m, null);
        ProgressBar progressBar = bottomSheetView.findViewById(ResourceIds.pbar);
        TextView bottomSheetTitle = bottomSheetView.findViewById(ResourceIds.tv_title);

        CustomSearchableSpinner membersSpinner = bottomSheetView.findViewById(ResourceIds.sp_uName);
        Spinner categorySpinner = bottomSheetView.findViewById(ResourceIds.sp_ucatName);

        membersSpinner.setTitle("Select Member");

        // The title reflects the mode: "" gives the assign title, anything else the update title.
        if (editId.equalsIgnoreCase("")) bottomSheetTitle.setText(getString(StringIds.assign_diet_plan_m));
        else bottomSheetTitle.setText(getString(StringIds.update_assign_diet));
        // Loading starts before the sheet is shown, so the spinners fill in while it is visible
        // and the sheet's own progress bar runs meanwhile.
        loadMembers(progressBar, membersSpinner, categorySpinner, memName, dietCat);
        bottomSheetView.findViewById(ResourceIds.button_cancel).setOnClickListener(new CloseBottomSheetListener(this));
        // The submit listener captures editId and editOrgId, so a later save targets the same
        // record the sheet was opened for.
        bottomSheetView.findViewById(ResourceIds.button_submit).setOnClickListener(new SubmitAssignDietListener(this, editId, editOrgId));

        bottomSheet = new BottomSheetDialog(AssignDiet.this);
        bottomSheet.setContentView(bottomSheetView);
        bottomSheet.show();
    }

    /**
     * memberId and selectedCategory are read from fields set by the spinner selection listeners,
     * not passed in.
     */
    final void saveAssignDiet(String editId, String editOrgId) {
        progressDialog = new ProgressDialog(AssignDiet.this);
        progressDialog.setTitle(getString(StringIds.please_wait));
        progressDialog.show();

        Uri.Builder builder;
        // Edit uses the update endpoint with the record's own org id. New assignments use the add
        // endpoint with the session's selected org.
        if (!editId.equalsIgnoreCase("")) {
            builder = Uri.parse(baseUrl + "/update_assigndiet.php").buildUpon();
            builder.appendQueryParameter("edit", editId);
            builder.appendQueryParameter("org_id", editOrgId);
        } else {
            builder = Uri.parse(baseUrl + "/add_assigndiet.php").buildUpon();
            builder.appendQueryParameter("org_id", orgId);
        }
        builder.appendQueryParameter("member_id", memberId);
        builder.appendQueryParameter("category", selectedCategory);
        builder.appendQueryParameter("gymid", gymId);
        builder.appendQueryParameter("log_by", userId);
        String finalUrl = builder.build().toString();

        AssignDietRequest2 stringRequest = new AssignDietRequest2(this, Request.Method.POST, finalUrl.replaceAll(" ", "%20"),
                new AssignDietResponseListener(this), new AssignDietErrorListener(this));
        queue().add(stringRequest);
    }

    /**
     * Deletion reuses the update endpoint with a "delete" parameter. On error the progress dialog
     * is only dismissed.
     */
    final void deleteAssignDiet(String edId) {
        progressDialog = new ProgressDialog(AssignDiet.this);
        progressDialog.setTitle(getString(StringIds.please_wait));
        progressDialog.show();
        Uri.Builder builder = Uri.parse(baseUrl + "/update_assigndiet.php").buildUpon();
        builder.appendQueryParameter("delete", edId);
        builder.appendQueryParameter("gymid", gymId);
        builder.appendQueryParameter("log_by", userId);
        String finalUrl = builder.build().toString();
        AssignDietRequest stringRequest = new AssignDietRequest(this, Request.Method.POST, finalUrl.replaceAll(" ", "%20"),
                new DeleteAssignedDietResponseListener(this), new DismissProgressListener(this));
        queue().add(stringRequest);
    }

    /**
     * Resets the item list and hides the RecyclerView behind the progress bar until the response
     * listener fills it.
     */
    final void loadAssignedDiets() {
        assignedItems = new ArrayList<>();
        progressBar.setVisibility(View.VISIBLE);
        assignList.setVisibility(View.GONE);
        // The URL is built by plain concatenation, so gymId and orgId are sent without encoding.
        final com.android.volley.Request<JSONArray> jsonRequest = new com.android.volley.toolbox.JsonArrayRequest(baseUrl + "/view_assigndiet.php?gymid=" + gymId + "&org_id=" + orgId, new AssignListResponseListener(this), new AssignListErrorListener(this));
        jsonRequest.setRetryPolicy(new AssignListRetryPolicy(this));
        queue().add(jsonRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.applyTheme(this, "");
        setContentView(LayoutIds.a_assign_diet_m);
        // FLAG_SECURE blocks screenshots and hides the window's contents in the recent-apps view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        getSupportActionBar().setTitle(getString(StringIds.assign_diet_plan_m));
        mainLayout = findViewById(ResourceIds.mainrl);
        progressBar = findViewById(ResourceIds.pbar);
        assignList = findViewById(ResourceIds.rv_assignDiet);

        SharedPreferences pref = getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = pref.getString("userBaseUrl", "");
        userPermission = pref.getString("userPermission", "");
        gymId = pref.getString("gymSubsID", "");
        userId = pref.getString("userId", "");
        orgId = pref.getString("selectedorgId", "");
        LinearLayoutManager manager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        assignList.setLayoutManager(manager);

        loadAssignedDiets();

        FloatingActionButton fabButton = findViewById(ResourceIds.fabadd);
        // The commas around the key mean only a whole comma-delimited token matches, so the stored
        // permission string must have a comma on each side of "add_assdiet".
        if (userPermission.contains(",add_assdiet,")) {
            fabButton.setVisibility(View.VISIBLE);
        } else {
            fabButton.setVisibility(View.GONE);
        }

        // The listener is attached even when the button is hidden; visibility alone keeps users
        // without the permission from using it.
        fabButton.setOnClickListener(new SaveClickListener(this));
    }

    /**
     * The search view's listener filters on submit and reloads the screen when the query is
     * cleared.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuResources.search, menu);
        final MenuItem searchItem = menu.findItem(ResourceIds.app_bar_search);
        SearchView searchView = (SearchView) androidx.core.view.MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(new AssignDietSearchListener(this, searchView));
        return super.onCreateOptionsMenu(menu);
    }

    void setupMemberSpinner(Spinner spinner) {
        spinner.setOnItemSelectedListener(new DietNameSelectedListener(this));
    }

    /**
     * Any action containing "delete" asks for confirmation first. Every other action opens the
     * sheet in edit mode for that record.
     */
    @Override
    public void onDietAction(String editId, String memName, String dietCat, String editOrgId, String action) {
        if (action.contains("delete")) {
            // The dialog cannot be dismissed by tapping outside it, so the user must answer yes or
            // no.
            new AlertDialog.Builder(this).setTitle(getString(StringIds.confirm)).setMessage("Do you want to Delete diet for '" + memName + "?").setPositiveButton("Yes", new DeleteConfirmListener(this, editId)).setNegativeButton(android.R.string.no, new CancelClickListener(this)).setCancelable(false).show();
        } else {
            showAssignSheet(editId, memName, dietCat, editOrgId);
        }
    }

    /**
     * Clears the member lists and requests only live members for this gym and org. The response
     * listener receives the category spinner and category name to continue loading.
     */
    private void loadMembers(ProgressBar pBar, Spinner spMember, Spinner spCategory, String memName, String dietCategoryName) {
        memberNames = new ArrayList<>();
        memberIds = new ArrayList<>();
        memberDisplayNames = new ArrayList<>();
        pBar.setVisibility(View.VISIBLE);
        String membersUrl = baseUrl + "/view_member.php?type=live&gymid=" + gymId + "&org_id=" + orgId;
        com.android.volley.Request<JSONArray> jsonRequest = new com.android.volley.toolbox.JsonArrayRequest(membersUrl, new MemberListLoadListener(this, memName, spMember, pBar, spCategory, dietCategoryName), new MemberListErrorListener(this, pBar, spMember));
        jsonRequest.setRetryPolicy(new AssignDietRetryPolicy(this));
        queue().add(jsonRequest);
    }

    /**
     * Unlike the other list requests, this one sets no retry policy, so Volley's default applies.
     */
    void loadDiets(ProgressBar pBar, Spinner spDiets, String dietCategoryName) {
        dietCategoryNames = new ArrayList<>();
        dietNames = new ArrayList<>();
        com.android.volley.toolbox.JsonArrayRequest jsonRequest = new com.android.volley.toolbox.JsonArrayRequest(baseUrl + "/view_diet.php?gymid=" + gymId + "&org_id=" + orgId, new DietCategoryResponseListener(this, pBar, dietCategoryName, spDiets), new DietCategoryErrorListener(this, pBar, spDiets));
        queue().add(jsonRequest);
    }

    /**
     * Wires the diet spinner so a selection updates the screen's diet choice.
     */
    void setupDietSpinner(Spinner spinner) {
        spinner.setOnItemSelectedListener(new DietDetailsSelectedListener(this));
    }
}
