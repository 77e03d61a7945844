/*
 * Lists the gym's SMS templates and lets the user delete one or open the add screen. loadTemplates
 * fetches a JSON array for the gym id, and TemplateListResponseListener fills templates and sets
 * the adapter. The adapter reports delete taps through onDeleteClick, whose confirm button calls
 * deleteTemplate, and a successful delete calls loadTemplates again. The session values from
 * "appSession" and the single progressDialog field are shared with the listener classes, which
 * dismiss whatever dialog that field holds when they run.
 */
package com.talvaza.ggms.amodule.application.smstemplate.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NavUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import app.smstemplate.adapter.SmsTemplate;
import app.smstemplate.adapter.SmsTempAdapter;

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.application.dashborad.activity.MainActivity;
import com.talvaza.ggms.helper.ActivityHelper;

import java.util.ArrayList;
import java.util.List;

public class ManageSMSTemplate extends AppCompatActivity implements SmsTempAdapter.OnDeleteClickListener {
    RecyclerView templateList;
    List<SmsTemplate> templates;
    SmsTempAdapter adapter;
    /**
     * All four values are an empty string when the preference is missing; permissions is only
     * searched for a token in onCreateOptionsMenu.
     */
    String permissions, baseUrl, gymId, userId;
    LinearLayout mainLayout;
    ProgressDialog progressDialog;
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityHelper.applyTheme(this, "");

        setContentView(R.layout.a_manage_smstemplate);
        getSupportActionBar().setTitle("Manage SMS Template");

        mainLayout = (LinearLayout) findViewById(R.id.mainll);

        SharedPreferences sharedPref = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = sharedPref.getString("userBaseUrl", "");
        permissions = sharedPref.getString("userPermission", "");
        gymId = sharedPref.getString("gymSubsID", "");
        userId = sharedPref.getString("userId", "");

        templateList = (RecyclerView) findViewById(R.id.rv_managesmsTemp);
        templateList.setNestedScrollingEnabled(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        templateList.setLayoutManager(linearLayoutManager);

        // The queue must exist before loadTemplates runs, because loadTemplates adds to it
        // directly.
        requestQueue = Volley.newRequestQueue(this);
        loadTemplates();
    }

    final void loadTemplates() {
        // A fresh list is created on every call, so reloading after a delete replaces the rows
        // instead of appending to the old ones; TemplateListResponseListener adds into this list.
        templates = new ArrayList<>();
        templateList.setVisibility(View.VISIBLE);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
        // This is a GET for a JSON array, and the gym id is its only query parameter.
        JsonArrayRequest request = new JsonArrayRequest(baseUrl + "/view_smstemplate.php?gymid=" +
                gymId,
                new TemplateListResponseListener(this),
                new TemplateListErrorListener(this));
        requestQueue.add(request);
    }

    @Override
    public void onBackPressed() {
        // Back goes to MainActivity and finishes this screen instead of returning to whichever
        // screen opened it.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // The token must have a comma on each side, so "a,add_smstemp,b" matches but a string that
        // starts or ends with add_smstemp without a comma there does not. An empty permissions
        // string never shows the add item.
        if (permissions.contains(",add_smstemp,")) {
            inflater.inflate(R.menu.menu_add_item, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                NavUtils.navigateUpFromSameTask(this);
                return true;
            }
            case R.id.menu_addItem: {
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage("Please wait...");
                progressDialog.show();
                // The add screen opens after a 1 * 1000 = 1000 ms delay while the dialog is shown;
                // OpenAddTemplateTask then closes the dialog and starts AddSMSTemp without an
                // extra, so it opens in add mode.
                new Handler().postDelayed(new OpenAddTemplateTask(this), 1 * 1000);
                return true;
            }
            default:
                // Unhandled items are still reported as consumed.
                return true;
        }
    }

    @Override
    public void onDeleteClick(String id, String header) {
        // setCancelable(false) means only one of the two buttons can close the dialog. The id
        // travels with the positive listener, and the header appears only in the message.
        new AlertDialog.Builder(this)
                .setTitle("Confirm?")
                .setMessage("Do you want to Delete '" + header + "' ?")
                .setPositiveButton("Yes", new ConfirmDeleteClickListener(this, id))
                .setNegativeButton(android.R.string.no, new CancelDeleteClickListener(this))
                .setCancelable(false)
                .show();
    }

    final void deleteTemplate(String templateId) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Deleting...");
        progressDialog.show();
        // Deletion uses the same endpoint as AddSMSTemp.updateTemplate; it is told apart by a
        // delete parameter instead of edit, type and content.
        Uri.Builder builder = Uri.parse(baseUrl + "/update_smstemplate.php").buildUpon();
        builder.appendQueryParameter("delete", templateId);
        builder.appendQueryParameter("gymid", gymId);
        builder.appendQueryParameter("log_by", userId);
        String url = builder.build().toString();

        DeleteTemplateRequest request = new DeleteTemplateRequest(this, Request.Method.POST, url.replaceAll(" ", "%20"), new DeleteResponseListener(this), new DeleteErrorListener(this));
        requestQueue.add(request);
    }
}
