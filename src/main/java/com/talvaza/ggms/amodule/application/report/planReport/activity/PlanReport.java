/*
 * Fetches the plan report for the gym stored in the session and shows it in a vertical list. A
 * radio group picks all plans, one date or a date range, and tapping the date fields opens
 * pickers; choices in the date and to-date fields call loadReport. The helper listeners in this
 * package read and write this activity's package-private fields directly. The response listener
 * fills planList, so loadReport must replace that list before each request.
 */
package com.talvaza.ggms.amodule.application.report.planReport.activity;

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
import com.android.volley.toolbox.Volley;

import app.plan.report.PlanReportItem;
import app.plan.report.PlanReportAdapter;

import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.ActivityHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;

public class PlanReport extends AppCompatActivity {

    /**
     * Rows of the current report; the list is replaced, not cleared, on each reload or mode
     * change.
     */
    List<PlanReportItem> planList = new ArrayList<>();
    RecyclerView reportView;
    RecyclerView.LayoutManager layoutManager;
    PlanReportAdapter adapter;
    String baseUrl;
    String gymSubsId;
    RelativeLayout contentLayout;
    ProgressBar progressBar;
    String extraParam = "";
    int pageIndex= 1;
    int year,month,day;
    DatePickerDialog datePickerDialog;
    /**
     * Selects the query built in loadReport: "all", "date" or "range"; ReportByCheckedListener
     * sets it.
     */
    String reportType= "all";
    TextView fromDateView,toDateView,dateView;
    /**
     * Created on the first request, then stopped and cleared in onDestroy.
     */
    RequestQueue requestQueue;

    /**
     * Empties the shown list, shows the spinner and sends one request whose query depends on
     * reportType. dateParm is used only for "date", and fromDate and toDate only for "range".
     */
    void loadReport(String dateParm,String fromDate,String toDate) {
        planList = new ArrayList<>();
        adapter = new PlanReportAdapter(reportView, planList);
        reportView.setAdapter(adapter);
        progressBar.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
        String url = "";

        if (reportType.equals("all")) {
            url = baseUrl + "/reports.php?gymid=" + gymSubsId + "&type=plan_report";
        } else if (reportType.equals("date")) {
            url = baseUrl + "/reports.php?gymid=" + gymSubsId + "&type=plan_report&dd=" + dateParm;
        } else if (reportType.equals("range")) {
            // Both dates are the yyyy-MM-dd text that the pickers wrote into the from and to
            // fields.
            url = baseUrl + "/reports.php?gymid=" + gymSubsId + "&type=plan_report&dd1=" + fromDate+"&dd2="+toDate;
        }
        Request<JSONArray> jsArrReq = new com.android.volley.toolbox.JsonArrayRequest(url, new PlanListResponseListener(this),
                new PlanListErrorListener(this));
        jsArrReq.setRetryPolicy(new PlanRetryPolicy(this));
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(jsArrReq);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityHelper.applyTheme(this, "");
        setContentView(R.layout.a_plan_report);
        getSupportActionBar().setTitle("Plan Report");

        SharedPreferences userSession = getSharedPreferences("appSession", Context.MODE_PRIVATE);
        // Both values default to empty text when the session holds none.
        baseUrl = userSession.getString("userBaseUrl", "");
        gymSubsId = userSession.getString("gymSubsID", "");

        contentLayout = (RelativeLayout) findViewById(R.id.rel_content);
        progressBar = (ProgressBar) findViewById(R.id.pbar);
        // Both stay hidden until loadReport shows the spinner and a response shows the list.
        progressBar.setVisibility(View.GONE);
        contentLayout.setVisibility(View.GONE);

        reportView = (RecyclerView) findViewById(R.id.rv_report);
        reportView.setNestedScrollingEnabled(false);

        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        reportView.setLayoutManager(layoutManager);


        RelativeLayout rel_date = (RelativeLayout)findViewById( R.id.rel_date);
        dateView = (TextView) findViewById(R.id.tv_date);

        rel_date.setOnClickListener(new DateClickListener(PlanReport.this));

        LinearLayout ll_from = (LinearLayout) findViewById( R.id.llfrom);
        fromDateView = (TextView) findViewById(R.id.tv_fromdate);

        ll_from.setOnClickListener(new FromDateClickListener(PlanReport.this));

        LinearLayout ll_to = (LinearLayout) findViewById( R.id.llto);
        toDateView = (TextView) findViewById(R.id.tv_todate);
        ll_to.setOnClickListener(new ToDateClickListener(PlanReport.this));

        reportType = "all";
        LinearLayout lin_date = (LinearLayout) findViewById(R.id.lin_date);
        LinearLayout lin_range = (LinearLayout) findViewById(R.id.lin_range);

        RadioGroup rg_payment = (RadioGroup) findViewById(R.id.rg_reportby);
        rg_payment.setOnCheckedChangeListener(new ReportByCheckedListener(PlanReport.this, lin_date, lin_range));
        // Loads the unfiltered report at once, matching the initial reportType "all".
        loadReport("","","");
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            // Stops the queue's dispatchers, so no further queued requests are sent after the
            // screen closes.
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Returns true for every item; only the home button has an effect, which is to close the
        // screen.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * Opens a date dialog preset to today that writes its choice into datevalue, with pos passed
     * on as the DateSetListener action. An empty minDate caps the choice at one second before now,
     * so today is allowed but later days are not. Otherwise minDate, read as yyyy-MM-dd, becomes
     * the earliest selectable day, which keeps the to date on or after the from date.
     */
    void showDatePicker(TextView datevalue,String minDate,String pos) {
        final Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        datePickerDialog = new DatePickerDialog(this, new DateSetListener(PlanReport.this,datevalue, pos), year, month, day);
        datePickerDialog.show();
        if(minDate.equals(""))
        {
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis()-1000);
        }
        else
        {
            Date min = null;
            SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd");
            try {
                min =  input.parse(minDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            datePickerDialog.getDatePicker().setMinDate(min.getTime());
        }
    }
}
