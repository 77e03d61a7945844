/*
 * Screen that shows a gym's receipts from the server. It pages in more rows as the list is
 * scrolled, switches between all receipts and deleted-member receipts, filters them by search, and
 * deletes a receipt after confirmation. Base URL, gym id and user id come from shared preferences
 * in onCreate and go into every request. All requests use one lazily created Volley queue. The
 * listener classes in this package pass state between a request and its reply through this
 * activity's package-private fields. A full load resets everything to page 1, and later pages are
 * appended.
 */
package com.talvaza.ggms.amodule.application.receiptMgmt.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SearchView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import com.app.core.module.application.receipt.adapter.ReceiptAdapter;
import com.app.core.module.application.receipt.adapter.ReceiptItem;

import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.ActivityHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class ReceiptManagement extends AppCompatActivity implements ReceiptAdapter.DeleteClickListener{
    RecyclerView receiptList;
    /**
     * Replaced by a new list on each full load; page loads append to it, and LoadMoreListener
     * briefly adds a null placeholder at its end.
     */
    List<ReceiptItem> receipts;
    String baseUrl, userId, gymId;
    ProgressDialog progressDialog;
    RadioGroup radioGroup;
    RadioButton allRadio, deletedRadio;
    /**
     * Either "all" or "deleted"; page loads and the reload after a delete reuse it.
     */
    String filterType = "all";
    /**
     * Null until the first list response arrives, which is why search checks it before filtering.
     */
    ReceiptAdapter receiptAdapter;
    /**
     * Last page number requested. RemoveLoadingItemTask raises it before each loadPage,
     * PageErrorListener lowers it again when that page never arrives, and loadReceipts resets it to 1.
     */
    int page = 1;
    /**
     * "" means no page load is pending. LoadMoreListener sets it before fetching and
     * PageResponseListener clears it, as PageErrorListener does when the page never arrives.
     */
    String loadMoreState = "";
    /**
     * Created on first use by getRequestQueue and stopped in onDestroy.
     */
    private RequestQueue requestQueue;
    @Override
    public void onBackPressed() {
        finish();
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
            // Stopping the queue halts its dispatchers, so requests still queued are not sent once
            // the screen is destroyed.
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(this,"");
        setContentView(R.layout.a_receipt_management);
        Objects.requireNonNull(getSupportActionBar()).setTitle("Manage Receipt");
        // Missing keys give empty strings, which then go into URLs and delete parameters
        // unchanged.
        SharedPreferences sharedPreferences=getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = sharedPreferences.getString("userBaseUrl", "");
        gymId = sharedPreferences.getString("gymSubsID", "");
        userId = sharedPreferences.getString("userId", "");
        radioGroup=findViewById(R.id.r_group);
        allRadio=findViewById(R.id.rb_all);
        deletedRadio=findViewById(R.id.rb_deleted);
        // Checked before the listener is attached, so this doesn't trigger a load; the single
        // initial load is the call at the end of onCreate.
        allRadio.setChecked(true);
        radioGroup.setOnCheckedChangeListener(new FilterCheckedListener(this));
        receiptList=findViewById(R.id.rv_manageInv);
        receiptList.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        receiptList.setLayoutManager(linearLayoutManager);
        // Must run after the RecyclerView and its layout manager are set up, because the reply's
        // listener attaches the adapter to receiptList.
        loadReceipts(filterType);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search, menu);
        final MenuItem searchItem = menu.findItem(R.id.app_bar_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextListener(new SearchQueryListener(this,searchView));
        return super.onCreateOptionsMenu(menu);
    }

    final void loadReceipts(final String type){
        // Made visible again because ListErrorListener hides the list after a failed load.
        receiptList.setVisibility(View.VISIBLE);
        receipts=new ArrayList<>();
        page=1;
        // Each load creates its own dialog and stores it in progressDialog, which the reply's
        // listener dismisses; page loads reuse whatever dialog is stored there.
        progressDialog=new ProgressDialog(ReceiptManagement.this);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
        // The URL carries no filter and always asks for page 1; type only reaches
        // ListResponseListener, which filters rows locally.
        String url=baseUrl+"/receipt.php?type=view&gymid="+gymId+"&page=1";
        JsonArrayRequest jsonArrayRequest=new JsonArrayRequest(url,new ListResponseListener(this,type),new ListErrorListener(this));
        jsonArrayRequest.setRetryPolicy(new ListRetryPolicy(this));
        getRequestQueue().add(jsonArrayRequest);
    }

    /**
     * Requests one later page without showing a new dialog or clearing the list, and
     * PageResponseListener appends the result. The caller sets the page number first, as
     * RemoveLoadingItemTask does.
     */
    void loadPage(final String type, int page){
        String url=baseUrl+"/receipt.php?type=view&gymid="+gymId+"&page="+page;
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(url, new PageResponseListener(this,type), new PageErrorListener(this));
        jsonArrayRequest.setRetryPolicy(new PageRetryPolicy(this));
        getRequestQueue().add(jsonArrayRequest);
    }

    /**
     * Called by the adapter's delete action. Both branches show the same non-cancelable yes/no
     * dialog, and both yes handlers call deleteReceipt with the same id and payment type; whether
     * member_trash is "1" only decides which listener classes are used.
     */
    @Override
    public void onDeleteClick(String member_trash, final String id, String member_name, final String payment_type) {
        if (member_trash.equals("1")){
            new AlertDialog.Builder(this)
                    .setTitle("Confirm")
                    .setMessage("Do you want to delete Receipt of '"+member_name+"' ?")
                    .setPositiveButton(getString(R.string.yes), new ConfirmDeleteListener2(this, id, payment_type))
                    .setNegativeButton(android.R.string.no, new DefaultCancelClickListener(this)).setCancelable(false).show();
        }
        else{
            new AlertDialog.Builder(this)
                    .setTitle("Confirm")
                    .setMessage("Do you want to delete Receipt of '"+member_name+"' ?")
                    .setPositiveButton(getString(R.string.yes), new ConfirmDeleteListener(this, id, payment_type))
                    .setNegativeButton(android.R.string.no, new CancelClickListener(this)).setCancelable(false).show();
        }
    }

    /**
     * Sends the delete as a form POST to receipt.php; DeleteRequest.getParams supplies the body,
     * and DeleteResponseListener reloads the list on success.
     */
    final void deleteReceipt(final String id, final String payment_type){
        progressDialog=new ProgressDialog(ReceiptManagement.this);
        progressDialog.setTitle("deleting...");
        progressDialog.show();
        // replaceAll applies only to the literal "/receipt.php" before concatenation, so baseUrl
        // is used exactly as stored.
        String url=baseUrl+"/receipt.php".replaceAll(" ","%20");
        Request<String> typedStringRequest=new DeleteRequest(ReceiptManagement.this,Request.Method.POST,url,new DeleteResponseListener(this),new DeleteErrorListener(this),id,payment_type);
        typedStringRequest.setRetryPolicy(new DeleteRetryPolicy(this));
        getRequestQueue().add(typedStringRequest);
    }

    /**
     * Converts a yyyy-MM-dd date to the form MMM dd, yyyy, with the month abbreviation in the
     * device's default locale; unparsable input is logged and returns null.
     */
    public String formatDate(String input){
        String formattedDate = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf1 = new SimpleDateFormat("MMM dd, yyyy");
        try {
            Date d = sdf.parse(input);
            formattedDate = sdf1.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }
}
