/*
 * Shows the gym's SMS history. onCreate reads the session values and sets up the list, then
 * loadHistory sends one JSON array request. Its listeners sit in the same package and write the
 * package-private fields directly: HistoryLoadListener appends to historyItems and sets adapter.
 * Both listeners dismiss progressDialog, so loadHistory creates it before queueing the request.
 */
package com.talvaza.ggmsmultigym.amodule.application.sms.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringIds;
import app.sms.history.adapter.SmsHistoryAdapter;
import app.sms.history.adapter.SmsHistoryItem;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggmsmultigym.helper.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class SmsHistory extends AppCompatActivity {
    RecyclerView recyclerView;
    List<SmsHistoryItem> historyItems;
    SmsHistoryAdapter adapter;
    ProgressDialog progressDialog;
    String baseUrl, orgId, gymId;
    LinearLayout mainLayout;
    RequestQueue requestQueue;

    private void loadHistory() {
        // A fresh list for each load keeps rows from an earlier load out of the new count.
        historyItems = new ArrayList<>();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(StringIds.please_wait));
        progressDialog.show();
        // gymId and orgId go into the query unchanged; a session value that is absent comes
        // through as an empty string.
        JsonArrayRequest jsonObjectRequest = new JsonArrayRequest(baseUrl+"/sms_history.php?gymid=" + gymId + "&org_id=" + orgId,
                new HistoryLoadListener(this), new HistoryErrorListener(this));

        // This policy rethrows on the first error, so a failure goes straight to
        // HistoryErrorListener with no retry.
        jsonObjectRequest.setRetryPolicy(new HistoryRetryPolicy(this));
        // The queue is created once and reused; onDestroy nulls it, so a later load would build a
        // new one.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(jsonObjectRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.applyTheme(this, "");
        setContentView(LayoutIds.a_sms_history_m);
        getSupportActionBar().setTitle(getString(StringIds.sms_history));
        SharedPreferences sessionPref = getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = sessionPref.getString("userBaseUrl", "");
        gymId = sessionPref.getString("gymSubsID", "");
        orgId = sessionPref.getString("selectedorgId", "");
        mainLayout = findViewById(ResourceIds.mainll);
        recyclerView = findViewById(ResourceIds.rv_smshistory);
        recyclerView.setNestedScrollingEnabled(false);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getBaseContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Runs last because the load listener needs recyclerView and mainLayout, which are looked
        // up above.
        loadHistory();
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }
}
