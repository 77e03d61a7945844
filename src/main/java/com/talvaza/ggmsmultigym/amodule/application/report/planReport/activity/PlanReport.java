/*
 * Screen that lists plan report rows fetched from a server. onCreate reads the base URL and ids
 * from the "appSession" preferences, wires the click listeners and loads every plan. The radio
 * group then switches reportMode, and date pickers write chosen dates into the text fields and
 * call loadReport again. Requests go through one Volley queue, and the response and error
 * listeners write back into this activity's list, adapter, spinner and content view through
 * package-private fields.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.planReport.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.plan.report.PlanReportItem;
import app.plan.report.PlanReportAdapter;

import com.talvaza.ggmsmultigym.helper.ActivityUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;

public class PlanReport extends AppCompatActivity {
    RecyclerView reportList;
    RecyclerView.LayoutManager layoutManager;
    List<PlanReportItem> planList = new ArrayList<>();
    PlanReportAdapter adapter;
    String filterText = "";
    ProgressBar progressBar;
    TextView fromDateText, dateText;
    RelativeLayout contentLayout;
    TextView toDateText;
    /**
     * Today's date, refreshed each time showDatePicker opens a dialog.
     */
    int pickerYear;
    int pickerMonth;
    int pickerDay;
    DatePickerDialog datePickerDialog;
    int pageNumber = 1;
    /**
     * Read from preferences in onCreate and placed in every request URL.
     */
    String baseUrl, gymId, orgId;
    String reportMode = "all";
    private RequestQueue requestQueue;

    /**
     * Builds the report URL for the current reportMode and queues the request. date is used only
     * in "date" mode and d1, d2 only in "range" mode; for example, range gives
     * "...&type=plan_report&dd1=" + d1 + "&dd2=" + d2 + "&org_id=" + orgId.
     */
    final void loadReport(String date, String d1, String d2) {
        // A new empty list and adapter clear the old rows before the reply arrives; the response
        // listener appends to this list.
        planList = new ArrayList<>();
        adapter = new PlanReportAdapter(reportList, planList);
        reportList.setAdapter(adapter);
        // The spinner shows and the content hides until one of the listeners reverses them.
        progressBar.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
        // A mode outside the three values leaves the URL empty.
        String url = "";
        if (reportMode.equals("all")) {
            url = baseUrl + "/reports.php?gymid=" + gymId + "&type=plan_report&org_id=" + orgId;
        } else if (reportMode.equals("date")) {
            url = baseUrl + "/reports.php?gymid=" + gymId + "&type=plan_report&dd=" + date + "&org_id=" + orgId;
        } else if (reportMode.equals("range")) {
            url = baseUrl + "/reports.php?gymid=" + gymId + "&type=plan_report&dd1=" + d1 + "&dd2=" + d2 + "&org_id=" + orgId;
        }
        Request<JSONArray> jsonObjectRequest = new JsonArrayRequest(url,
                new ReportResponseListener(this),
                new ReportErrorListener(this)
        );
        jsonObjectRequest.setRetryPolicy(new ReportRetryPolicy(this));
        // One request queue is created on the first load and reused afterwards.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(jsonObjectRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.applyTheme(this, "");
        setContentView(LayoutIds.a_plan_report_m);
        getSupportActionBar().setTitle("Plan Report");

        SharedPreferences appSharedPrefs = getSharedPreferences("appSession",
                Context.MODE_PRIVATE);
        // Missing keys read as empty strings.
        baseUrl = appSharedPrefs.getString("userBaseUrl", "");
        gymId = appSharedPrefs.getString("gymSubsID", "");
        orgId = appSharedPrefs.getString("selectedorgId", "");
        contentLayout = findViewById(ResourceIds.rel_content);
        progressBar = findViewById(ResourceIds.pbar);
        progressBar.setVisibility(View.GONE);
        contentLayout.setVisibility(View.GONE);
        reportList = findViewById(ResourceIds.rv_report);
        reportList.setNestedScrollingEnabled(false);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        reportList.setLayoutManager(layoutManager);

        RelativeLayout relDate = findViewById(ResourceIds.rel_date);
        dateText = findViewById(ResourceIds.tv_date);
        relDate.setOnClickListener(new ReportDateClickListener(this));

        LinearLayout llfrom = findViewById(ResourceIds.llfrom);
        fromDateText = findViewById(ResourceIds.tv_fromdate);
        llfrom.setOnClickListener(new FromDateClickListener(this));

        LinearLayout llto = findViewById(ResourceIds.llto);
        toDateText = findViewById(ResourceIds.tv_todate);
        llto.setOnClickListener(new ToDateClickListener(this));

        reportMode = "all";
        LinearLayout linDate = findViewById(ResourceIds.lin_date);
        LinearLayout linRange = findViewById(ResourceIds.lin_range);
        RadioGroup rg = findViewById(ResourceIds.rg_reportby);
        rg.setOnCheckedChangeListener(new ReportByCheckedListener(this, linDate, linRange));

        // Runs last, since it needs reportList, progressBar, contentLayout and reportMode, which
        // are all set above.
        loadReport("", "", "");
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            // Stops the queue's dispatchers when the screen goes away.
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item; only the home button finishes the screen.
        return true;
    }

    /**
     * Opens a date picker starting on today. An empty min caps the picker one second before now,
     * so future days can't be chosen. Otherwise min, in year-month-day form, becomes the earliest
     * selectable day and no cap is set. cll is passed through to DatePickedListener.
     */
    void showDatePicker(TextView textbox, String min, String cll) {
        final Calendar c = Calendar.getInstance();
        pickerYear = c.get(Calendar.YEAR);
        pickerMonth = c.get(Calendar.MONTH);
        pickerDay = c.get(Calendar.DAY_OF_MONTH);

        datePickerDialog = new DatePickerDialog(PlanReport.this,
                new DatePickedListener(this, textbox, cll),
                pickerYear, pickerMonth, pickerDay);
        datePickerDialog.show();
        Date maxDate = null;
        if (min.equals("")) {
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
        } else {
            DateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            try {
                maxDate = f.parse(min);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            datePickerDialog.getDatePicker().setMinDate(maxDate.getTime());
        }
    }
}
