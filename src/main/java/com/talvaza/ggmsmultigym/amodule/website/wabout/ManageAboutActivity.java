/*
 * Screen for viewing and editing the website's About page. onCreate reads the base URLs from the
 * "appSession" preferences, locks both fields and loads the page. The edit menu item unlocks the
 * fields after a one-second wait dialog. The save item checks that both fields are filled, stores
 * the title and posts it with the content converted to HTML. Helper listeners and requests in this
 * package reach into the package-private fields, mainly the current progress dialog, the two
 * fields, the menu items and the title.
 */
package com.talvaza.ggmsmultigym.amodule.website.wabout;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NavUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.talvaza.ggms.R;
import app.resources.LayoutIds;
import app.resources.MenuResources;
import app.resources.ResourceIds;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.amodule.website.activity.WDashboard;
import com.talvaza.ggmsmultigym.helper.ActivityUtils;

public class ManageAboutActivity extends AppCompatActivity {

    /**
     * Base address that the API path is appended to; it is "" if the session holds none.
     */
    String webBaseUrl;
    String userBaseUrl;
    EditText titleField;
    EditText contentField;
    /**
     * Replaced by each load, edit or save action. The callbacks dismiss whichever dialog is
     * current when they run.
     */
    ProgressDialog progressDialog;
    TextView editModeView;

    /**
     * Set in the save branch before saveAbout runs, because UpdateAboutRequest reads it from here
     * when the request is sent.
     */
    String title;
    String content;

    MenuItem editMenuItem;
    MenuItem saveMenuItem;

    /**
     * Created on first use by getRequestQueue and stopped in onDestroy.
     */
    private RequestQueue requestQueue;


    /**
     * Jsoup parses the string as HTML and keeps only its text, so tags are dropped and entities
     * become characters.
     */
    public static String parseTitle(String title){
        String parsedTitle = org.jsoup.Jsoup.parse(title).text();
        return parsedTitle;
    }

    /**
     * Posts to the same edit_about.php endpoint as saveAbout, but with no body. saveAbout sends
     * title and body form fields instead.
     */
    private void loadAbout(){

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();

        String url = webBaseUrl + "/api/edit_about.php";

        JsonObjectRequest postRequest = new JsonObjectRequest(Request.Method.POST, url, (String) null,
                new LoadAboutResponseListener(this),
                new LoadAboutErrorListener(this)
        );

        getRequestQueue().add(postRequest);

    }

    private void saveAbout(){

        // Html.toHtml needs a Spanned. The cast relies on the EditText's Editable being a
        // SpannableStringBuilder, which the default editable factory supplies.
        String htmlContent = Html.toHtml((SpannableStringBuilder) contentField.getText());

        progressDialog = new ProgressDialog(ManageAboutActivity.this);
        progressDialog.setMessage("Updating...");
        progressDialog.show();

        String url = webBaseUrl + "/api/edit_about.php";

        UpdateAboutRequest updateAboutRequest = new UpdateAboutRequest(this, Request.Method.POST, url,
                new UpdateAboutResponseListener(this),
                new UpdateAboutErrorListener(this),
                htmlContent
        );

        getRequestQueue().add(updateAboutRequest);

    }

    /**
     * Builds the queue lazily. Because onDestroy nulls the field, a later call would build a fresh
     * queue rather than reuse a stopped one.
     */
    private RequestQueue getRequestQueue(){
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy(){
        // Stops the queue's dispatcher threads when the screen is destroyed and drops the
        // reference.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    /**
     * Back goes explicitly to WDashboard with a slide-out animation, and this screen is finished
     * instead of popped.
     */
    @Override
    public void onBackPressed(){
        Intent intent = new Intent(ManageAboutActivity.this, WDashboard.class);
        // close this activity
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        ActivityUtils.applyTheme(this,"");

        setContentView(LayoutIds.wa_manage_about_m);

        getSupportActionBar().setTitle("Manage About Us");


        // Missing keys read as "". An empty webBaseUrl turns the request URL into just
        // "/api/edit_about.php".
        SharedPreferences sharedPref = getSharedPreferences("appSession", MODE_PRIVATE);

        userBaseUrl = sharedPref.getString("userBaseUrl","");
        webBaseUrl = sharedPref.getString("webBaseUrl","");

        titleField = findViewById(ResourceIds.et_title);
        // Both fields stay read-only until EnableEditModeRunnable enables them. A successful save
        // locks them again.
        titleField.setEnabled(false);

        contentField = findViewById(ResourceIds.et_content);
        contentField.setEnabled(false);

        editModeView = findViewById(ResourceIds.tv_editmode);
        editModeView.setVisibility(View.GONE);

        loadAbout();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(MenuResources.menu_edit, menu);

        // The menu starts with only the edit item visible. EnableEditModeRunnable swaps it for the
        // save item.
        editMenuItem = menu.findItem(ResourceIds.menu_edit);
        saveMenuItem = menu.findItem(ResourceIds.menu_save);

        saveMenuItem.setVisible(false);
        editMenuItem.setVisible(true);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        if (id == ResourceIds.menu_edit) {
            // The wait dialog stays up for 1000 ms, and then the posted runnable dismisses it and
            // enables editing.
            progressDialog = new ProgressDialog(ManageAboutActivity.this);
            progressDialog.setMessage("Please wait...");
            progressDialog.show();

            new Handler().postDelayed(new EnableEditModeRunnable(this), 1000);
        }

        else if (id == ResourceIds.menu_save) {

            // The text is trimmed first, so a field holding only spaces fails the empty checks
            // below.
            title = titleField.getText().toString().trim();
            content = contentField.getText().toString().trim();


            // check validation for title
            if (title.equals("")) {
                AddMember.showMessage(this,"Title must not be null", "e");
            }

            // check validation for content
            else if (content.equals("")) {
                AddMember.showMessage(this,"Content must not be null", "e");
            }

            else{
                // The menu goes back to the edit item before sending. The fields stay enabled
                // until UpdateAboutResponseListener locks them on success.
                saveMenuItem.setVisible(false);
                editMenuItem.setVisible(true);

                saveAbout();

            }

        }

        else if (id == ResourceIds.home) {
            // Up goes to the parent activity declared for this screen, which is separate from the
            // explicit WDashboard jump in onSupportNavigateUp.
            NavUtils.navigateUpFromSameTask(this);
        }

        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Starts WDashboard and finishes this screen before the base class handles the up
        // navigation.
        Intent intent = new Intent(this, WDashboard.class);
        // close this activity
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
        return super.onSupportNavigateUp();
    }
}
