/*
 * Lists enquiries for the gym and organisation stored in the appSession preferences, and offers
 * search, a today's follow-up view, add and delete. loadEnquiries fills the list: it picks an
 * endpoint from the filter, cancels any earlier tagged load, shows a fresh progress dialog, and
 * hands this activity and the filter to EnquiryListResponseListener or EnquiryListErrorListener. A
 * delete starts from the adapter's onResult callback, goes through a confirm dialog to
 * deleteEnquiry, and its success listener calls loadEnquiries again. Views, the dialog and the
 * list live in package-private fields that these helper classes read.
 */
package com.talvaza.ggmsmultigym.amodule.application.enquiry.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;
import com.android.volley.Request;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.MenuResources;
import app.resources.ResourceIds;
import app.resources.StringIds;
import app.enquiry.Enquiry;
import app.enquiry.EnquiryAdapter;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

public class ManageEnquiry extends androidx.appcompat.app.AppCompatActivity implements EnquiryAdapter.SelectionListener {
    MenuItem cancelSearchItem;
    MenuItem addMemberItem;
    MenuItem addEnquiryItem;
    String baseUrl;
    ProgressDialog progressDialog;

    String gymId;
    String userId;
    String orgId;

    /**
     * A comma-delimited permission string. Checks look for ",add_enquiry," with the commas, so a
     * longer name containing add_enquiry does not match; an entry at either edge matches only if
     * the stored value starts and ends with a comma.
     */
    String permission;
    EditText searchField;
    ImageView clearSearchIcon;
    RelativeLayout searchLayout;
    String searchText;
    LinearLayout mainLayout;
    LinearLayout listLayout;
    LinearLayout noSearchLayout;
    RecyclerView enquiryList;
    EnquiryAdapter enquiryAdapter;
    List<Enquiry> enquiries;
    MenuItem searchItem;
    Snackbar snackbar;
    /**
     * Empty for the normal list. When the screen opens for follow-ups it is set from the "type"
     * intent extra, and onCreateOptionsMenu adds the menu only while it is empty.
     */
    String filterType = "";
    /**
     * Tag set on every list request, so loadEnquiries can cancel a load still in flight before
     * starting the next. Being static, it is one object for all instances, but each instance
     * cancels only on its own queue.
     */
    private static final Object ENQUIRY_LOAD_TAG = new Object();
    /**
     * Per-activity queue, created on first use and stopped and cleared in onDestroy.
     */
    private com.android.volley.RequestQueue requestQueue;

    private com.android.volley.RequestQueue getRequestQueue() {
        if (this.requestQueue == null) {
            this.requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(getApplicationContext());
        }
        return this.requestQueue;
    }

    /**
     * Sends delete, gymid and log_by as query parameters on a POST to update_enquiry.php;
     * DeleteEnquiryRequest adds no body. Both delete listeners dismiss the progress dialog stored
     * here.
     */
    final void deleteEnquiry(String enquiryId) {
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setTitle(getString(StringIds.please_wait));
        this.progressDialog.show();
        Uri.Builder buildUpon = Uri.parse(this.baseUrl + "/update_enquiry.php").buildUpon();
        buildUpon.appendQueryParameter("delete", enquiryId);
        buildUpon.appendQueryParameter("gymid", this.gymId);
        buildUpon.appendQueryParameter("log_by", this.userId);
        String uri = buildUpon.build().toString();
        DeleteEnquiryRequest req = new DeleteEnquiryRequest(
                this,
                Request.Method.POST,
                uri.replaceAll(" ", "%20"),
                new DeleteEnquiryResponseListener(this),
                new DeleteEnquiryErrorListener(this)
        );
        getRequestQueue().add(req);
    }

