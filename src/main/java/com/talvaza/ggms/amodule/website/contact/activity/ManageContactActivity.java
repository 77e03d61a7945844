/*
 * Screen for viewing and editing three contact blocks on the website backend: address, phone
 * numbers and email. onCreate reads base URLs from the appSession preferences, binds the card and
 * edit views, and fires three POST loads on one lazily made Volley queue. Their listeners fill the
 * cards, and the address reply reveals the hidden main layout. The edit icons, the save button and
 * updateBlock share state through package-private fields: title, detail and pendingSection are
 * written before updateBlock sends one update whose URL carries the new values. A RecyclerView
 * below shows a fixed local list.
 */
package com.talvaza.ggms.amodule.website.contact.activity;

import android.app.ProgressDialog;
import android.content.Context;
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

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import app.contact.adapter.ContactAdapter;
import app.contact.adapter.ContactItem;

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.website.activity.WDashboard;
import com.talvaza.ggms.helper.ActivityHelper;

import java.util.ArrayList;
import java.util.List;

public class ManageContactActivity extends androidx.appcompat.app.AppCompatActivity {

    /**
     * Shared dialog that listeners dismiss; loadAddressDetails and updateBlock each replace it
     * with a new one, so a listener closes whichever dialog was made last.
     */
    ProgressDialog progressDialog;

    RequestQueue requestQueue;

    /**
     * Read once in onCreate; an unset preference gives "" and the request URLs then start at the
     * path.
     */
    String webBaseUrl, userBaseUrl;

    /**
     * Section key for updateBlock; only "address", "phone" and "email" send a request, so the
     * initial "" shows the "Updating..." dialog and sends nothing.
     */
    String pendingSection = "";

    List<ContactItem> contactItems;

    RecyclerView contactList;

    ContactAdapter contactAdapter;

    /**
     * Both layouts are hidden in onCreate; mainLayout appears only after the address reply.
     */
    LinearLayout mainLayout, editLayout;

    Button updateBtn;

    ImageView editAddressIcon, editPhoneIcon, editEmailIcon;

    CardView cardAddress, cardPhone, cardEmail;
    
    TextView addressTitleBlock, phoneTitleBlock, emailTitleBlock,
            addressTitle, addressContent, addressStatus,
            phoneTitle, phoneContent, phoneStatus,
            emailTitle, emailContent, emailStatus,
            fieldLabel;

    EditText titleInput, detailInput;
    
    /**
     * Trimmed input copied in by SaveDetailsClickListener just before updateBlock reads it.
     */
    String title, detail;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView, because a theme only affects views inflated
        // after it is set.
        ActivityHelper.applyTheme(this, "");
        setContentView(R.layout.wa_manage_contact);

        getSupportActionBar().setTitle("Manage Contact Details");

        SharedPreferences session = getSharedPreferences("appSession", Context.MODE_PRIVATE);

        userBaseUrl = session.getString("userBaseUrl", "");
        webBaseUrl = session.getString("webBaseUrl", "");

        mainLayout = (LinearLayout) findViewById(R.id.mainll);

        mainLayout.setVisibility(View.GONE);

        addressTitleBlock = (TextView) findViewById(R.id.tv_titleblock_address);
        addressTitle = (TextView) findViewById(R.id.tv_title_address);
        addressContent = (TextView) findViewById(R.id.tv_content_address);
        addressStatus = (TextView) findViewById(R.id.tv_status_address);

        phoneTitleBlock = (TextView) findViewById(R.id.tv_titleblock_phone);
        phoneTitle = (TextView) findViewById(R.id.tv_title_phone);
        phoneContent = (TextView) findViewById(R.id.tv_content_phone);
        phoneStatus = (TextView) findViewById(R.id.tv_status_phone);

        emailTitleBlock = (TextView) findViewById(R.id.tv_titleblock_email);
        emailTitle = (TextView) findViewById(R.id.tv_title_email);
        emailContent = (TextView) findViewById(R.id.tv_content_email);
        emailStatus = (TextView) findViewById(R.id.tv_status_email);

