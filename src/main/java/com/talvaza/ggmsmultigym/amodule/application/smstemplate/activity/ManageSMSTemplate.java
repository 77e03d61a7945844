/*
 * Lists SMS templates of one type at a time, "sms" or "wsms", chosen by a radio group whose
 * listener sets smsType and calls loadTemplates. loadTemplates clears templateList and sends a
 * tagged JSON array request; its listener fills the list and attaches the adapter. The adapter
 * reports a template through onTemplateAction, which asks for confirmation before deleteTemplate
 * posts the delete, and a successful delete reloads the current type. onCreate must read the
 * session values and create requestQueue before the first load, since every request and URL uses
 * them.
 */
package com.talvaza.ggmsmultigym.amodule.application.smstemplate.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringIds;
import app.smstemplate.adapter.SmsTempAdapter;
import app.smstemplate.adapter.SmsTemplate;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggmsmultigym.amodule.application.dashborad.activity.MainActivity;
import com.talvaza.ggmsmultigym.helper.ActivityUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public class ManageSMSTemplate extends AppCompatActivity implements SmsTempAdapter.SmsTempActionListener {
    /**
     * smsType starts as "sms", so the first load in onCreate shows that type.
     */
    String userId, baseUrl, permissions, smsType="sms", gymId;
    RecyclerView recyclerView;
    List<SmsTemplate> templateList;
    SmsTempAdapter adapter;
    ProgressDialog progressDialog;
    RelativeLayout mainLayout;
    FloatingActionButton addButton;
    ProgressBar progressBar;
    RequestQueue requestQueue;
    /**
     * Every list load uses this one tag, so cancelAll below removes any earlier load still queued
     * on this activity's queue.
     */
    private static final Object TEMPLATE_LOAD_TAG = new Object();

    /**
     * Uses requestQueue directly, so it must run after onCreate. The progress dialog is created
     * before sending so that the response listener has one to dismiss.
     */
    final void deleteTemplate(final String templateId) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(getString(StringIds.please_wait));
        progressDialog.show();
        Uri.Builder builder = Uri.parse(baseUrl+"/wsms_master.php").buildUpon();
        builder.appendQueryParameter("delete", templateId);
        builder.appendQueryParameter("gymid", gymId);
        builder.appendQueryParameter("log_by", userId);
        builder.appendQueryParameter("action", "delete");
        String url = builder.build().toString();
        url = url.replaceAll(" ", "%20");
        SmsTemplateRequest request = new SmsTemplateRequest(this, Request.Method.POST, url, new DeleteTemplateResponseListener(this), new DismissOnErrorListener(this));
        requestQueue.add(request);
    }

    final void loadTemplates(final String type) {
        // The add button shows only for the wsms type. The commas make only a whole entry match:
        // permissions ",view,add_smstemp," passes, but "add_smstemp,view" fails because it has no
        // leading comma.
        if (type.equalsIgnoreCase("wsms") && permissions.contains(",add_smstemp,")) {
            addButton.setVisibility(View.VISIBLE);
        } else {
            addButton.setVisibility(View.GONE);
        }
        // A new list for each load; the response listener adds into whatever list this field holds
        // when it runs.
        templateList = new ArrayList<>();
        // The list stays hidden behind the progress bar until one of the list listeners runs.
        recyclerView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        // A type equal to "sms", ignoring case, reads view_smstemplate.php; every other type, such
        // as "wsms", reads wsms_master.php with action=view.
        String url = type.equalsIgnoreCase("sms") ? baseUrl+"/view_smstemplate.php?gymid=" + gymId : baseUrl+"/wsms_master.php?gymid=" + gymId + "&action=view";
        JsonArrayRequest arrayRequest = new JsonArrayRequest(url, new TemplateListResponseListener(this, type), new TemplateListErrorListener(this));
        // A list load still in flight is cancelled when a new one starts, so neither of its
        // listeners runs and a quick switch of type cannot fill the list with the old type.
        arrayRequest.setTag(TEMPLATE_LOAD_TAG);
        requestQueue.cancelAll(TEMPLATE_LOAD_TAG);
        requestQueue.add(arrayRequest);
    }

    @Override
    public void onBackPressed() {
        // Back opens MainActivity and finishes this screen instead of simply returning to the
        // previous one.
        Intent newScreen = new Intent(this, MainActivity.class);
        startActivity(newScreen);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Assumes onCreate ran, because requestQueue is only created there.
        requestQueue.stop();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.applyTheme(this, "");
        setContentView(LayoutIds.a_manage_smstemplate_m);
        getSupportActionBar().setTitle(getString(StringIds.sms_template));
        SharedPreferences sessionPref = getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = sessionPref.getString("userBaseUrl", "");
        permissions = sessionPref.getString("userPermission", "");
        gymId = sessionPref.getString("gymSubsID", "");
        userId = sessionPref.getString("userId", "");
        // Created before the loadTemplates call at the end of this method, which queues on it.
        requestQueue = Volley.newRequestQueue(this);
        mainLayout = findViewById(ResourceIds.mainrl);
        addButton = findViewById(ResourceIds.fabadd_temp);
        // Hidden until loadTemplates decides from the type and the permissions.
        addButton.setVisibility(View.GONE);
        progressBar = findViewById(ResourceIds.pbar);
        progressBar.setVisibility(View.GONE);
        recyclerView = findViewById(ResourceIds.rv_managesmsTemp);
        recyclerView.setNestedScrollingEnabled(false);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getBaseContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        addButton.setOnClickListener(new AddTemplateClickListener(this));
        RadioGroup typeGroup = findViewById(ResourceIds.r_group);
        typeGroup.setOnCheckedChangeListener(new TypeCheckedChangeListener(this));
        loadTemplates(smsType);
    }

    @Override
    public void onTemplateAction(final String templateId, final String content) {
        // The dialog cannot be cancelled, so the user must pick Yes, which deletes through
        // ConfirmDeleteListener, or No, which does nothing.
        new AlertDialog.Builder(this)
                .setTitle(getString(StringIds.confirm))
                .setMessage("Do you want to Delete '" + content + "' ?")
                .setPositiveButton("Yes", new ConfirmDeleteListener(this, templateId))
                .setNegativeButton(android.R.string.no, new CancelDeleteListener(this))
                .setCancelable(false)
                .show();
    }
}
