/*
 * Lists a gym's enquiries and lets the user search them and delete one. onCreate reads session
 * values, sets up the RecyclerView and loads either the full list or, when the intent carries a
 * type extra, the list for that type. loadEnquiries picks the endpoint from its key and passes the
 * result to EnquiryListLoadListener. The options menu, shown only in the plain list mode, toggles
 * a search bar, and the action-bar title doubles as the search-mode flag. Choosing an enquiry asks
 * for confirmation before deleteEnquiry posts the delete, and DeleteResponseListener then reloads
 * the full list.
 */
package com.talvaza.ggms.amodule.application.enquiry.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.ActivityHelper;
import com.google.android.material.snackbar.Snackbar;

import app.enquiry.followup.EnquiryAdapter;
import app.enquiry.followup.EnquiryItem;

import java.util.ArrayList;
import java.util.List;

public class ManageEnquiry extends androidx.appcompat.app.AppCompatActivity implements EnquiryAdapter.EnquiryListener {
    LinearLayout mainLayout;
    /**
     * Replaced on each load or delete; the response and error listeners dismiss the current dialog
     * through this field.
     */
    ProgressDialog progressDialog;
    Snackbar snackbar;
    LinearLayout listLayout;
    LinearLayout noSearchLayout;

    EditText searchField;
    ImageView clearSearchView;

    RecyclerView enquiryList;
    List<EnquiryItem> enquiries;
    EnquiryAdapter adapter;

    RelativeLayout searchLayout;

    String baseUrl;
    /**
     * A comma-separated permission string; the menu code looks for the ,add_enquiry, token in it.
     */
    String userPermission;
    String gymSubsId;
    String userId;
    com.android.volley.RequestQueue requestQueue;
    /**
     * type stays "" unless the intent carries extras, and a non-empty type leaves the options menu
     * empty.
     */
    String type = "", message, searchText;
    MenuItem searchMemberItem;
    MenuItem cancelSearchItem;
    MenuItem addMemberItem;
    MenuItem addEnquiryItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(this, "");
        setContentView(R.layout.a_manage_enquiry);

        SharedPreferences sharedPreferences = getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = sharedPreferences.getString("userBaseUrl", "");
        userPermission = sharedPreferences.getString("userPermission", "");
        gymSubsId = sharedPreferences.getString("gymSubsID", "");
        userId = sharedPreferences.getString("userId", "");

        mainLayout = findViewById(R.id.mainll);
        searchField = findViewById(R.id.etsearch);
        clearSearchView = findViewById(R.id.iv_cross);
        clearSearchView.setVisibility(View.GONE);
        searchLayout = findViewById(R.id.rlsearch);
        listLayout = findViewById(R.id.llrv);
        noSearchLayout = findViewById(R.id.llNoSearch);
        // Starting state: list area visible; search bar, no-result panel and clear icon hidden.
        noSearchLayout.setVisibility(View.GONE);

        searchLayout.setVisibility(View.GONE);
        listLayout.setVisibility(View.VISIBLE);

        enquiryList = findViewById(R.id.rv_manageEnquiry);
        enquiryList.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        enquiryList.setLayoutManager(layoutManager);

        // Any extras switch to the follow-up title and a load by type. The type extra must then be
        // present, because equalsIgnoreCase is called on it.
        if (getIntent().getExtras() != null) {
            type = getIntent().getStringExtra("type");
            getSupportActionBar().setTitle("Today FollowUp");

            if(type.equalsIgnoreCase("today")){

            }
            loadEnquiries(type);
        } else {
            getSupportActionBar().setTitle("Manage Enquiry");
            loadEnquiries("");
        }

