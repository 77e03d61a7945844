/*
 * Lists the gym's exercise categories and lets the user filter them, open the add screen and
 * delete entries. onCreate reads the session from the "appSession" preferences, wires the filter
 * radio group and calls loadCategories; ExerciseCatLoadResponseListener turns the JSON array reply
 * into adapter rows. The adapter calls back through onAssign, which either reloads or asks for
 * confirmation before deleteCategory sends the delete request, and a successful delete triggers
 * another load with the stored filter. All requests share one lazily created Volley queue, and
 * progressDialog is replaced per request and dismissed by whichever listener answers.
 */
package com.talvaza.ggmsmultigym.amodule.application.exercisecat.activity;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NavUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.MenuResources;
import app.resources.ResourceIds;
import app.resources.StringIds;
import app.dalrizo.gym.ExerciseCat;
import app.dalrizo.gym.ExerciseCatAdapter;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggmsmultigym.amodule.application.dashborad.activity.MainActivity;
import com.talvaza.ggmsmultigym.helper.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class ManageExerciseCat extends AppCompatActivity implements ExerciseCatAdapter.AssignListener {

    RecyclerView categoryList;
    ExerciseCatAdapter categoryAdapter;
    ProgressDialog progressDialog;

    RadioGroup filterGroup;
    RadioButton assignedButton, unassignedButton;

    /**
     * selectedOrgId is only used by the "ass" query. permission is searched in onCreateOptionsMenu
     * for an entry wrapped in commas.
     */
    String baseUrl, permission, gymId, userId, selectedOrgId;
    /**
     * Starts as "ass" for the first load in onCreate. The radio listener updates it, so reloads
     * after a delete keep the chosen view.
     */
    String filter = "ass";
    /**
     * Replaced with a new list at the start of every load and filled by the response listener.
     */
    List<ExerciseCat> categories;
    LinearLayout mainLayout;
    private RequestQueue requestQueue;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Apply activity theme
        ActivityUtils.applyTheme(this, "");

        // Set content view
        setContentView(LayoutIds.a_manage_exer_cat_m);

        // Set ActionBar title
        getSupportActionBar().setTitle(getString(StringIds.exercise_category));

        // Get Session
        SharedPreferences sharedPreferences = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = sharedPreferences.getString("userBaseUrl", "");
        permission = sharedPreferences.getString("userPermission", "");
        gymId = sharedPreferences.getString("gymSubsID", "");
        userId = sharedPreferences.getString("userId", "");
        selectedOrgId = sharedPreferences.getString("selectedorgId", "");
        // Register controls
        filterGroup = findViewById(ResourceIds.rg_asstype);
        assignedButton = findViewById(ResourceIds.rb_ass);
        unassignedButton = findViewById(ResourceIds.rb_unass);
        mainLayout = findViewById(ResourceIds.mainll);
        categoryList = findViewById(ResourceIds.rv_dalrizo);
        categoryList.setNestedScrollingEnabled(false);

        LinearLayoutManager manager = new LinearLayoutManager(getBaseContext(), RecyclerView.VERTICAL, false);
        categoryList.setLayoutManager(manager);

        // Set listeners
        filterGroup.setOnCheckedChangeListener(new ExerciseCatFilterCheckedListener(this));

        // Call Api
        loadCategories(filter);
    }


    // Menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();

        // Visible Add Item Button
        if (permission.contains(",add_workout_cate,")) {
            menuInflater.inflate(MenuResources.menu_add_item, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The dialog shown here is dismissed by ExerciseCatAddScreenRunnable when the one-second
        // delay ends.
        if (id == ResourceIds.menu_addItem) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(StringIds.please_wait));
            progressDialog.show();
            new Handler().postDelayed(new ExerciseCatAddScreenRunnable(this), 1000);

        } else if (id == android.R.id.home) {
            NavUtils.navigateUpFromSameTask(this);
        }
        // Returning true marks every item as handled, including ids not matched above.
        return true;
    }


    // Delete Category
    @Override
    public void onAssign(String id, String name) {
        if (id.equals("") && name.equals("")) {
            loadCategories(filter);
        } else {
            new AlertDialog.Builder(this).setTitle(StringIds.confirm).setMessage("Do you want to Delete " + name + " ?")
                .setPositiveButton("Yes", new ExerciseCatDeleteConfirmListener(this, id))
                .setNegativeButton(android.R.string.no, new ExerciseCatDeleteCancelListener(this)).setCancelable(false).show(); }
    }

    /**
     * The delete goes through the same script as updates, with the category id under "delete"
     * instead of "edit". ExerciseCatDeleteResponseListener reloads the list on success.
     */
    final void deleteCategory(String exe_id) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(getString(StringIds.please_wait));
        progressDialog.show();

        Uri.Builder builder = Uri.parse(baseUrl + "/update_execat.php").buildUpon();

        builder.appendQueryParameter("delete", exe_id);
        builder.appendQueryParameter("gymid", gymId);
        builder.appendQueryParameter("log_by", userId);

        String myUrl = builder.build().toString();
        myUrl = myUrl.replaceAll(" ", "%20");

        ExerciseCatDeleteRequest request = new ExerciseCatDeleteRequest(this, Request.Method.POST, myUrl, new ExerciseCatDeleteResponseListener(this), new ExerciseCatDeleteErrorListener(this)    );
        getRequestQueue().add(request);
    }


    // Get Exercise Category
    final void loadCategories(String filter) {
        // Makes the list visible again, since a failed load hides it, and starts a new categories
        // list for the response listener to fill.
        categoryList.setVisibility(View.VISIBLE);
        categories = new ArrayList<>();

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(StringIds.please_wait));
        progressDialog.show();

        String myUrl;
        // The case of the filter is ignored; anything other than "ass" uses the recent_added
        // query, which sends no org id. Values are joined without encoding, so gymId "12" and
        // selectedOrgId "3" give "/view_exetcat.php?gymid=12&org_id=3".
        if (filter.equalsIgnoreCase("ass")) {
            myUrl = baseUrl + "/view_exetcat.php?gymid=" + gymId + "&org_id=" + selectedOrgId;
        } else {
            myUrl = baseUrl + "/view_exetcat.php?gymid=" + gymId + "&recent_added";
        }

        // This JsonArrayRequest constructor sends GET and expects the whole body to be a JSON
        // array; any other body goes to ExerciseCatLoadErrorListener.
        JsonArrayRequest request = new JsonArrayRequest( myUrl,  new ExerciseCatLoadResponseListener(this),  new ExerciseCatLoadErrorListener(this)    );
        getRequestQueue().add(request);
    }

    /**
     * Built on first use from this activity and set back to null in onDestroy, so a later call
     * would build a fresh queue.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }


    @Override
    public void onBackPressed() {
        // Back always opens MainActivity and finishes this list, instead of returning to the
        // previous screen.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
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

}
