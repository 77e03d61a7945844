/*
 * Lists a gym's measurement records and lets the user delete one or go on to other screens.
 * onCreate reads the session from the "appSession" preferences, sets up a vertical RecyclerView
 * and calls loadMeasurements, which fetches view_measurement.php as a JSON array. A delete starts
 * in onDelete, reached through MeasurementAdapter.OnDeleteListener, which asks for confirmation
 * before anything is sent. deleteMeasurement then posts the record id to update_measurement.php.
 * All requests share one queue that is created on first use and stopped and dropped in onDestroy.
 */
package com.talvaza.ggms.amodule.application.measurement.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

import app.measurement.MeasurementAdapter;
import app.measurement.MeasurementItem;
import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.application.dashborad.activity.MainActivity;
import com.talvaza.ggms.helper.ActivityHelper;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public class ManageMeasurement extends androidx.appcompat.app.AppCompatActivity implements MeasurementAdapter.OnDeleteListener {
    List<MeasurementItem> measurements;
    MeasurementAdapter measurementAdapter;
    FloatingActionButton addButton;
    RecyclerView measurementList;
    String baseUrl, gymId, userPermission, userId;
    ProgressDialog progressDialog;
    RelativeLayout rootLayout;
    private com.android.volley.RequestQueue requestQueue;

    /**
     * Uses the same endpoint as an edit, but sends a "delete" parameter instead of "edit".
     * Example: id "17" gives baseUrl + "/update_measurement.php?delete=17&gymid=…&log_by=…". The
     * dialog opened here is left for the response and error listeners to close.
     */
    final void deleteMeasurement(final String measurementId) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Deleting...");
        progressDialog.show();
        final String filteredBaseURl = baseUrl + "/update_measurement.php";
        Uri.Builder builder = Uri.parse(filteredBaseURl).buildUpon();
        builder.appendQueryParameter("delete", measurementId);
        builder.appendQueryParameter("gymid", gymId);
        builder.appendQueryParameter("log_by", userId);
        String myUrl = builder.build().toString();
        FetchMeasurementsRequest request = new FetchMeasurementsRequest(this, Request.Method.POST, myUrl.replaceAll(" ", "%20"), new DeleteResponseListener(this), new DeleteErrorListener(this));
        getRequestQueue().add(request);
    }

    /**
     * measurements is replaced with a new empty list before the fetch, so a reload does not keep
     * earlier items. No retry policy is set, so Volley's default timeout and retries apply.
     */
    final void loadMeasurements() {
        measurements = new ArrayList<>();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
        String userDetailURL = baseUrl + "/view_measurement.php?gymid=" + gymId;
        com.android.volley.toolbox.JsonArrayRequest stringRequest = new com.android.volley.toolbox.JsonArrayRequest(userDetailURL, new MeasurementListResponseListener(this), new ListErrorListener(this));
        getRequestQueue().add(stringRequest);
    }

    @Override
    public void onBackPressed() {
        Intent myIntent = new Intent(this, MainActivity.class);
        startActivity(myIntent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(this, "");
        setContentView(R.layout.a_manage_measurement);
        getSupportActionBar().setTitle("Manage Measurement");
        SharedPreferences prefs = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = prefs.getString("userBaseUrl", "");
        userPermission = prefs.getString("userPermission", "");
        gymId = prefs.getString("gymSubsID", "");
        userId = prefs.getString("userId", "");
        // The add button and the list view are looked up by their layout ids before onCreate
        // attaches the layout manager and click listener to them.
        addButton = findViewById(R.id.fabadd_expense);
        measurementList = findViewById(R.id.rv_manademeasuremet);
        measurementList.setNestedScrollingEnabled(false);
        rootLayout = findViewById(R.id.mainrl);
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        measurementList.setLayoutManager(layoutManager);
        loadMeasurements();
        addButton.setOnClickListener(new AddButtonClickListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search, menu);
        MenuItem searchItem = menu.findItem(R.id.app_bar_search);
        // The menu item's action view is cast to android.widget.SearchView, and
        // SearchQueryListener receives it together with this activity.
        SearchView searchView = (SearchView) androidx.core.view.MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(new SearchQueryListener(this, searchView));
        return super.onCreateOptionsMenu(menu);

    }

    /**
     * Built on first use from the application context and reused afterwards, so deletes and list
     * loads share one queue.
     */
    private com.android.volley.RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
            // Clearing the field lets getRequestQueue build a new queue if it is called after this
            // point.
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDelete(final String measurementId) {
        // The dialog is not cancelable, so only Yes or No closes it. Yes is given the
        // measurementId so the confirmed action can target that record.
        final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle("Confirm?");
        builder.setMessage("Do you want to Delete ");
        builder.setPositiveButton("Yes", new DeleteConfirmListener(this, measurementId));
        builder.setNegativeButton(android.R.string.no, new CancelDialogListener(this));
        builder.setCancelable(false);
        builder.show();
    }
}
