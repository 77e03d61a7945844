/*
 * Screen that lists a gym's invoices, filters them between all and deleted, and lets the user
 * delete an invoice. Session values read once in onCreate feed every request URL and body. Each
 * network call creates a new progress dialog in the shared progressDialog field and adds a Volley
 * request to one lazily built queue, leaving dialog closing and list refreshing to its listener
 * classes. Deleting starts in onInvoiceAction, whose confirmation buttons hand off to listener
 * classes.
 */
package com.talvaza.ggmsmultigym.amodule.application.invoiceMgmt.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SearchView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.MenuResources;
import app.resources.ResourceIds;
import app.resources.StringIds;
import app.gym.manage.module.invoice.list.adapter.InvoiceAdapter;
import app.gym.manage.module.invoice.list.adapter.InvoiceItem;
import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
import com.android.volley.RetryPolicy;
import com.android.volley.RequestQueue;
import com.talvaza.ggmsmultigym.helper.ActivityUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;

public class InvoiceManagement extends androidx.appcompat.app.AppCompatActivity implements InvoiceAdapter.OnInvoiceActionListener {

    RecyclerView invoiceList;
    InvoiceAdapter invoiceAdapter;
    List<InvoiceItem> invoices;
    ProgressDialog progressDialog;
    String baseUrl, userPermission,  gymId, userId, orgId;
    RadioGroup filterGroup;
    RadioButton allRadio;
    RadioButton deletedRadio;
    /**
     * Current filter, reused when a delete succeeds so the reload keeps the user's choice.
     */
    String filterType = "all";
    /**
     * Created on first use by getRequestQueue, then stopped and cleared in onDestroy.
     */
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.applyTheme(this,"");
        setContentView(LayoutIds.a_invoice_management_m);
        Objects.requireNonNull(getSupportActionBar()).setTitle(getString(StringIds.manage_invoice));
        // Every value falls back to an empty string when its key is absent from appSession.
        SharedPreferences pref = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = pref.getString("userBaseUrl", "");
        userPermission = pref.getString("userPermission", "");
        gymId = pref.getString("gymSubsID", "");
        userId = pref.getString("userId", "");
        orgId = pref.getString("selectedorgId", "");

        filterGroup = findViewById(ResourceIds.r_group);
        allRadio = findViewById(ResourceIds.rb_all);
        deletedRadio = findViewById(ResourceIds.rb_deleted);
        // The radio is checked before the listener is attached, so this does not trigger a second
        // load alongside the one at the end of onCreate.
        allRadio.setChecked(true);
        filterGroup.setOnCheckedChangeListener(new InvoiceFilterListener(this));

