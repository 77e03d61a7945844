/*
 * Shows the WhatsApp message history. onCreate reads the session base URL and the gym and org ids
 * from shared preferences, then sets up a vertical recycler view. loadHistory then sends one GET
 * request for a JSON array. The result goes to SmsHistoryListener or SmsHistoryErrorListener,
 * which share this activity's fields. Both listeners dismiss the progress dialog that loadHistory
 * shows.
 */
package com.talvaza.ggmsmultigym.amodule.application.whatsapp;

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

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggmsmultigym.helper.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class WhatsAppLog extends AppCompatActivity {

    LinearLayout mainLayout;

    RecyclerView recyclerView;
    SmsHistoryAdapter adapter;
    /**
     * Each loadHistory call replaces this with a new empty list, and SmsHistoryListener appends to
     * it.
     */
    List<SmsHistoryItem> smsList;
    String baseUrl;
    String gymSubsId;
    String orgId;
    /**
     * Created and shown in loadHistory; it stays on screen until one of the two listeners
     * dismisses it.
     */
    ProgressDialog progressDialog;


    private void loadHistory() {
        smsList = new ArrayList<>();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(StringIds.please_wait));
        progressDialog.show();
        // get sms
        Request<JSONArray> jsonArrayRequest;

        // With gymSubsId "12" and orgId "4", the URL is baseUrl followed by
        // "/smsw_history.php?gymid=12&org_id=4".
        jsonArrayRequest = new com.android.volley.toolbox.JsonArrayRequest(baseUrl + "/smsw_history.php?gymid=" + gymSubsId + "&org_id=" + orgId, new SmsHistoryListener(this), new SmsHistoryErrorListener(this));


        // use a long-timeout retry policy for this request
        jsonArrayRequest.setRetryPolicy(new HistoryRetryPolicy(this));
        // A new request queue is created on every call. The listeners run later on the main
        // thread, after onCreate has returned.
        Volley.newRequestQueue(this).add(jsonArrayRequest);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so that the inflated views use it.
        ActivityUtils.applyTheme(this, "");
        setContentView(LayoutIds.a_whatsapp_log_m);

        getSupportActionBar().setTitle(getString(StringIds.whatsapp_msg_history));

        // Values come from the "appSession" preferences, and missing keys fall back to "".
        SharedPreferences prefs = getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = prefs.getString("userBaseUrl", "");
        gymSubsId = prefs.getString("gymSubsID", "");
        orgId = prefs.getString("selectedorgId", "");

        mainLayout = findViewById(ResourceIds.mainll);

        recyclerView = findViewById(ResourceIds.rv_whatsapphistory);
        recyclerView.setNestedScrollingEnabled(false);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);

        // Runs last because the request needs baseUrl, gymSubsId and orgId, and the listeners need
        // recyclerView and mainLayout, all set up above.
        loadHistory();
    }
}
