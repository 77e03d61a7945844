/*
 * Runs the contact-details screen: it loads the address, phone and email blocks from one endpoint
 * by block name and sends edits to the same endpoint. onCreate binds the views and fires the three
 * loads, each with its own request class and listener pair; replies arrive later and fill the
 * cards. updateContactDetails sends the activity's title and content fields for one block. All
 * requests share one lazily made queue that onDestroy stops.
 */
package com.talvaza.ggmsmultigym.amodule.website.contact.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggms.R;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.ui.contact.adapter.ContactAdapter;
import app.ui.contact.adapter.ContactItem;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggmsmultigym.amodule.website.activity.WDashboard;
import com.talvaza.ggmsmultigym.helper.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class ManageContactActivity extends AppCompatActivity {
    /**
     * Replaced by loadAddress and updateContactDetails; each listener dismisses whichever dialog
     * this field holds when its reply arrives.
     */
    ProgressDialog progressDialog;
    LinearLayout mainLayout, editLayout;
    /**
     * Both are read from the "appSession" preferences in onCreate; only webBaseUrl is used to
     * build request URLs in this class.
     */
    String userBaseUrl, webBaseUrl;
    TextView addressTitleBlock, addressTitle, addressContent, addressStatus;
    TextView phoneTitleBlock, phoneTitle, phoneContent, phoneStatus;
    TextView emailTitleBlock, emailTitle, emailContent, emailStatus;
    ImageView editAddressIcon, editPhoneIcon, editEmailIcon;
    CardView addressCard, phoneCard, emailCard;
    /**
     * The title and content that updateContactDetails sends; they must hold the edited values
     * before it is called.
     */
    String title, content;
    EditText titleEdit, detailEdit;
    TextView fieldLabel;
    Button updateButton;
    String pendingValue = "";
    RecyclerView recyclerView;
    ContactAdapter adapter;
    /**
     * Backing list for the contact RecyclerView, filled once by populateContactList.
     */
    List<ContactItem> items;
    /**
     * Created on first use by requestQueue and dropped in onDestroy.
     */
    private RequestQueue queue;

    /**
     * Back and Up both open the web dashboard with a left slide and finish this screen instead of
     * returning through the back stack.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(ManageContactActivity.this, WDashboard.class);
        startActivity(i);
        this.overridePendingTransition(R.anim.slide_in_left,
                R.anim.slide_out_right);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.applyTheme(this, "");
        setContentView(LayoutIds.wa_manage_contact_m);
        getSupportActionBar().setTitle("Manage Contact Details");
        SharedPreferences preferences = getSharedPreferences("appSession", MODE_PRIVATE);
        userBaseUrl = preferences.getString("userBaseUrl", "");
        webBaseUrl = preferences.getString("webBaseUrl", "");
        mainLayout = findViewById(ResourceIds.mainll);
        // The main layout stays hidden until the address reply arrives and AddressResponseListener
        // shows it; a failed address load leaves it hidden.
        mainLayout.setVisibility(View.GONE);
        addressTitleBlock = (TextView) findViewById(ResourceIds.tv_titleblock_address);
        addressTitle = (TextView) findViewById(ResourceIds.tv_title_address);
        addressContent = (TextView) findViewById(ResourceIds.tv_content_address);
        addressStatus = (TextView) findViewById(ResourceIds.tv_status_address);
        phoneTitleBlock = (TextView) findViewById(ResourceIds.tv_titleblock_phone);
        phoneTitle = (TextView) findViewById(ResourceIds.tv_title_phone);
        phoneContent = (TextView) findViewById(ResourceIds.tv_content_phone);
        phoneStatus = (TextView) findViewById(ResourceIds.tv_status_phone);
        emailTitleBlock = (TextView) findViewById(ResourceIds.tv_titleblock_email);
        emailTitle = (TextView) findViewById(ResourceIds.tv_title_email);
        emailContent = (TextView) findViewById(ResourceIds.tv_content_email);
        emailStatus = (TextView) findViewById(ResourceIds.tv_status_email);
        editAddressIcon = (ImageView) findViewById(ResourceIds.iv_edit_address);
        editPhoneIcon = (ImageView) findViewById(ResourceIds.iv_edit_phone);
        editEmailIcon = (ImageView) findViewById(ResourceIds.iv_edit_email);
        addressCard = (CardView) findViewById(ResourceIds.cv_address);
        phoneCard = (CardView) findViewById(ResourceIds.cv_phone);
        emailCard = (CardView) findViewById(ResourceIds.cv_email);
        // The loads start before the edit views below are looked up. Volley delivers replies on
        // the main thread, so no reply can be handled before onCreate returns.
        loadAddress();
        // Only loadAddress creates and shows a progress dialog; the phone and email loads create
        // none.
        loadPhoneNumbers();
        loadEmail();
        editLayout = findViewById(ResourceIds.editlayout);
        editLayout.setVisibility(View.GONE);
        fieldLabel = (TextView) findViewById(ResourceIds.tv_field);
        titleEdit = (EditText) findViewById(ResourceIds.et_title);
        detailEdit = (EditText) findViewById(ResourceIds.et_detail);
        updateButton = (Button) findViewById(ResourceIds.btn_update);
        // Each edit icon gets its own listener and the update button one more; all receive this
        // activity to reach its fields.
        updateButton.setOnClickListener(new ManageContactSaveClickListener(this));
        editAddressIcon.setOnClickListener(new ManageContactEditAddressClickListener(this));
        editPhoneIcon.setOnClickListener(new ManageContactEditPhoneClickListener(this));
        editEmailIcon.setOnClickListener(new ManageContactEditEmailClickListener(this));
        recyclerView = (RecyclerView) findViewById(ResourceIds.rv_managecontact);
        recyclerView.setNestedScrollingEnabled(false);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        populateContactList();
    }

    private void populateContactList() {
        // Fills the list with three fixed entries, one per block name, built locally and not from
        // the server replies.
        items = new ArrayList<ContactItem>();
        items.add(new ContactItem("1", "ADDRESS", "Main Office", "Unit 1, Sample Plaza, Example Town", "Showing"));
        items.add(new ContactItem("2", "PHONE_NUMBERS", "Contact Number", "5550100200", "Showing"));
        items.add(new ContactItem("3", "EMAIL_ADDRESS", "Enquiry", "info@contact.example", "Showing"));
        adapter = new ContactAdapter(ManageContactActivity.this, items);
        recyclerView.setAdapter(adapter);
    }

    private void loadAddress() {
        progressDialog = new ProgressDialog(ManageContactActivity.this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        // A POST with no body parameters: the block to load is chosen only by the block_name query
        // parameter, for example block_name=ADDRESS.
        AddressRequest addressRequest = new AddressRequest(this, Request.Method.POST,
                webBaseUrl + "/api/edit_contactdetails.php?block_name=ADDRESS",
                new AddressResponseListener(this),
                new AddressErrorListener(this));

        requestQueue().add(addressRequest);
    }

    private void loadPhoneNumbers() {
        ManageContactInfoRequest numberRequest = new ManageContactInfoRequest(this, Request.Method.POST,
                webBaseUrl + "/api/edit_contactdetails.php?block_name=PHONE_NUMBERS",
                new ManageContactInfoResponseListener(this),
                new ManageContactInfoErrorListener(this));

        requestQueue().add(numberRequest);
    }

    private void loadEmail() {
        ManageContactDetailsRequest emailRequest = new ManageContactDetailsRequest(this, Request.Method.POST,
                webBaseUrl + "/api/edit_contactdetails.php?block_name=EMAIL_ADDRESS",
                new ManageContactDetailsResponseListener(this),
                new ManageContactDetailsErrorListener(this));

        requestQueue().add(emailRequest);
    }

    /**
     * The block argument picks one of three branches: "address", "phone" or "email". Any other
     * value shows the "Updating..." dialog and sends nothing, so the dialog stays open.
     */
    final void updateContactDetails(String block) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Updating...");
        progressDialog.show();

        if (block.equals("address")) {
            String saveUrl = webBaseUrl + "/api/edit_contactdetails.php?block_name=ADDRESS&content=";
            // Build the Uri object
            Uri.Builder builder = Uri.parse(saveUrl).buildUpon();
            builder.appendQueryParameter("title", title);
            builder.appendQueryParameter("content", content);
            saveUrl = builder.build().toString();
            // Each block's save uses its own request class and listener pair; the email pair
            // updates the email card when the reply comes back.
            ManageContactSaveRequest saaveRequest = new ManageContactSaveRequest(this, Request.Method.POST, saveUrl,
                    new ManageContactLoadedResponseListener(this),
                    new ManageContactLoadedErrorListener(this));

            requestQueue().add(saaveRequest);
        } else if (block.equals("phone")) {
            String saveUrl = webBaseUrl + "/api/edit_contactdetails.php?block_name=PHONE_NUMBERS&content=";
            // Build the Uri object
            Uri.Builder builder = Uri.parse(saveUrl).buildUpon();
            builder.appendQueryParameter("title", title);
            builder.appendQueryParameter("content", content);
            saveUrl = builder.build().toString();
            PhoneNumbersRequest saveU = new PhoneNumbersRequest(this,
                    Request.Method.POST, saveUrl,
                    new ManageContactSavedResponseListener(this),
                    new ManageContactSavedErrorListener(this));

            requestQueue().add(saveU);
        } else if (block.equals("email")) {
            String saveUrl = webBaseUrl + "/api/edit_contactdetails.php?block_name=EMAIL_ADDRESS&content=";
            // Build the Uri object
            Uri.Builder builder = Uri.parse(saveUrl).buildUpon();
            builder.appendQueryParameter("title", title);
            builder.appendQueryParameter("content", content);
            saveUrl = builder.build().toString();
            EmailAddressRequest saveContactRequest = new EmailAddressRequest(this, Request.Method.POST, saveUrl,
                    new ContactDetailsResponseListener(this),
                    new ContactDetailsErrorListener(this));

            requestQueue().add(saveContactRequest);

        }

    }

    /**
     * Lazily creates the Volley queue on first use, and every load and save here shares it. After
     * onDestroy clears it, a later call would make a fresh one.
     */
    private RequestQueue requestQueue() {
        if (queue == null) {
            queue = Volley.newRequestQueue(this);
        }
        return queue;
    }

    @Override
    protected void onDestroy() {
        if (queue != null) {
            // Stopping the queue halts its dispatcher threads, so queued requests are not sent
            // after the screen is gone.
            queue.stop();
            queue = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        Intent i = new Intent(ManageContactActivity.this, WDashboard.class);
        startActivity(i);
        this.overridePendingTransition(R.anim.slide_in_left,
                R.anim.slide_out_right);
        finish();
        // Returns the superclass result after the dashboard has been started and this screen
        // finished.
        return super.onSupportNavigateUp();
    }
}