        searchField.addTextChangedListener(new SearchTextWatcher(this));
        clearSearchView.setOnClickListener(new ClearSearchClickListener(this));

        }

    /**
     * Hides both the list and no-result panels, resets the enquiry list, shows a progress dialog
     * and queues a GET; both listeners also receive the key. Keys match case-insensitively: ""
     * loads the full list, "today" the follow-up list, and anything else runs a keyword search, so
     * a search for the word today goes to the follow-up endpoint.
     */
    final void loadEnquiries(String key) {
        listLayout.setVisibility(View.GONE);
        noSearchLayout.setVisibility(View.GONE);

        enquiries = new ArrayList<>();
        progressDialog = new ProgressDialog(this);


        progressDialog.setMessage("Please wait...");
        progressDialog.show();

        String url;

        if (key.equalsIgnoreCase("")) {
            url = baseUrl + "/view_enquiry.php?gymid=" + gymSubsId;
        } else if(key.equalsIgnoreCase("today")){
            url = baseUrl + "/tfollow_up.php?gymid=" + gymSubsId;
        }
            else {
            // Uri.encode escapes the keyword, so "a b" is sent as a%20b.
            url = baseUrl + "/search_enquiry.php?keyword=" + Uri.encode(key) + "&gymid=" + gymSubsId;
        }
        com.android.volley.toolbox.JsonArrayRequest jsonArrayRequest = new com.android.volley.toolbox.JsonArrayRequest
                (url, new EnquiryListLoadListener(this, key), new EnquiryListErrorListener(this, key));
        getRequestQueue().add(jsonArrayRequest);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // The menu is inflated only in the plain list mode, so in type mode the four MenuItem
        // fields stay null.
        if (type.equals("")) {
            inflater.inflate(R.menu.menu_search, menu);
            searchMemberItem = menu.findItem(R.id.menu_searchmember);
            cancelSearchItem = menu.findItem(R.id.menu_cancleSearch);
            addMemberItem = menu.findItem(R.id.menu_addMember);
            addEnquiryItem = menu.findItem(R.id.menu_addEnq);

            searchMemberItem.setVisible(true);
            cancelSearchItem.setVisible(false);
            addMemberItem.setVisible(false);
            // Matches only a permission with a comma on both sides: ",view,add_enquiry," matches
            // but "add_enquiry,view" does not. Without a match, the item keeps the visibility the
            // menu resource gives it.
            if (userPermission.contains(",add_enquiry,")) {
                addEnquiryItem.setVisible(true);
            }
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every branch, default included, returns true, so this activity consumes every item
        // click.
        switch (item.getItemId()) {
            case R.id.menu_searchmember:
                // The home button later checks for this title text to tell that search mode is on.
                getSupportActionBar().setTitle("Search Enquiry");
                searchMemberItem.setVisible(false);
                cancelSearchItem.setVisible(true);
                addEnquiryItem.setVisible(false);
                searchLayout.setVisibility(View.VISIBLE);
                listLayout.setVisibility(View.GONE);
                if (snackbar != null) {
                    snackbar.dismiss();
                }
                break;
            // Clears the field, restores the list title and items, hides the search bar and
            // reloads all enquiries. listLayout is shown after loadEnquiries hides it, so the list
            // area stays visible during the load.
            case R.id.menu_cancleSearch:
                searchField.setText("");
                getSupportActionBar().setTitle("Manage Enquiry");
                searchMemberItem.setVisible(true);
                cancelSearchItem.setVisible(false);
                if (userPermission.contains(",add_enquiry,")) {
                    addEnquiryItem.setVisible(true);
                }
                searchLayout.setVisibility(View.GONE);
                loadEnquiries("");
                listLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.menu_addEnq:
                startActivity(new Intent(getBaseContext(), AddEnquiry.class));
                break;
            // In search mode, home acts like cancel; otherwise it navigates up. In type mode the
            // title never equals Search Enquiry, so the null menu items are not touched.
            case android.R.id.home:
                if (getSupportActionBar().getTitle().toString().equalsIgnoreCase("Search Enquiry")) {
                    searchField.setText("");
                    getSupportActionBar().setTitle("Manage Enquiry");
                    searchMemberItem.setVisible(true);
                    cancelSearchItem.setVisible(false);
                    if (userPermission.contains(",add_enquiry,")) {
                        addEnquiryItem.setVisible(true);
                    }
                    searchLayout.setVisibility(View.GONE);
                    loadEnquiries("");
                    listLayout.setVisibility(View.VISIBLE);
                } else {
                    androidx.core.app.NavUtils.navigateUpFromSameTask(this);
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void onItemChosen(String enquiryId, String enquiryNo) {
        new AlertDialog.Builder(this)
                .setTitle("Confirm?")
                .setMessage("Do you want to Delete '" + enquiryNo + "' ?")
                .setPositiveButton("Yes", new ConfirmDialogClickListener(this,enquiryId))
                .setNegativeButton(android.R.string.no, new EmptyDialogClickListener(this))
                .setCancelable(false)
                .show();
    }

     /**
      * Sends the delete as a POST to the update endpoint, with delete, gymid and log_by in the
      * query string rather than a body; appendQueryParameter encodes each value.
      */
     final void deleteEnquiry(String enquiryId) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Deleting...");
        progressDialog.show();

        String url = baseUrl + "/update_enquiry.php";
        Uri.Builder builder = Uri.parse(url).buildUpon();

        builder.appendQueryParameter("delete", enquiryId);
        builder.appendQueryParameter("gymid", gymSubsId);
        builder.appendQueryParameter("log_by", userId);

        url = builder.build().toString();

        DeleteEnquiryRequest deleteRequest = new DeleteEnquiryRequest(this, Request.Method.POST,
                url.replaceAll(" ", "%20"),
                new DeleteResponseListener(this),
                new DeleteErrorListener(this));
        getRequestQueue().add(deleteRequest);
    }

    /**
     * Created on first use and shared by list loads and deletes.
     */
    private com.android.volley.RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // Setting it to null after stop means a later getRequestQueue call builds a new queue
        // instead of reusing the stopped one.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

}