        invoiceList = findViewById(ResourceIds.rv_manageInv);
        invoiceList.setNestedScrollingEnabled(false);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getBaseContext(), RecyclerView.VERTICAL, false);
        invoiceList.setLayoutManager(mLayoutManager);


        loadInvoices(filterType);


    }

    /**
     * Swaps in a fresh empty invoice list, shows a new dialog and fetches the gym's invoices as a
     * JSON array; the filter is not put in the URL but handed to the response listener.
     */
    final void loadInvoices(String filter) {
        invoiceList.setVisibility(View.VISIBLE);
        invoices = new ArrayList<>();

        progressDialog = new ProgressDialog(InvoiceManagement.this);
        progressDialog.setMessage(this.getString(StringIds.please_wait));
        progressDialog.show();
        // The ids are joined into the query string as they are, without URL encoding.
        String url = baseUrl + "/invoice.php?type=view&gymid=" + gymId+ "&org_id=" +orgId+ "&log_by="+userId;

        com.android.volley.Request<JSONArray> jsonReq = new com.android.volley.toolbox.JsonArrayRequest(url, new InvoiceListResponseListener(this, filter), new InvoiceErrorListener(this));
        RetryPolicy policy = new InvoiceRetryPolicy(this);
        jsonReq.setRetryPolicy(policy);
        getRequestQueue().add(jsonReq);

    }

    /**
     * Sends a POST delete for one invoice id; del is the payment type, sent as ptype only when it
     * is not all digits, and a successful reply reloads with filterType.
     */
    final void deleteInvoice(String idd, String del) {

        progressDialog = new ProgressDialog(InvoiceManagement.this);
        progressDialog.setTitle(this.getString(StringIds.please_wait));
        progressDialog.show();
        String url = baseUrl + "/invoice.php".replaceAll(" ", "%20");
        com.android.volley.Request<String> jsonReq = new InvoiceDeleteRequest(this, Request.Method.POST,
                url, new InvoiceDeleteResponseListener(this), new InvoiceDeleteErrorListener(this), idd, del);
        RetryPolicy policy = new InvoiceDeleteRetryPolicy(this);
        jsonReq.setRetryPolicy(policy);
        getRequestQueue().add(jsonReq);

    }

    /**
     * Asks check_invoice.php about one invoice. A request error closes the dialog with a message.
     */
    final void checkInvoice(String inv, String del) {

        // Each call replaces progressDialog, and listeners dismiss whatever this field holds when
        // they run.
        progressDialog = new ProgressDialog(InvoiceManagement.this);
        progressDialog.setTitle(this.getString(StringIds.please_wait));
        progressDialog.show();
        String url = baseUrl + "/check_invoice.php";
        // inv and del reach only SaveResponseListener; the request body itself carries inv alone.
        com.android.volley.Request<String> jsonReq = new InvoiceCheckRequest(this, Request.Method.POST, url, new SaveResponseListener(this, inv, del), new InvoiceDeleteErrorListener(this), inv);
        RetryPolicy policy = new InvoiceListRetryPolicy(this);
        jsonReq.setRetryPolicy(policy);
        getRequestQueue().add(jsonReq);

    }


    /**
     * Rewrites a yyyy-MM-dd date as MMM dd, yyyy, so month 03 day 05 becomes "Mar 05" with the
     * same year; unparseable text is logged and null returned, and month names follow the default
     * locale.
     */
    public String formatDate(String date_str) {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf2 = new SimpleDateFormat("MMM dd, yyyy");
        String inActiveDate = null;
        try {
            Date dAdded = sdf1.parse(date_str);
            inActiveDate = sdf2.format(dAdded);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return inActiveDate;
    }

    @Override
    public void onBackPressed() {
        this.finish();
    }

    private RequestQueue getRequestQueue() {
        // Built once per activity instance, so all requests share one queue.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatchers so queued requests are not processed after the
        // screen is gone; clearing the field lets a later call build a new one.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuResources.search, menu);
        final MenuItem myActionMenuItem = menu.findItem(ResourceIds.app_bar_search);
        // The action view is cast to the framework SearchView, so the menu resource must use that
        // class.
        final SearchView searchView = (SearchView) androidx.core.view.MenuItemCompat.getActionView(myActionMenuItem);
        searchView.setOnQueryTextListener(new InvoiceSearchQueryListener(this, searchView));

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onInvoiceAction(String str, String inv, String name, String str_payment) {

        // A flag of "1" gets the plain confirmation with DeleteConfirmListener; any other value
        // gets the warning that the member's payment details go too, confirmed through
        // RemoveConfirmListener.
        if (str.equals("1")) {
            new AlertDialog.Builder(this)
                    .setTitle(getString(StringIds.please_wait))
                    .setMessage("Do you want to delete invoice of '" + name + "' ?")
                    .setPositiveButton(getString(StringIds.yes_m), new DeleteConfirmListener(this, inv, str_payment))
                    .setNegativeButton(android.R.string.no, new CancelDialogListener(this))
                    .setCancelable(false)
                    .show();
        } else {
            new AlertDialog.Builder(this)
                    .setTitle(getString(StringIds.confirm))
                    .setMessage("Do you want to delete invoice of '" + name + "," +
                            "all payment details of " + name + " will be deleted")
                    .setPositiveButton(getString(StringIds.yes_m), new RemoveConfirmListener(this, inv, str_payment))
                    .setNegativeButton(android.R.string.no, new CloseDialogListener(this))
                    .setCancelable(false)
                    .show();

        }
    }
}
