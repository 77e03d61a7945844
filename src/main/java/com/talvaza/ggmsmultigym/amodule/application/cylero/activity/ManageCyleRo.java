/*
 * List screen for enquiry types with an assigned or unassigned filter. loadEnquiryTypes fetches a
 * JSON array for the current filter, and CyleRoListSuccessListener fills enquiryTypes and binds an
 * EnqTypeAdapter. That adapter's onSelect calls either ask for a reload or open a delete
 * confirmation. A confirmed delete POSTs to update_inqtype.php, and a successful reply reloads the
 * list. The add menu item appears only with the add_inquiry_type permission and opens AddCyleRo
 * after a delay. All requests go through one lazily created Volley queue, which onDestroy stops.
 */
package com.talvaza.ggmsmultigym.amodule.application.cylero.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.MenuResources;
import app.resources.ResourceIds;
import app.resources.StringIds;
import app.cylero.list.EnqType;
import app.cylero.list.EnqTypeAdapter;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggmsmultigym.amodule.application.dashborad.activity.MainActivity;
import com.talvaza.ggmsmultigym.helper.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class ManageCyleRo extends androidx.appcompat.app.AppCompatActivity implements EnqTypeAdapter.GymSelectListener {

    /**
     * Session values are read once in onCreate, and each is an empty string if the session does
     * not hold it.
     */
    String orgId, userId, gymId, baseUrl, permission;
    /**
     * Replaced by each request and by the add menu item; the listeners and OpenAddCyleRoRunnable
     * dismiss whichever dialog is current.
     */
    ProgressDialog progressDialog;
    /**
     * Replaced with an empty list at the start of each load and filled by
     * CyleRoListSuccessListener.
     */
    List<EnqType> enquiryTypes;
    EnqTypeAdapter adapter;
    RecyclerView cyleRoList;
    LinearLayout mainLayout;
    RadioGroup assignmentGroup;
    RadioButton assignedButton, unassignedButton;
    /**
     * Either ass or unass. It starts as ass, so the first load shows assigned types, and reloads
     * after a delete reuse whatever value it holds.
     */
    String filter = "ass";
    private RequestQueue requestQueue;

    public ManageCyleRo() {
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.applyTheme(this, "");
        setContentView(LayoutIds.a_manage_cylero_m);
        getSupportActionBar().setTitle(StringIds.manage_enquiry_type);

        SharedPreferences prefs = getSharedPreferences("appSession",MODE_PRIVATE);
        baseUrl = prefs.getString("userBaseUrl", "");
        permission = prefs.getString("userPermission", "");
        gymId = prefs.getString("gymSubsID", "");
        userId = prefs.getString("userId", "");
        // orgId is used only in the assigned query.
        orgId = prefs.getString("selectedorgId", "");

        assignmentGroup = findViewById(ResourceIds.rg_asstype);
        assignedButton = findViewById(ResourceIds.rb_ass);
        unassignedButton = findViewById(ResourceIds.rb_unass);
        mainLayout = findViewById(ResourceIds.mainll);
        cyleRoList = findViewById(ResourceIds.rv_enqType);
        cyleRoList.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext(), RecyclerView.VERTICAL, false);
        cyleRoList.setLayoutManager(layoutManager);

        // The first load below uses the default filter whatever button the layout shows as
        // checked; only later changes go through the listener.
        assignmentGroup.setOnCheckedChangeListener(new AssignmentCheckedListener(this));
        loadEnquiryTypes(filter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // The permission string is matched with a comma on both sides, so "x,add_inquiry_type,y"
        // matches but "add_inquiry_type,y" does not. Returning true shows the menu even when
        // nothing was inflated.
        if (permission.contains(",add_inquiry_type,"))
            menuInflater.inflate(MenuResources.menu_add_item, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {//Handle the Menu Item Selection
        if (item.getItemId() == ResourceIds.menu_addItem) {//For Adding Enquiry Type
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(StringIds.please_wait));
            progressDialog.show();
            // The dialog stays up for a fixed 1000 ms before AddCyleRo opens.
            // OpenAddCyleRoRunnable dismisses it.
            new Handler().postDelayed(new OpenAddCyleRoRunnable(this), 1000);
        } else if (item.getItemId() == android.R.id.home) {
            // NavUtils moves up to the parent activity declared for this screen.
            androidx.core.app.NavUtils.navigateUpFromSameTask(this);
        }
        // Returns true for every item, so the superclass never handles a menu selection.
        return true;
    }


    /**
     * Resets enquiryTypes before the request so the success handler starts from empty; the list is
     * made visible again because a failed load hides it.
     */
    final void loadEnquiryTypes(String assignmentNature) {
        //visible the Rv
        cyleRoList.setVisibility(View.VISIBLE);
        enquiryTypes = new ArrayList<>();

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(StringIds.please_wait));
        progressDialog.show();

        String targetUrl;
        // The comparison ignores case, and any value other than ass, unass included, takes the
        // second branch. For gymId 12 and orgId 4 the first URL ends with
        // /view_inqtype.php?gymid=12&org_id=4; the second adds a bare recent_added flag with no
        // value.
        if (assignmentNature.equalsIgnoreCase("ass")) {
            // These values are concatenated directly, without the Uri.Builder encoding that the
            // delete URL uses.
            targetUrl = baseUrl + "/view_inqtype.php?gymid=" + gymId + "&org_id=" + orgId;
        } else {
            targetUrl = baseUrl + "/view_inqtype.php?gymid=" + gymId + "&recent_added";
        }

        // A JsonArrayRequest built without a method argument sends a GET.
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(targetUrl,
                new CyleRoListSuccessListener(this),
                new CyleRoListErrorListener(this));

        getRequestQueue().add(jsonArrayRequest);
    }


    @Override
    public void onSelect(String position, String gymId) {
        if (position.equals("") && gymId.equals("")) {
            loadEnquiryTypes(filter);//Reload the Enquiry Type List
        } else {
            // Deletion Dialog box.....
            new AlertDialog.Builder(this)
                    .setTitle(getString(StringIds.confirm))
                    .setMessage("Do you want to Delete " + gymId + " ?")
                    .setPositiveButton("Yes",  new ConfirmDeleteListener(this, position))
                    .setNegativeButton(android.R.string.no, new CancelDeleteListener(this)).setCancelable(false)
                    .show();
        }
    }

    //Request for Delete Enquiry Type at Server Side
    final void deleteCyleRo(String position) {//position Contains ID of the Enquiry Type
        // Uses the same endpoint as the edit form, and the delete parameter selects the action.
        // For id 7 and gymId 12 the query begins with ?delete=7&gymid=12 and then adds log_by.
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(getString(StringIds.please_wait));
        progressDialog.show();
        String deleteCyleRo_Url = baseUrl + "/update_inqtype.php";
        Uri.Builder builder = Uri.parse(deleteCyleRo_Url).buildUpon();
        builder.appendQueryParameter("delete", position);
        builder.appendQueryParameter("gymid", gymId);
        builder.appendQueryParameter("log_by",userId);
        String url;
        url = builder.build().toString();
        // Uri.Builder has already encoded the query values, so this replace affects only spaces in
        // baseUrl.
        url = url.replaceAll(" ", "%20");
        DeleteCyleRoRequest stringRequest = new DeleteCyleRoRequest(this,Request.Method.POST, url,
                new DeleteSuccessListener(this),
                new DeleteErrorListener(this));

        getRequestQueue().add(stringRequest);
    }

    /**
     * One queue per activity, created on first use and shared by the list and delete requests.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // The null check covers an activity destroyed before any request was sent; stop halts the
        // queue's dispatchers.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }
}
