/*
 * Lists a gym's batches and lets the user add or delete them. Session values from the "appSession"
 * preferences build the request URLs. loadBatches fetches a JSON array from batch_list.php for the
 * current assignType, which the radio group changes, and deleteBatch posts to update_batch.php
 * with a delete id. Both calls share one lazily created request queue and replace the
 * progressDialog field with a new dialog. The adapter reports row actions through onBatchAction,
 * where "assign" reloads the list and "delete" asks for confirmation first.
 */
package com.talvaza.ggmsmultigym.amodule.application.batch.activity;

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

import app.batch.list2.Batch;
import app.batch.list2.BatchAdapter;

import app.resources.LayoutIds;
import app.resources.MenuResources;
import app.resources.ResourceIds;
import app.resources.StringIds;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggmsmultigym.amodule.application.dashborad.activity.MainActivity;
import com.talvaza.ggmsmultigym.helper.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class ManageBatch extends AppCompatActivity implements BatchAdapter.BatchActionListener {
    RecyclerView batchRecycler;
    BatchAdapter batchAdapter;
    String baseUrl, permission, userId;

    String gymId, orgId;
    List<Batch> batches;
    ProgressDialog progressDialog;
    RadioGroup radioGroup;
    RadioButton assignedRadio, unassignedRadio;
    LinearLayout layout;
    /**
     * Starts as "ass", so the first load in onCreate uses the query that carries org_id.
     */
    String assignType = "ass";
    /**
     * Shared by list loads and deletes; onDestroy stops it and clears the field.
     */
    private RequestQueue batchListQueue;

    @Override
    public void onBackPressed() {
        // Back always opens MainActivity and closes this screen, rather than returning to the
        // previous screen on the stack.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        if (batchListQueue != null) {
            batchListQueue.stop();
            batchListQueue = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.applyTheme(this, "");
        setContentView(LayoutIds.a_manage_batch_m);
        getSupportActionBar().setTitle(getString(StringIds.batch_management));
        SharedPreferences sp = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = sp.getString("userBaseUrl", "");
        permission = sp.getString("userPermission", "");
        gymId = sp.getString("gymSubsID", "");
        userId = sp.getString("userId", "");
        orgId = sp.getString("selectedorgId", "");
        layout = findViewById(ResourceIds.mainll);
        radioGroup = findViewById(ResourceIds.rg_asstype);
        assignedRadio = findViewById(ResourceIds.rb_ass);
        unassignedRadio = findViewById(ResourceIds.rb_unass);
        batchRecycler = findViewById(ResourceIds.rv_batch);
        batchRecycler.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getBaseContext(), LinearLayoutManager.VERTICAL, false);
        batchRecycler.setLayoutManager(layoutManager);
        radioGroup.setOnCheckedChangeListener(new BatchTypeChangeListener(this));
        // The listener is attached before this first load, and it fires only on a later change of
        // the checked button.
        loadBatches(assignType);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // The permission string is matched with commas on both sides, e.g.
        // ",add_batch,edit_batch," matches while ",add_batch_x," does not; without a match the add
        // menu item never appears.
        if (permission.contains(",add_batch,")) {
            inflater.inflate(MenuResources.menu_add_item, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ResourceIds.menu_addItem) {
            // The dialog is shown first, then OpenAddBatchRunnable is posted to run 1000 ms later
            // through a Handler bound to the current thread.
            progressDialog = new ProgressDialog(ManageBatch.this);
            progressDialog.setMessage("Please wait...");
            progressDialog.show();
            final Handler handler = new Handler();
            handler.postDelayed(new OpenAddBatchRunnable(this), 1000);

        } else if (item.getItemId() == android.R.id.home) {
            // NavUtils goes to the parent activity declared for this screen, while the back button
            // always opens MainActivity.
            NavUtils.navigateUpFromSameTask(this);
        }
        return true;
    }


    /**
     * Deletion goes through the update endpoint, with a "delete" parameter in place of "edit".
     */
    final void deleteBatch(String delID) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Deleting...");
        progressDialog.show();
        String absoluteURL = baseUrl + "/update_batch.php";
        Uri.Builder builder = Uri.parse(absoluteURL).buildUpon();
        builder.appendQueryParameter("delete", delID);
        builder.appendQueryParameter("gymid", gymId);
        builder.appendQueryParameter("log_by", userId);
        String apiUrl = builder.build().toString();
        apiUrl = apiUrl.replaceAll(" ", "%20");

        // The reply goes to DeleteBatchResponseListener and any failure to
        // DeleteBatchErrorListener, both given this screen.
        ManageBatchRequest jsonReq = new ManageBatchRequest(this,Request.Method.POST,apiUrl,new DeleteBatchResponseListener(this),new DeleteBatchErrorListener(this));
        getBatchListQueue().add(jsonReq);
    }

    /**
     * Each call starts a new empty batches list and a new dialog, so a reload never appends to
     * earlier rows in this field.
     */
    final void loadBatches(String type) {
        batchRecycler.setVisibility(View.VISIBLE);
        batches = new ArrayList<Batch>();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
        String absoluteURL;
        // For example, type "ass" with gym 12 and org 3 queries batch_list.php?gymid=12&org_id=3,
        // while any other type, such as "unass", sends the bare recent_added flag; the values are
        // joined without encoding.
        if (type.equalsIgnoreCase("ass")) {
            absoluteURL = baseUrl + "/batch_list.php" + "?gymid=" + gymId + "&org_id=" + orgId;
        } else {
            absoluteURL = baseUrl + "/batch_list.php" + "?gymid=" + gymId + "&recent_added";
        }

        // Built without a method argument, this JsonArrayRequest sends a GET.
        JsonArrayRequest jsonReq = new JsonArrayRequest(absoluteURL,new BatchListResponseListener(this),new BatchListErrorListener(this));
        getBatchListQueue().add(jsonReq);

    }

    private RequestQueue getBatchListQueue() {
        if (batchListQueue == null) {
            batchListQueue = Volley.newRequestQueue(this);
        }
        return batchListQueue;
    }

    /**
     * Called by the adapter; any action other than "assign" or "delete" is ignored.
     */
    @Override
    public void onBatchAction(Batch batch, String action) {
        if (action.equals("assign")) {
            loadBatches(assignType);
        } else if (action.equals("delete")) {
            // Confirming runs DeleteBatchClickListener with the chosen batch; since the dialog is
            // not cancelable, the user must press one of its two buttons.
            new AlertDialog.Builder(this).setTitle("Confirm?").setMessage("Do you want to Delete " + batch.getName() + " ?").
                    setPositiveButton("Yes", new DeleteBatchClickListener(this, batch)).setNegativeButton(android.R.string.no, new NoOpDialogClickListener(this)).setCancelable(false).show();
        }
    }
}
