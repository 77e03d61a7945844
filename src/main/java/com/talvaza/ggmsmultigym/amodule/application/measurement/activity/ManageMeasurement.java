/*
 * List screen for measurement records. onCreate reads the session settings, sets up a vertical
 * RecyclerView and loads the records from view_measurement.php. The search menu item filters
 * through MeasurementSearchListener, and the floating button opens the add screen through
 * AddMeasurementButtonListener. When the adapter reports a delete through onDelete, a confirmation
 * dialog opens, and its positive button leads to deleteMeasurement. All requests share one lazily
 * created Volley queue, which is stopped in onDestroy.
 */
package com.talvaza.ggmsmultigym.amodule.application.measurement.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import com.android.volley.Request;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.MenuResources;
import app.resources.ResourceIds;
import app.resources.StringIds;
import app.measurement.MeasurementAdapter;
import app.measurement.MeasurementItem;

import com.talvaza.ggmsmultigym.amodule.application.dashborad.activity.MainActivity;
import com.talvaza.ggmsmultigym.helper.ActivityUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public class ManageMeasurement extends AppCompatActivity implements MeasurementAdapter.OnMeasurementActionListener {
    RecyclerView measurementList;
    FloatingActionButton addButton;
    /**
     * Replaced with a new empty list at the start of each loadMeasurements call.
     */
    List<MeasurementItem> measurements;
    RelativeLayout mainLayout;
    MeasurementAdapter measurementAdapter;
    /**
     * Read from the "appSession" preferences in onCreate, defaulting to "" when a key is missing.
     */
    String baseUrl, gymId, userId, userPermission, orgId;
    ProgressDialog progressDialog;
    ProgressBar progressBar;
    com.android.volley.RequestQueue requestQueue;

    /**
     * Deletes one record by posting to update_measurement.php, the same endpoint used for edits,
     * with a "delete" parameter in place of "edit". For example, id "42" gives
     * ".../update_measurement.php?delete=42&gymid=...&log_by=...".
     */
    final void deleteMeasurement(String measurementId) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(getString(StringIds.please_wait));
        progressDialog.show();
        String url = baseUrl + "/update_measurement.php";
        Uri.Builder builder_sub = Uri.parse(url).buildUpon();
        builder_sub.appendQueryParameter("delete", measurementId);
        builder_sub.appendQueryParameter("gymid", gymId);
        builder_sub.appendQueryParameter("log_by", userId);
        // Uri.Builder has already encoded the parameter values, so replaceAll only affects spaces
        // left in baseUrl.
        String myUrl = builder_sub.build().toString();
        ManageMeasurementRequest delRequest = new ManageMeasurementRequest(this, Request.Method.POST, myUrl.replaceAll(" ", "%20"),
                new MeasurementDeleteResponseListener(this),
                new MeasurementDeleteErrorListener(this));
        getRequestQueue().add(delRequest);
    }

    /**
     * Hides the list and shows the progress bar before requesting all records for the current gym
     * and organisation. gymId and orgId are joined into the URL unencoded.
     */
    final void loadMeasurements() {
        measurements = new ArrayList<>();
        progressBar.setVisibility(View.VISIBLE);
        measurementList.setVisibility(View.GONE);
        final String url = baseUrl + "/view_measurement.php?gymid=" + gymId +"&org_id=" + orgId;
        com.android.volley.toolbox.JsonArrayRequest jsonArrayRequest = new com.android.volley.toolbox.JsonArrayRequest(url,
                new MeasurementListResponseListener(this),
                new MeasurementListErrorListener(this));
        // Creates the request and queue it to be executed
        jsonArrayRequest.setRetryPolicy(new ManageMeasurementRetryPolicy(this));
        getRequestQueue().add(jsonArrayRequest);
    }

    @Override
    public void onBackPressed() {
        // Back opens MainActivity as a new screen and closes this one, instead of returning
        // through the back stack.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.applyTheme(this, "");
        setContentView(LayoutIds.a_manage_measurement_m);
        getSupportActionBar().setTitle(getString(StringIds.measurement_management));
        SharedPreferences shared = getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = shared.getString("userBaseUrl", "");
        userPermission = shared.getString("userPermission", "");
        gymId = shared.getString("gymSubsID", "");
        userId = shared.getString("userId", "");
        orgId = shared.getString("selectedorgId", "");
        addButton = findViewById(ResourceIds.fabadd_expense);
        progressBar = findViewById(ResourceIds.pbar);
        measurementList = findViewById(ResourceIds.rv_manademeasuremet);
        // Nested scrolling is turned off so the list does not hand scroll gestures to an enclosing
        // scrolling parent.
        measurementList.setNestedScrollingEnabled(false);

        mainLayout = findViewById(ResourceIds.mainrl);
        // The layout manager must be set before the first load, so the list can lay out rows when
        // data arrives.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        measurementList.setLayoutManager(layoutManager);
        loadMeasurements();

        addButton.setOnClickListener(new AddMeasurementButtonListener(ManageMeasurement.this));
    }

    /**
     * Creates the queue on first use and reuses it afterwards. onDestroy stops it and clears the
     * field.
     */
    private com.android.volley.RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatchers, so requests still queued stop being processed
        // after the screen is gone.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(MenuResources.search, menu);
        // The search listener is given both the activity and the SearchView, so query changes can
        // reach the activity's list.
        MenuItem searchItem = menu.findItem(ResourceIds.app_bar_search);
        SearchView searchView = (SearchView) androidx.core.view.MenuItemCompat.getActionView(searchItem);
        // Code to handle search view
        searchView.setOnQueryTextListener(new MeasurementSearchListener(ManageMeasurement.this, searchView));
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Called by the adapter. It only asks for confirmation, and the delete request is sent from
     * the dialog's positive button. setCancelable(false) means back or an outside tap can't close
     * the dialog, so the user has to pick Yes or No.
     */
    @Override
    public void onDelete(String measurementId) {
        new AlertDialog.Builder(ManageMeasurement.this)
                .setTitle(getString(StringIds.confirm))
                .setMessage("Do you want to Delete ")
                .setPositiveButton("Yes", new DeleteConfirmListener(ManageMeasurement.this, measurementId))
                .setNegativeButton(android.R.string.no, new CancelDialogListener(ManageMeasurement.this))
                .setCancelable(false).show();
    }
}
