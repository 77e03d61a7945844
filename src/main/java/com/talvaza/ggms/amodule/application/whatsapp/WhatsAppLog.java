/*
 * Screen that lists one gym's message history. onCreate applies the theme and binds the layout. It
 * then reads the server base URL and gym id saved in the "appSession" preferences, sets up a
 * vertical RecyclerView and calls loadSmsHistory. That method starts a fresh messages list, shows
 * a progress dialog and queues a JsonArrayRequest. The request's listeners fill the list, set the
 * adapter and close the dialog. The fields are package-visible because those listener classes read
 * and write them.
 */
package com.talvaza.ggms.amodule.application.whatsapp;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;
import com.android.volley.Request;

import app.gym.module.messaging.view.sms.adapter.SmsAdapter;
import app.gym.module.messaging.view.sms.adapter.SmsRecord;

import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.ActivityHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class WhatsAppLog extends AppCompatActivity {
    String baseUrl;
    String gymSubsId;
    RecyclerView historyRecycler;
    LinearLayout mainLayout;
    SmsAdapter adapter;
    List<SmsRecord> messages;
    ProgressDialog progressDialog;

    /**
     * Needs baseUrl, gymSubsId and the views set first, since the URL and both listeners use them.
     */
    private void loadSmsHistory(){
        // A new list on each call, so the listener's total counts only this reply's records.
        messages=new ArrayList<>();
        progressDialog=new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();

        // Example: baseUrl "B" and gymSubsId "7" give the URL "B/smsw_history.php?gymid=7".
        Request<JSONArray> request=new com.android.volley.toolbox.JsonArrayRequest(baseUrl + "/smsw_history.php?gymid="+gymSubsId,
                new SmsHistoryResponseListener(this),
                new SmsHistoryErrorListener(this));
        // Replaces Volley's default retry policy for this one request.
        request.setRetryPolicy(new LongTimeoutRetryPolicy(this));
        // Each call builds a new request queue rather than sharing one.
        Volley.newRequestQueue(this).add(request);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(this, "");
        setContentView(R.layout.a_whatsapp_log);
        getSupportActionBar().setTitle("WhatsApp Msg History");

        SharedPreferences sharedPreferences=getSharedPreferences("appSession",MODE_PRIVATE);
        baseUrl=sharedPreferences.getString("userBaseUrl","");
        gymSubsId=sharedPreferences.getString("gymSubsID","");

        mainLayout = (LinearLayout) findViewById(R.id.mainll);
        historyRecycler=(RecyclerView)findViewById(R.id.rv_whatsapphistory);
        historyRecycler.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager=new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);

        historyRecycler.setLayoutManager(layoutManager);


        // Called last, once the preferences are read and the RecyclerView has its layout manager.
        loadSmsHistory();
    }
}
