/*
 * Screen for viewing and editing the website's About title and HTML body. onCreate reads base URLs
 * from "appSession", shows the fields disabled and loads the content by POST to
 * /api/edit_about.php. Edit enables the fields after a one-second wait. Save checks for empty
 * input, then posts the title and HTML body to the same URL. The listener classes work on this
 * activity through its package-private fields, above all progressDialog, which each action
 * replaces and whose reply closes it.
 */
package com.talvaza.ggms.amodule.website.wabout;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.amodule.website.activity.WDashboard;
import com.talvaza.ggms.helper.ActivityHelper;

public class ManageAboutActivity extends AppCompatActivity {

    TextView editModeLabel;

    EditText titleEditText;

    EditText contentEditText;

    MenuItem saveMenuItem;

    MenuItem editMenuItem;

    String userBaseUrl;

    String webBaseUrl;

    /**
     * Set by the Save handler and read by AboutUpdateRequest.getParams().
     */
    String title;

    /**
     * Trimmed plain text used only for the empty check. The body that is sent is HTML built
     * separately.
     */
    String content;

    /**
     * Each load, update or edit creates a new dialog here, and the matching listener closes
     * whichever one is current.
     */
    ProgressDialog progressDialog;

    private RequestQueue requestQueue;

    /**
     * The queue is created on first use and reused for later requests.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // Stops the queue's dispatchers and drops it with the screen.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    public static String decodeTitle(String title) {
        // Jsoup returns only the visible text, with tags removed and entities decoded. For
        // example, "<p>About &amp; Us</p>" becomes "About & Us".
        return org.jsoup.Jsoup.parse(title).text();
    }

    private void loadAbout() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        // The (String) null cast selects the String-body constructor, so this POST carries no
        // body.
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, webBaseUrl + "/api/edit_about.php", (String) null, new AboutLoadResponseListener(this), new AboutLoadErrorListener(this));
        getRequestQueue().add(jsonObjReq);
    }

    private void updateAbout() {
        // The cast assumes the editable is a SpannableStringBuilder, or it throws. toHtml turns
        // spans back into tags, so bold text becomes <b>.
        String htmlContent = Html.toHtml((SpannableStringBuilder) contentEditText.getText());
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Updating...");
        progressDialog.show();
        // Load and update use the same URL. Only the update adds form params.
        AboutUpdateRequest postAbout = new AboutUpdateRequest(this, Request.Method.POST, webBaseUrl + "/api/edit_about.php", new AboutUpdateResponseListener(this), new AboutUpdateErrorListener(this), htmlContent);
        getRequestQueue().add(postAbout);
    }

    @Override
    public void onBackPressed() {
        // Back opens the dashboard as a new activity and finishes this one, sliding in from the
        // left.
        startActivity(new Intent(this, WDashboard.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(this, "");
        setContentView(R.layout.wa_manage_about);
        getSupportActionBar().setTitle("Manage About Us");
        SharedPreferences preferences = getSharedPreferences("appSession", Context.MODE_PRIVATE);
        // Missing keys default to "".
        userBaseUrl = preferences.getString("userBaseUrl", "");
        webBaseUrl = preferences.getString("webBaseUrl", "");
        titleEditText = (EditText) findViewById(R.id.et_title);
        // Both fields start disabled. EditModeEnabler is what enables them.
        titleEditText.setEnabled(false);
        contentEditText = (EditText) findViewById(R.id.et_content);
        contentEditText.setEnabled(false);
        editModeLabel = (TextView) findViewById(R.id.tv_editmode);
        editModeLabel.setVisibility(View.GONE);
        // This runs before the menu exists. The response listeners touch only views and the
        // dialog.
        loadAbout();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_edit, menu);
        editMenuItem = menu.findItem(R.id.menu_edit);
        saveMenuItem = menu.findItem(R.id.menu_save);
        // Save stays hidden until EditModeEnabler shows it.
        saveMenuItem.setVisible(false);
        editMenuItem.setVisible(true);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Home navigates up. Edit starts the delayed enabler, and Save validates and sends. Any
        // other item is consumed with no action.
        if (itemId != android.R.id.home) {
            if (itemId != R.id.menu_edit) {
                if (itemId == R.id.menu_save) {
                    title = titleEditText.getText().toString().trim();
                    content = contentEditText.getText().toString().trim();
                    // Input is trimmed first, so a title of "   " counts as empty.
                    if (title.equals("")) {
                        AddMember.showMessage(this, "Title must not be null", "e");
                    } else if (content.equals("")) {
                        AddMember.showMessage(this, "Content must not be null", "e");
                    } else {
                        // The menu returns to Edit before the request is sent.
                        saveMenuItem.setVisible(false);
                        editMenuItem.setVisible(true);
                        updateAbout();
                    }
                }
            } else {
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage("Please wait...");
                progressDialog.show();
                // The Handler uses the looper of the thread this runs on, the main thread here.
                // EditModeEnabler therefore runs on it after 1000 ms.
                new Handler().postDelayed(new EditModeEnabler(this), 1000);
            }
            return true;
        }
        // NavUtils goes to the parent activity declared for this screen.
        androidx.core.app.NavUtils.navigateUpFromSameTask(this);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Opens the dashboard and finishes this screen before returning the superclass result.
        startActivity(new Intent(this, WDashboard.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
        return super.onSupportNavigateUp();
    }
}
