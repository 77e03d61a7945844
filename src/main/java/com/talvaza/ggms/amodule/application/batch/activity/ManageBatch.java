/*
 * Screen that lists a gym's batches and lets the user delete one or open the form to add one.
 * onCreate reads the session values, sets up a vertical RecyclerView and calls loadBatches;
 * BatchListResponseListener turns the reply into the list. A row action from BatchAdapter reaches
 * onAction, which asks for confirmation. ConfirmDeleteListener then calls deleteBatch, and on
 * success DeleteBatchResponseListener calls loadBatches again. Each request opens a new
 * progressDialog stored in the shared field for the listeners to dismiss, and all requests go
 * through one Volley queue created on first use.
 */
package com.talvaza.ggms.amodule.application.batch.activity;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.batch.list.BatchAdapter;
import app.batch.list.BatchItem;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.application.dashborad.activity.MainActivity;
import com.talvaza.ggms.helper.ActivityHelper;

import java.util.ArrayList;
import java.util.List;

public class ManageBatch extends AppCompatActivity implements BatchAdapter.BatchActionListener {
    LinearLayout mainLayout;
    /**
     * permissions is a comma-separated list checked in onCreateOptionsMenu. The other three values
     * come from the session, with empty defaults.
     */
    String baseUrl, permissions, gymId, userId;
    RecyclerView batchRecyclerView;
    /**
     * Replaced by a new empty list on every loadBatches call and filled by
     * BatchListResponseListener.
     */
    List<BatchItem> batchList;
    BatchAdapter batchAdapter;
    ProgressDialog progressDialog;
    /**
     * Created by whichever of deleteBatch or loadBatches runs first, and stopped in onDestroy.
     */
    RequestQueue batchQueue;


    /**
     * Deletion goes to the same update_batch.php endpoint as edits, told apart by a "delete"
     * parameter carrying the batch id. As with add and update, every value goes in the URL query
     * string of a POST with no body.
     */
    final void deleteBatch(String id) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Deleting...");
        progressDialog.show();

        String deleteUrl = baseUrl + "/update_batch.php";
        Uri.Builder uri = Uri.parse(deleteUrl).buildUpon();
        uri.appendQueryParameter("delete", id);
        uri.appendQueryParameter("gymid", gymId);
        uri.appendQueryParameter("log_by", userId);

        String url = uri.build().toString();
        // method 1 is POST
        DeleteBatchRequest request = new DeleteBatchRequest(this, Request.Method.POST, url.replaceAll(" ", "%20"), new DeleteBatchResponseListener(this), new DeleteBatchErrorListener(this));
        if (batchQueue == null) {
            batchQueue = Volley.newRequestQueue(this);
        }
        batchQueue.add(request);

    }

    /**
     * Can be called again to refresh the list. It makes the list visible again after a failed load
     * has hidden it, and it starts from an empty list so the reply is not appended to old rows.
     */
    final void loadBatches() {
        batchRecyclerView.setVisibility(View.VISIBLE);

        batchList = new ArrayList<>();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
        String batchUrl = baseUrl + "/batch_list.php?gymid=" + gymId;
        // The constructor that takes only a URL sends a GET and expects the body to be a JSON
        // array.
        JsonArrayRequest request = new JsonArrayRequest(batchUrl, new BatchListResponseListener(this), new BatchListErrorListener(this));
        if (batchQueue == null) {
            batchQueue = Volley.newRequestQueue(this);
        }
        batchQueue.add(request);
    }

    @Override
    protected void onDestroy() {
        // Stops the queue so pending requests are not dispatched after the activity is destroyed.
        if (batchQueue != null) {
            batchQueue.stop();
        }
        super.onDestroy();
    }

    /**
     * Back always opens MainActivity and finishes this screen instead of returning to the previous
     * one.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(this, "");

        setContentView(R.layout.a_manage_batch);
        getSupportActionBar().setTitle("Manage Batch");

        SharedPreferences sharedPreferences = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = sharedPreferences.getString("userBaseUrl", "");
        permissions = sharedPreferences.getString("userPermission", "");
        gymId = sharedPreferences.getString("gymSubsID", "");
        userId = sharedPreferences.getString("userId", "");

        mainLayout = (LinearLayout) findViewById(R.id.mainll);
        batchRecyclerView = (RecyclerView) findViewById(R.id.rv_batch);
        batchRecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        batchRecyclerView.setLayoutManager(layoutManager);

        loadBatches();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // The permission must appear wrapped in commas. For example, ",view_batch,add_batch,"
        // shows the add item, while a string that starts with "add_batch," does not. Returning
        // true shows the menu even when nothing was inflated.
        if (permissions.contains(",add_batch,")) {
            inflater.inflate(R.menu.menu_add_item, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_addItem:
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage("Please wait...");
                progressDialog.show();
                // The form opens after a fixed 1000 ms delay behind a dialog. OpenAddBatchTask
                // dismisses the dialog and starts AddBatch without a "batchdata" extra, so the
                // form opens in add mode.
                new Handler().postDelayed(new OpenAddBatchTask(this), 1000);
                break;
            case android.R.id.home:
                // Goes to the parent activity declared for this screen in the manifest.
                androidx.core.app.NavUtils.navigateUpFromSameTask(this);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Called by BatchAdapter for a row action. The action string is not checked, so every call
     * leads to a delete confirmation. setCancelable(false) keeps the dialog open until one of the
     * two buttons is pressed.
     */
    @Override
    public void onAction(BatchItem batchItem, String action) {
        new AlertDialog.Builder(this).setTitle("Confirm?").setMessage("Do you want to Delete " + batchItem.getBatch() + " ?").setPositiveButton("Yes", new ConfirmDeleteListener(this, batchItem)).setNegativeButton(android.R.string.no, new CancelDeleteListener(this)).setCancelable(false).show();
    }
}
