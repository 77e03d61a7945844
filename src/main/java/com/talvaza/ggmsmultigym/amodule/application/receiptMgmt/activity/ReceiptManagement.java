/*
 * Lists a gym's receipts and lets the user delete them. onCreate reads session values and calls
 * loadReceipts, whose reply ReceiptsResponseListener turns into rows; a row action reaches
 * onReceiptAction, whose confirm dialog leads to deleteReceipt, and a successful delete reloads
 * with the stored filterType. The listener classes share this activity's package-private fields,
 * chiefly progressDialog, receipts, adapter and filterType, and all requests go through one lazily
 * created Volley queue.
 */
package com.talvaza.ggmsmultigym.amodule.application.receiptMgmt.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SearchView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.MenuResources;
import app.resources.ResourceIds;
import app.resources.StringIds;
import app.receipt.ui.ReceiptAdapter;
import app.receipt.ui.ReceiptData;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggmsmultigym.helper.ActivityUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class ReceiptManagement extends AppCompatActivity implements ReceiptAdapter.ReceiptActionListener {

    /**
     * Replaced by each deleteReceipt or loadReceipts call; the response and error listeners
     * dismiss whichever dialog this field holds when they run.
     */
    ProgressDialog progressDialog;

    /**
     * Read from the appSession preferences in onCreate, defaulting to empty strings; loadReceipts
     * builds its URL from baseUrl, gymId, orgId and userId, and DeleteRequest sends gymId and
     * userId.
     */
    String baseUrl, gymId, userId, orgId;
    /**
     * Either "all" or "deleted"; set by FilterCheckedListener and reused when a successful delete
     * reloads the list.
     */
    String filterType = "all";

    RecyclerView recyclerView;
    ReceiptAdapter adapter;
    List<ReceiptData> receipts;

    RadioGroup group;
    RadioButton rb_all, rb_deleted;

    private RequestQueue volleyQueue;

    /**
     * Creates the queue on first use and shares it between load and delete requests; onDestroy
     * stops it and clears the field, so a later call would build a new one.
     */
    private RequestQueue getVolleyQueue() {
        if (volleyQueue == null) {
            volleyQueue = Volley.newRequestQueue(this);
        }
        return volleyQueue;
    }

    @Override
    protected void onDestroy() {
        if (volleyQueue != null) {
            volleyQueue.stop();
            volleyQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.applyTheme(this, "");
        setContentView(LayoutIds.a_receipt_management_m);

        Objects.requireNonNull(getSupportActionBar()).setTitle("Manage Receipt");

        SharedPreferences sharedPreferences = getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = sharedPreferences.getString("userBaseUrl", "");
        gymId = sharedPreferences.getString("gymSubsID", "");
        userId = sharedPreferences.getString("userId", "");
        orgId = sharedPreferences.getString("selectedorgId", "");

        group = findViewById(ResourceIds.r_group);
        group.setVisibility(View.GONE);
        rb_all = findViewById(ResourceIds.rb_all);
        rb_deleted = findViewById(ResourceIds.rb_deleted);

        // Checked before the change listener is attached, so this starts no load; the explicit
        // loadReceipts call below makes the first request.
        rb_all.setChecked(true);

        group.setOnCheckedChangeListener(new FilterCheckedListener(this));

        recyclerView = findViewById(ResourceIds.rv_manageInv);
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(getBaseContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);

        loadReceipts(filterType);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(MenuResources.search, menu);

        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu
                .findItem(ResourceIds.app_bar_search));

        searchView.setOnQueryTextListener(new SearchQueryListener(this, searchView));

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Called by ReceiptAdapter for a row action: type "1" gets the invoice wording and any other
     * type the receipt wording, yet both confirm buttons call deleteReceipt with the row's id and
     * type1. setCancelable(false) leaves the two buttons as the only way to close the dialog.
     */
    @Override
    public void onReceiptAction(String type, final String id, String name, final String type1) {

        if(type.equals("1")) {
            new AlertDialog.Builder(this)
                    .setTitle("Confirm")
                    .setMessage("Do you want to delete invoice of '" + name + "' ?")
                    .setPositiveButton(getString(StringIds.yes_m), new DeleteInvoiceListener(this, id, type1))
                    .setNegativeButton(android.R.string.no, new CancelClickListener(this))
                    .setCancelable(false)
                    .show();
        } else {
            new AlertDialog.Builder(this)
                    .setTitle("Confirm")
                    .setMessage("Do you want to delete receipt of '" + name + "' ?")
                    .setPositiveButton(getString(StringIds.yes_m), new DeleteReceiptListener(this, id, type1))
                    .setNegativeButton(android.R.string.no, new CancelDeleteListener(this))
                    .setCancelable(false)
                    .show();
        }
    }

    /**
     * Shows a progress dialog and queues a POST to receipt.php on baseUrl; DeleteRequest supplies
     * the form fields, and DeleteResponseListener or DeleteErrorListener closes the dialog.
     */
    final void deleteReceipt(String id, String ptype) {

        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("deleting...");
        progressDialog.show();

        String url = baseUrl +"/receipt.php".replaceAll(" ", "%20");

        StringRequest stringRequest = new DeleteRequest(this,Request.Method.POST, url,
                new DeleteResponseListener(this),
                new DeleteErrorListener(this),
                id, ptype);

        stringRequest.setRetryPolicy(new DeleteRetryPolicy(this));
        RequestQueue requestQueue = getVolleyQueue();
        requestQueue.add(stringRequest);
    }

    /**
     * type is not sent to the server: the request fetches the full list, and
     * ReceiptsResponseListener filters it by type. receipts is replaced first, so the reply
     * appends to an empty list.
     */
    final void loadReceipts(String type) {
        recyclerView.setVisibility(View.VISIBLE);
        receipts = new ArrayList<>();

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();

        String url = baseUrl +"/receipt.php?type=view&gymid=" + gymId +"&org_id=" + orgId  + "&log_by=" + userId;

        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(url,
                new ReceiptsResponseListener(this, type),
                new ReceiptsErrorListener(this));

        jsonArrayRequest.setRetryPolicy(new LoadRetryPolicy(this));
        RequestQueue queue = getVolleyQueue();
        queue.add(jsonArrayRequest);

    }

    /**
     * Turns a yyyy-MM-dd string into the MMM dd, yyyy form, with the month name in the default
     * locale; DateFormat.parse reads only a leading match, so trailing text such as a time is
     * ignored, and an unparseable string gives null.
     */
    public String formatDate(String dateStr) {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat fmtOut = new SimpleDateFormat("MMM dd, yyyy");
        Date date = null;
        try {
            date = fmt.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        return fmtOut.format(date);
    }

}