    /**
     * Order matters. The pending tagged request is cancelled first so its listener cannot deliver
     * old results. Any showing dialog is dismissed before the field is overwritten, because it
     * could not be reached to close it afterwards.
     */
    final void loadEnquiries(String filter) {
        this.listLayout.setVisibility(View.GONE);
        this.noSearchLayout.setVisibility(View.GONE);
        this.enquiries = new ArrayList<>();
        getRequestQueue().cancelAll(ENQUIRY_LOAD_TAG);
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setMessage(getString(StringIds.please_wait));
        this.progressDialog.show();
        // Endpoint choice, ignoring case: "" gives view_enquiry.php, "today" gives tfollow_up.php,
        // and any other text is a keyword for search_enquiry.php. For the filter "ab c",
        // Uri.encode produces keyword=ab%20c.
        String url = filter.equalsIgnoreCase("")
                ? (this.baseUrl + "/view_enquiry.php?gymid=" + this.gymId + "&org_id=" + this.orgId)
                : filter.equalsIgnoreCase("today")
                ? (this.baseUrl + "/tfollow_up.php?gymid=" + this.gymId + "&org_id=" + this.orgId)
                : (this.baseUrl + "/search_enquiry.php?keyword=" + Uri.encode(filter) + "&gymid=" + this.gymId + "&org_id=" + this.orgId);
        com.android.volley.toolbox.JsonArrayRequest req = new com.android.volley.toolbox.JsonArrayRequest(
                url,
                new EnquiryListResponseListener(this, filter),
                new EnquiryListErrorListener(this, filter)
        );
        req.setTag(ENQUIRY_LOAD_TAG);
        getRequestQueue().add(req);
    }

