/*
 * Screen that lists a gym's invoices and deletes them, talking to the server through one lazily
 * created Volley queue. Page 1 is loaded by loadInvoices and later pages by loadPage, and both
 * response listeners append rows to the shared invoices list. The adapter's load-more callback
 * drives paging through page and loadMoreState. Deleting goes from the adapter's onDeleteClick to
 * a confirm dialog, then to checkInvoice, and only after the check succeeds to deleteInvoice,
 * which reloads the list. Each request step replaces progressDialog, which the listeners dismiss.
 */
package com.talvaza.ggms.amodule.application.invoiceMgmt.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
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

import app.gym.manage.module.invoice.list.adapter.InvoiceAdapter;
import app.gym.manage.module.invoice.list.adapter.InvoiceItem;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.ActivityHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class InvoiceManagement extends AppCompatActivity implements InvoiceAdapter.OnDeleteClickListener {

    /**
     * Session values read once in onCreate from the "appSession" preferences; each defaults to an
     * empty string when missing, and request URLs and bodies use them as they are.
     */
    String baseUrl;
    String userPermission;
    String gymSubsId;
    String userId;

    RecyclerView recyclerView;
    RadioGroup filterGroup;
    RadioButton allRadio, deletedRadio;
    ProgressDialog progressDialog;
    /**
     * Current filter, "all" or "deleted"; RadioChangeListener sets it, and LoadMoreRunnable reads
     * it for each next page.
     */
    String filter = "all";
    /**
     * Page last requested. loadInvoices resets it to 1, LoadMoreRunnable advances it and
     * InvoicePageErrorListener steps it back when that page never arrives.
     */
    int page =1;
    /**
     * Empty means no next-page load is pending; "one time" blocks further loads until the page
     * response clears it, or its error listener when the page never arrives.
     */
    String loadMoreState = "";
    /**
     * Replaced with a new list on each loadInvoices call, and then shared with the adapter built
     * for it; later pages append to it in place.
     */
    List<InvoiceItem> invoices;
    InvoiceAdapter adapter;
    private RequestQueue requestQueue;

    /**
     * The queue is created on first use and then reused, so every request from this screen goes
     * through the same queue.
     */
    private RequestQueue getQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue as the activity is destroyed keeps requests still in flight from
        // being handled; the field is cleared so a later getQueue would build a fresh one.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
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
        ActivityHelper.applyTheme(this, "");

        setContentView(R.layout.a_invoice_management);
        Objects.requireNonNull(getSupportActionBar()).setTitle("Manage Invoice");
        SharedPreferences preferences = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = preferences.getString("userBaseUrl", "");
        userPermission = preferences.getString("userPermission", "");
        gymSubsId = preferences.getString("gymSubsID", "");
        userId = preferences.getString("userId", "");

        filterGroup = findViewById(R.id.r_group);
        allRadio = findViewById(R.id.rb_all);
        deletedRadio = findViewById(R.id.rb_deleted);
        // The radio button is checked before the change listener is attached, so this first check
        // does not start a load; loadInvoices below is the only initial request.
        allRadio.setChecked(true);
        filterGroup.setOnCheckedChangeListener(new RadioChangeListener(this));

        recyclerView = findViewById(R.id.rv_manageInv);
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(verticalLayoutManager);
        // filter is "all" here, its field default.
        loadInvoices(filter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search, menu);
        // The listener gets the SearchView as well, so it can clear its focus on submit.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.app_bar_search));
        searchView.setOnQueryTextListener(new SearchQueryListener(this, searchView));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDeleteClick(String invoiceStatus, String invoiceId, String memberName, String paymentType) {

        // A status of "1" gets the plain confirmation and anything else gets the warning that all
        // payment details go; both Yes buttons lead to the same checkInvoice call.
        if(invoiceStatus.equals("1")) {
            new AlertDialog.Builder(this)
                    .setTitle("Confirm?")
                    .setMessage("Do you want to delete invoice of '" + memberName + "' ?")
                    .setPositiveButton(getString(R.string.yes), new ConfirmDeleteClickListener(this, invoiceId, paymentType))
                    .setNegativeButton(android.R.string.no, new CancelClickListener(this))
                    .setCancelable(false)
                    .show();
        }else {
            new AlertDialog.Builder(this)
                    .setTitle("Confirm?")
                    .setMessage("Do you want to delete invoice of '" + memberName + ", all payment details of "+memberName+" will be deleted!")
                    .setPositiveButton(getString(R.string.yes), new ConfirmDeleteAllClickListener(this, invoiceId, paymentType))
                    .setNegativeButton(android.R.string.no, new CancelAllClickListener(this))
                    .setCancelable(false)
                    .show();
        }

    }

    /**
     * Starts a new list, sets page back to 1 and requests page 1; the response listener then
     * replaces the adapter.
     */
    final void loadInvoices(String filterBy){
        recyclerView.setVisibility(View.VISIBLE);
        invoices = new ArrayList<>();
        page = 1;

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();

        // The page is fixed at 1 and filterBy is not sent to the server; the filter only decides
        // which rows the response listener keeps.
        String url = baseUrl + "/invoice.php?type=view&gymid=" + gymSubsId + "&page=1";

        RequestQueue queue = getQueue();

        JsonArrayRequest request = new JsonArrayRequest(url, new InvoiceListResponseListener(this, filterBy), new InvoiceListErrorListener(this));

        request.setRetryPolicy(new InvoiceListRetryPolicy(this));
        queue.add(request);
    }

    /**
     * Requests one later page with no progress dialog of its own; its listeners append to the
     * current list, and its error listener undoes the page step when nothing arrived.
     */
    void loadPage(String filterBy, int pageNum){

        String url = baseUrl + "/invoice.php?type=view&gymid=" + gymSubsId + "&page="+pageNum;

        RequestQueue queue = getQueue();

        JsonArrayRequest request = new JsonArrayRequest(url,
                new InvoicePageResponseListener(this, filterBy), new InvoicePageErrorListener(this));

        request.setRetryPolicy(new InvoicePageRetryPolicy(this));
        queue.add(request);
    }

    final void deleteInvoice(String invoiceId, String paymentType){

        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("deleting...");
        progressDialog.show();
        // replaceAll applies to the "/invoice.php" literal alone, before concatenation, so baseUrl
        // is used exactly as stored.
        String url = baseUrl+"/invoice.php".replaceAll(" " , "%20");

        RequestQueue queue = getQueue();

        StringRequest request = new DeleteInvoiceRequest(this, Request.Method.POST, url,
                new DeleteInvoiceResponseListener(this), new DeleteInvoiceErrorListener(this), invoiceId, paymentType);

        request.setRetryPolicy(new DeleteInvoiceRetryPolicy(this));
        queue.add(request);
    }


    /**
     * First step of a delete: it posts the invoice id to check_invoice.php, and
     * CheckInvoiceResponseListener calls deleteInvoice only when the check reports no error.
     */
    final void checkInvoice(String invoiceId, String paymentType) {

        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("please wait...");
        progressDialog.show();
        String url = baseUrl+"/check_invoice.php";

        RequestQueue queue = getQueue();

        // Failures of the check use the delete error listener, so they close the dialog and show
        // the same "could not be deleted" toast.
        StringRequest request = new CheckInvoiceRequest(this, Request.Method.POST, url,
                new CheckInvoiceResponseListener(this, invoiceId, paymentType), new DeleteInvoiceErrorListener(this), invoiceId);

        request.setRetryPolicy(new CheckInvoiceRetryPolicy(this));
       queue.add(request);
    }

    public String formatDate(String dateString) {

        String newDate = null;

        // SimpleDateFormat without a Locale uses the device's default locale, so the month
        // abbreviation follows the device language.
        SimpleDateFormat spf =new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat newSpf =new SimpleDateFormat("MMM dd, yyyy");
        try {
            // parse(String) reads from the start of the text and may stop before its end, so extra
            // text after the date part, such as a time, does not make it fail.
            Date date = spf.parse(dateString);
            newDate = newSpf.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // This is null when parsing fails, and the list item then gets a null date.
        return newDate;
    }
}
