/*
 * Lists a gym's enquiry types and lets the user delete them or open the add form. onCreate reads
 * session values and calls loadEnquiryTypes, whose response listener fills enquiryTypes and
 * installs a new CyleRoAdapter. The adapter reports taps through onItemSelected, which asks for
 * confirmation before deleteCyleRo sends the request, and a successful deletion reloads the list.
 * All requests share one lazily built Volley queue, and each request replaces progressDialog,
 * which the matching listener dismisses.
 */
package com.talvaza.ggms.amodule.application.cylero.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cylero.adapter.CyleRo;
import app.cylero.adapter.CyleRoAdapter;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.application.dashborad.activity.MainActivity;
import com.talvaza.ggms.helper.ActivityHelper;

import java.util.ArrayList;
import java.util.List;

public class ManageCyleRo extends androidx.appcompat.app.AppCompatActivity implements CyleRoAdapter.ItemClickListener{
    RecyclerView recyclerView;
    /**
     * Replaced by a new empty list on each load and filled by CyleRoListResponseListener.
     */
    List<CyleRo> enquiryTypes;
    CyleRoAdapter adapter;
    ProgressDialog progressDialog;
    LinearLayout mainLayout;
    String userBaseUrl;
    /**
     * Permission string from the session; onCreateOptionsMenu checks it for a comma-delimited
     * token.
     */
    String userPermission;
    String gymSubsId;
    String userId;
    /**
     * Created on first use by getRequestQueue and stopped in onDestroy.
     */
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(ManageCyleRo.this, "");
        setContentView(R.layout.a_manage_cylero);
        getSupportActionBar().setTitle("Manage Enquiry Type");

        SharedPreferences sharedPref = getSharedPreferences("appSession", Context.MODE_PRIVATE);
        userBaseUrl = sharedPref.getString("userBaseUrl", "");
        userPermission = sharedPref.getString("userPermission", "");
        gymSubsId = sharedPref.getString("gymSubsID", "");
        userId = sharedPref.getString("userId", "");

        mainLayout = findViewById(R.id.mainll);

        recyclerView = findViewById(R.id.rv_enqType);
        recyclerView.setNestedScrollingEnabled(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        loadEnquiryTypes();
    }

    /**
     * Makes the list visible again, in case an earlier failed load hid it, and starts from a new
     * list so reloads do not append duplicates. JsonArrayRequest with only a URL and listeners
     * issues a GET. The gym id is appended to the URL without encoding.
     */
    final void loadEnquiryTypes() {
        this.recyclerView.setVisibility(View.VISIBLE);
        this.enquiryTypes = new ArrayList<>();

        progressDialog = new ProgressDialog(ManageCyleRo.this);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();

        JsonArrayRequest request = new JsonArrayRequest(
                this.userBaseUrl+"/view_inqtype.php?gymid="+this.gymSubsId,
                new CyleRoListResponseListener(ManageCyleRo.this),
                new CyleRoListErrorListener(ManageCyleRo.this));

        getRequestQueue().add(request);
    }

    /**
     * Back opens MainActivity and finishes this screen instead of returning to whichever screen
     * came before.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // The token needs a comma on both sides, so "view,add_inquiry_type,edit" shows the add
        // item, but a string starting with "add_inquiry_type," does not.
        if(this.userPermission.contains(",add_inquiry_type,")){
            inflater.inflate(R.menu.menu_add_item, menu);
        }

        // Returns true so the menu is shown even when nothing was inflated.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.menu_addItem:
                // The dialog shows for one second before OpenAddCyleRoTask closes it and
                // opens the form.
                progressDialog = new ProgressDialog(ManageCyleRo.this);
                progressDialog.setMessage("Please wait...");
                progressDialog.show();

                // A Handler built without a Looper uses the calling thread's looper, which here is
                // the main thread, so OpenAddCyleRoTask runs on the UI thread.
                new Handler().postDelayed(new OpenAddCyleRoTask(ManageCyleRo.this), 1000);
                return true;
            case android.R.id.home:
                // Finishes this activity and navigates to its declared parent.
                androidx.core.app.NavUtils.navigateUpFromSameTask(ManageCyleRo.this);
                return true;
            default:
                // Every other item is reported as handled.
                return true;
        }
    }

    /**
     * CyleRoAdapter calls this with a tapped item's id and name. The dialog cannot be cancelled,
     * so Back or an outside tap does not close it; the user must pick Yes or No.
     */
    @Override
    public void onItemSelected(String id, String name) {

        new AlertDialog.Builder(ManageCyleRo.this)
                .setTitle("Confirm?")
                .setMessage("Do you want to Delete " + name + " ?")

                .setPositiveButton("Yes", new ConfirmDeleteClickListener(ManageCyleRo.this, id))

                .setNegativeButton(android.R.string.no, new CancelDeleteClickListener(ManageCyleRo.this))
                .setCancelable(false)
                .show();
    }

    /**
     * Sends the delete to the same update script that AddCyleRo.updateCyleRo uses, with the id
     * under "delete" instead of "edit" and no name. The 1 passed below is Volley's POST, with the
     * parameters still in the query string.
     */
    final void deleteCyleRo(String enqTypeId) {
        progressDialog = new ProgressDialog(ManageCyleRo.this);
        progressDialog.setTitle("Deleting...");
        progressDialog.show();

        String url = this.userBaseUrl+"/update_inqtype.php";
        Uri.Builder builtUri = Uri.parse(url).buildUpon();
        builtUri.appendQueryParameter("delete", enqTypeId);
        builtUri.appendQueryParameter("gymid", this.gymSubsId);
        builtUri.appendQueryParameter("log_by", this.userId);

        String uriBuilder = builtUri.build().toString();
        // Uri.Builder already encodes the appended values, so this replacement only affects spaces
        // in the base URL.
        String newLink = uriBuilder.replaceAll(" ", "%20");

        DeleteCyleRoRequest request = new DeleteCyleRoRequest(
                ManageCyleRo.this,
                1,

                newLink,

                new DeleteCyleRoResponseListener(ManageCyleRo.this),

                new DeleteCyleRoErrorListener(ManageCyleRo.this)
        );

        getRequestQueue().add(request);
    }

    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(ManageCyleRo.this);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // Stops the queue's threads with the activity; nulling it lets a later call build a new
        // queue.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }
}