    /**
     * Stopping the queue ends its dispatch threads. Clearing the field lets getRequestQueue build
     * a new queue if a method runs after this.
     */
    @Override
    protected void onDestroy() {
        if (this.requestQueue != null) {
            this.requestQueue.stop();
            this.requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.talvaza.ggmsmultigym.helper.ActivityUtils.applyTheme(this, "");
        setContentView(LayoutIds.a_manage_enquiry_m);
        SharedPreferences prefs = getSharedPreferences("appSession", MODE_PRIVATE);
        this.baseUrl = prefs.getString("userBaseUrl", "");
        this.permission = prefs.getString("userPermission", "");
        this.gymId = prefs.getString("gymSubsID", "");
        this.userId = prefs.getString("userId", "");
        this.orgId = prefs.getString("selectedorgId", "");
        this.mainLayout = (LinearLayout) findViewById(ResourceIds.mainll);
        this.searchField = (EditText) findViewById(ResourceIds.etsearch);
        this.clearSearchIcon = (ImageView) findViewById(ResourceIds.iv_cross);
        this.clearSearchIcon.setVisibility(View.GONE);
        this.searchLayout = (RelativeLayout) findViewById(ResourceIds.rlsearch);
        this.listLayout = (LinearLayout) findViewById(ResourceIds.llrv);
        this.noSearchLayout = (LinearLayout) findViewById(ResourceIds.llNoSearch);
        this.noSearchLayout.setVisibility(View.GONE);
        this.searchLayout.setVisibility(View.GONE);
        this.listLayout.setVisibility(View.VISIBLE);
        this.enquiryList = (RecyclerView) findViewById(ResourceIds.rv_manageEnquiry);
        this.enquiryList.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        this.enquiryList.setLayoutManager(layoutManager);
        // Any extras at all select the follow-up title, and the "type" extra becomes the filter. A
        // caller must pass "today" to reach the follow-up endpoint; any other value is sent as a
        // search keyword.
        if (getIntent().getExtras() != null) {
            this.filterType = getIntent().getStringExtra("type");
            getSupportActionBar().setTitle(StringIds.today_followup);
            this.filterType.equalsIgnoreCase("today");
            loadEnquiries(this.filterType);
        } else {
            getSupportActionBar().setTitle(getString(StringIds.manage_enquiry));
            loadEnquiries("");
        }
        this.searchField.addTextChangedListener(new SearchTextWatcher(this));
        this.clearSearchIcon.setOnClickListener(new ClearSearchClickListener(this));
    }

    /**
     * In the follow-up view no menu is inflated, so the search, cancel, add-member and add-enquiry
     * item fields stay null.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        if (this.filterType.equals("")) {
            menuInflater.inflate(MenuResources.menu_search, menu);
            this.searchItem = menu.findItem(ResourceIds.menu_searchmember);
            this.cancelSearchItem = menu.findItem(ResourceIds.menu_cancleSearch);
            this.addMemberItem = menu.findItem(ResourceIds.menu_addMember);
            this.addEnquiryItem = menu.findItem(ResourceIds.menu_addEnq);
            this.searchItem.setVisible(true);
            this.cancelSearchItem.setVisible(false);
            this.addMemberItem.setVisible(false);
            if (this.permission.contains(",add_enquiry,")) {
                this.addEnquiryItem.setVisible(true);
            }
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int id2 = menuItem.getItemId();
        if (id2 == ResourceIds.menu_searchmember) {
            getSupportActionBar().setTitle(getString(StringIds.search_enquiry));
            this.searchItem.setVisible(false);
            this.cancelSearchItem.setVisible(true);
            this.addEnquiryItem.setVisible(false);
            this.searchLayout.setVisibility(View.VISIBLE);
            this.listLayout.setVisibility(View.GONE);
            if (this.enquiries.size() != 0) {
                this.snackbar.dismiss();
            }
        } else if (id2 == ResourceIds.menu_cancleSearch) {
            this.searchField.setText("");
            getSupportActionBar().setTitle("Manage Enquiry");
            this.searchItem.setVisible(true);
            this.cancelSearchItem.setVisible(false);
            if (this.permission.contains(",add_enquiry,")) {
                this.addEnquiryItem.setVisible(true);
            }
            this.searchLayout.setVisibility(View.GONE);
            loadEnquiries("");
            this.listLayout.setVisibility(View.VISIBLE);
        } else if (id2 == ResourceIds.menu_addEnq) {
            // An org id containing "all" means no single gym is selected. AddEnquiry is then not
            // opened, since it sends the session org id.
            if (this.orgId.contains("all")) {
                Toast.makeText(this, "Please select a Gym", Toast.LENGTH_SHORT).show();
            } else {
                startActivity(new Intent(getBaseContext(), AddEnquiry.class));
            }
        } else if (id2 == android.R.id.home) {
            // Home acts as cancel search while the title equals "Search Enquiry", ignoring case.
            // This depends on the search_enquiry string resource having that text, since the title
            // was set from it.
            if (getSupportActionBar().getTitle().toString().equalsIgnoreCase("Search Enquiry")) {
                this.searchField.setText("");
                getSupportActionBar().setTitle("Manage Enquiry");
                this.searchItem.setVisible(true);
                this.cancelSearchItem.setVisible(false);
                if (this.permission.contains(",add_enquiry,")) {
                    this.addEnquiryItem.setVisible(true);
                }
                this.searchLayout.setVisibility(View.GONE);
                loadEnquiries("");
                this.listLayout.setVisibility(View.VISIBLE);
            } else {
                androidx.core.app.NavUtils.navigateUpFromSameTask(this);
            }
        }
        return true;
    }

    /**
     * Adapter callback with the id and name of the enquiry to delete. The dialog cannot be
     * dismissed by back or an outside tap, so the user must choose Yes, which hands the id to
     * ConfirmDeleteListener, or No.
     */
    @Override
    public void onResult(String enquiryId, String name) {
        new AlertDialog.Builder(this)
                .setTitle(getString(StringIds.confirm))
                .setMessage("Do you want to Delete '" + name + "' ?")
                .setPositiveButton("Yes", new ConfirmDeleteListener(this, enquiryId))
                .setNegativeButton(android.R.string.no, new DismissDialogListener(this))
                .setCancelable(false)
                .show();
    }
}