        editAddressIcon = (ImageView) findViewById(R.id.iv_edit_address);

        editPhoneIcon = (ImageView) findViewById(R.id.iv_edit_phone);

        editEmailIcon = (ImageView) findViewById(R.id.iv_edit_email);

        cardAddress = (CardView) findViewById(R.id.cv_address);

        cardPhone = (CardView) findViewById(R.id.cv_phone);

        cardEmail = (CardView) findViewById(R.id.cv_email);
        
        // The three loads share one queue and run concurrently; Volley delivers replies on the
        // main thread after onCreate returns, so the views found further down are ready when
        // listeners run.
        loadAddressDetails();

        loadPhoneDetails();

        loadEmailDetails();

        editLayout = (LinearLayout) findViewById(R.id.editlayout);

        editLayout.setVisibility(View.GONE);

        fieldLabel = (TextView) findViewById(R.id.tv_field);

        titleInput = (EditText) findViewById(R.id.et_title);

        detailInput = (EditText) findViewById(R.id.et_detail);

        //Button

        updateBtn = (Button) findViewById(R.id.btn_update);

        updateBtn.setOnClickListener(new SaveDetailsClickListener(this));

        editAddressIcon.setOnClickListener(new AddressEditClickListener(this));

        editPhoneIcon.setOnClickListener(new PhoneEditClickListener(this));

        editEmailIcon.setOnClickListener(new EmailEditClickListener(this));

        contactList = (RecyclerView) findViewById(R.id.rv_managecontact);

        contactList.setNestedScrollingEnabled(false);

