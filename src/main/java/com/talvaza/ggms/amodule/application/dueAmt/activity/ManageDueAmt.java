/*
 * Screen listing members with an amount due, for the gym or pt plan type. onCreate reads the base
 * URL and gym id from the appSession preferences, binds the views and loads the gym list.
 * PlanTypeCheckedListener calls loadDues again whenever the radio selection changes. Each loadDues
 * call resets the views, list and progress dialog, then queues a JSON array request.
 * DueListLoadListener and DueErrorListener write its results back into this activity's
 * package-private fields. One RequestQueue is reused across loads and stopped in onDestroy.
 */
package com.talvaza.ggms.amodule.application.dueAmt.activity;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.member.due.DueAdapter;
import app.member.due.DueItem;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.ActivityHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class ManageDueAmt extends AppCompatActivity implements DueAdapter.DueListener {

    DueAdapter adapter;
    RecyclerView dueRecyclerView;
    RadioGroup planTypeGroup;
    RadioButton gymRadio, ptRadio;
    TextView totalText, notFoundText;
    RelativeLayout mainLayout;

    ProgressDialog progressDialog;
    /**
     * Replaced by a new list on every loadDues call and filled by DueListLoadListener.
     */
    List<DueItem> dueList;
    /**
     * Current plan type. PlanTypeCheckedListener sets it to gym or pt before each reload.
     */
    String planType = "gym";

    /**
     * Shown in the header. It keeps "0" only when the launching intent carries no extras at all.
     */
    String allDue = "0";
    String baseUrl, gymId;
    RequestQueue requestQueue;


    /**
     * Needs the views bound in onCreate. Each call replaces dueList and progressDialog, and the
     * listeners then reach them through this activity.
     */
    final void loadDues(String type) {
        dueRecyclerView.setVisibility(View.GONE);
        notFoundText.setVisibility(View.GONE);
        dueList = new ArrayList<>();
        progressDialog = new ProgressDialog(ManageDueAmt.this);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
        String url;
        // Only "pt", in any case, selects type=pt. "gym" and any other value build the type=gym
        // URL, so "PT" gives type=pt and "" gives type=gym.
        if (type.equalsIgnoreCase("gym")) {
            url = baseUrl + "/due_report.php?type=gym&gymid=" + gymId;
        } else if (type.equalsIgnoreCase("pt")) {
            url = baseUrl + "/due_report.php?type=pt&gymid=" + gymId;
        } else {
            url = baseUrl + "/due_report.php?type=gym&gymid=" + gymId;
        }
        // The type also goes to the load listener so it reads the matching tax column.
        Request<JSONArray> jsonArrayRequest = new JsonArrayRequest(url, new DueListLoadListener(ManageDueAmt.this,type), new DueErrorListener(ManageDueAmt.this));
        RetryPolicy retryPolicy = new DueRetryPolicy(ManageDueAmt.this);
        jsonArrayRequest.setRetryPolicy(retryPolicy);
        // One request queue is created on first use and shared by later calls.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(ManageDueAmt.this);
        }
        requestQueue.add(jsonArrayRequest);
    }

    // Converts yyyy-MM-dd into "MMM dd, yyyy"; null when the value can't be parsed.
    public String formatDate(String value) {
        // Both formats are built on each call with the default locale, so month abbreviations
        // follow the device language.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat formatter = new SimpleDateFormat("MMM dd, yyyy");
        String formatted;
        try {
            formatted = formatter.format(simpleDateFormat.parse(value));
        } catch (ParseException e) {
            e.printStackTrace();
            formatted = null;
        }
        return formatted;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(this, "");
        setContentView(R.layout.a_manage_due_amt);
        getSupportActionBar().setTitle("Due Amount");

        // Missing keys fall back to empty strings.
        SharedPreferences userData = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = userData.getString("userBaseUrl", "");
        gymId = userData.getString("gymSubsID", "");
        if (getIntent().getExtras() != null) {
            allDue = getIntent().getStringExtra("allDue");
        }

        mainLayout = findViewById(R.id.mainrl);
        totalText = findViewById(R.id.tv_total);
        totalText.setText("Total Due: " + allDue);
        notFoundText = findViewById(R.id.tv_notfound);
        notFoundText.setVisibility(View.GONE);
        planTypeGroup = findViewById(R.id.rg_plan_type);
        gymRadio = findViewById(R.id.rb_gym);
        ptRadio = findViewById(R.id.rb_pt);
        // The gym button is checked before the listener is attached, so this does not trigger a
        // load. The first load comes from the explicit loadDues call at the end.
        gymRadio.setChecked(true);
        dueRecyclerView = findViewById(R.id.rv_dueAmtRv);
        dueRecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(ManageDueAmt.this.getBaseContext(), RecyclerView.VERTICAL, false);
        dueRecyclerView.setLayoutManager(layoutManager);

        planTypeGroup.setOnCheckedChangeListener(new PlanTypeCheckedListener(ManageDueAmt.this));
        loadDues(planType);
    }

    @Override
    protected void onDestroy() {
        // requestQueue is still null if no load has run. Stopping it halts the queue's dispatching
        // when the screen closes.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }
}