        // 1st. Define a layoutManager

        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext(), androidx.recyclerview.widget.LinearLayoutManager.VERTICAL, false);

        // 2. Set layoutManager to recyclerView

        contactList.setLayoutManager(layoutManager);

        populateContactList();


    }

    /**
     * Fills the RecyclerView from three hard-coded items, not from the server, so it does not
     * reflect the loads or updates above.
     */
    private void populateContactList() {

        contactItems = new ArrayList<>();

        contactItems.add(new ContactItem("1", "ADDRESS", "Main Office", "Suite 1, Sample Tower, Example City", "Showing"));

        contactItems.add(new ContactItem("2", "PHONE_NUMBERS", "Contact Number", "5550100199", "Showing"));

        contactItems.add(new ContactItem("3", "EMAIL_ADDRESS", "Enquiry", "info@company.example", "Showing"));

        contactAdapter = new ContactAdapter(this, contactItems);

        contactList.setAdapter(contactAdapter);


    }


    /**
     * Only this one of the three loads creates and shows the progress dialog, and the address
     * listeners close it.
     */
    private void loadAddressDetails() {
        progressDialog = new ProgressDialog(ManageContactActivity.this);

        progressDialog.setMessage("Loading...");

        progressDialog.show();

        // The block is chosen by the query string; the POST carries no body parameters.
        String getUrl = webBaseUrl + "/api/edit_contactdetails.php?block_name=ADDRESS";
        AddressLoadRequest addressLoadRequest = new AddressLoadRequest(ManageContactActivity.this, Request.Method.POST, getUrl,
                new AddressLoadResponseListener(ManageContactActivity.this), new AddressLoadErrorListener(ManageContactActivity.this)
        );

        getQueue().add(addressLoadRequest);

    }

    /**
     * Queued without a dialog; its reply only writes the phone card or shows error_msg.
     */
    private void loadPhoneDetails() {
        String getUrl = webBaseUrl + "/api/edit_contactdetails.php?block_name=PHONE_NUMBERS";

        PhoneLoadRequest phoneLoadRequest = new PhoneLoadRequest(ManageContactActivity.this, Request.Method.POST, getUrl,
                new PhoneLoadResponseListener(ManageContactActivity.this), new PhoneLoadErrorListener(ManageContactActivity.this)

        );
        getQueue().add(phoneLoadRequest);
    }

    private void loadEmailDetails() {

        String getUrl = webBaseUrl + "/api/edit_contactdetails.php?block_name=EMAIL_ADDRESS";
        ContactLoadRequest contactLoadRequest = new ContactLoadRequest(ManageContactActivity.this, Request.Method.POST, getUrl,
                                    new ContactLoadListener(ManageContactActivity.this), new ContactLoadErrorListener(ManageContactActivity.this)
        );

        getQueue().add(contactLoadRequest);
    }


    /**
     * Up navigation opens WDashboard, plays a left slide and finishes this screen before the
     * default handling runs.
     */
    @Override
    public boolean onSupportNavigateUp() {
        startActivity(new Intent(ManageContactActivity.this, WDashboard.class));

        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

        finish();

        return super.onSupportNavigateUp();
    }

    /**
     * Back does the same as Up but skips super, so the system back handling does not also run.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(ManageContactActivity.this, WDashboard.class));

        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

        finish();
    }

    /**
     * Creates the queue on first use and reuses it, so all loads and updates go through one queue.
     */
    private RequestQueue getQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    /**
     * Stops the queue's dispatch threads before the activity goes away; the null check covers a
     * queue that was never made.
     */
    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

     /**
      * Sends one section's update from the title and detail fields after showing a new
      * "Updating..." dialog; each section uses its own request class and listener pair.
      */
     final void updateBlock(String section) {
        progressDialog = new ProgressDialog(ManageContactActivity.this);

        progressDialog.setMessage("Updating...");

        progressDialog.show();

        if (section.equals("address")) {

            // appendQueryParameter encodes each value and appends it after the fixed empty
            // content, so base "B", title "Main Office" and detail "Suite 1" give
            // "B/api/edit_contactdetails.php?block_name=ADDRESS&content=&title=Main%20Office&content=Suite%201".
            Uri.Builder builder = Uri.parse(webBaseUrl + "/api/edit_contactdetails.php?block_name=ADDRESS&content=").buildUpon();

            builder.appendQueryParameter("title",title);

            builder.appendQueryParameter("content",detail);

            String fullUrl = builder.build().toString();

            PhoneSaveRequest addrUpdateRequest =
                    new PhoneSaveRequest(ManageContactActivity.this, Request.Method.POST, fullUrl,
                                                    new AddressSaveListener(ManageContactActivity.this), new AddressSaveErrorListener(ManageContactActivity.this));
            getQueue().add(addrUpdateRequest);


        } else if (section.equals("phone")) {

            Uri.Builder builder = Uri.parse(webBaseUrl + "/api/edit_contactdetails.php?block_name=PHONE_NUMBERS&content=").buildUpon();

            builder.appendQueryParameter("title", title);

            builder.appendQueryParameter("content", detail);

            String fullUrl = builder.build().toString();

            PhoneUpdateRequest phoneUpdateRequest = new PhoneUpdateRequest(ManageContactActivity.this, Request.Method.POST, fullUrl,
                                                            new PhoneSaveListener(ManageContactActivity.this), new PhoneSaveErrorListener(ManageContactActivity.this));
            getQueue().add(phoneUpdateRequest);


        } else if (section.equals("email")) {
            Uri.Builder builder = Uri.parse(webBaseUrl + "/api/edit_contactdetails.php?block_name=EMAIL_ADDRESS&content=").buildUpon();

            builder.appendQueryParameter("title", title);

            builder.appendQueryParameter("content", detail);

            String fullUrl = builder.build().toString();


            // The email update reuses EmailLoadResponseListener and EmailLoadErrorListener, so a
            // successful save refreshes the email card and hides the edit form.
            EmailUpdateRequest emailUpdateRequest = new EmailUpdateRequest(ManageContactActivity.this, Request.Method.POST, fullUrl,
                                                            new EmailLoadResponseListener(ManageContactActivity.this), new EmailLoadErrorListener(ManageContactActivity.this));

            getQueue().add(emailUpdateRequest);

        }
    }



}
