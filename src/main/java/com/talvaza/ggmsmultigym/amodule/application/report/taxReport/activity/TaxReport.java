/*
 * Screen that shows a paged tax report for the gym and organisation stored in the "appSession"
 * preferences. It first loads the tax heads from view_tax.php and, on success, the first report
 * page in "all" mode. A radio group switches between all, single date and date range, and picked
 * dates call loadReport through DatePickedListener. loadReport fetches page 1 for
 * ReportResponseListener, which wires LoadMoreCallback and LoadMoreRunnable to call loadPage, and
 * ReportPageResponseListener appends those results. These helpers read and write the fields
 * records, reportAdapter, page, loadMoreState, tempItems and totalTax directly.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.taxReport.activity;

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

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.talvaza.ggmsmultigym.helper.ActivityUtils;

import com.talvaza.ggms.R;
import app.tax.adapter.PlanItem;
import app.tax.report2.TaxHeadAdapter;
import app.tax.report2.TaxRecord;
import app.tax.report2.TaxReportAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TaxReport extends AppCompatActivity {


    //for report
    String reportMode = "all";
    /**
     * dateView holds the single date and the other two hold the range bounds. Each holds a
     * yyyy-MM-dd string written by DatePickedListener and read back as request values.
     */
    TextView dateView, fromDateView, toDateView;
    DatePickerDialog datePickerDialog;
    /**
     * Today's date, refreshed on each showDatePicker call and used as the dialog's initial
     * selection.
     */
    int year, month, day;


    TaxReportAdapter reportAdapter;
    RecyclerView reportRecycler;
    /**
     * Rows shown in the report list. loadReport and the date-mode radio choices replace it with a
     * new empty list, and later pages append to it.
     */
    List<TaxRecord> records;
    /**
     * Scratch list used by the response listeners while building one row's tax entries; it is
     * reset for each row.
     */
    List<TaxRecord> tempItems=new ArrayList<>();
    /**
     * An empty string means no extra page load is pending. LoadMoreCallback sets it and
     * ReportPageResponseListener clears it.
     */
    String loadMoreState="";
    /**
     * Last page number requested. LoadMoreRunnable increments it before calling loadPage.
     */
    int page=1;
    
    ProgressBar progressBar;
    /**
     * These are read from session preferences in onCreate and are empty when absent. baseUrl,
     * gymId and orgId go into every request URL.
     */
    String baseUrl,gymUrl,gymId,orgId;
    RequestQueue requestQueue;

    //main layout
    LinearLayout dateMainLayout;

    //heads
    RecyclerView headRecycler;
    List<PlanItem> taxItems;
    TaxHeadAdapter headAdapter;
    /**
     * Running tax total of the row a response listener is currently parsing.
     */
    double totalTax=0.00;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.applyTheme(this, "");
        setContentView(R.layout.a_tax_report_m);

        Objects.requireNonNull(getSupportActionBar()).setTitle("Tax Report");
        SharedPreferences prefs = getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = prefs.getString("userBaseUrl", "");
        gymUrl = prefs.getString("userGymUrl", "");
        gymId = prefs.getString("gymSubsID", "");
        orgId = prefs.getString("selectedorgId", "");

        progressBar = findViewById(R.id.pbar);
        reportRecycler = findViewById(R.id.rv_report);
        headRecycler = findViewById(R.id.rv_head);
        dateMainLayout = findViewById(R.id.ll_date_main);

        reportRecycler.setNestedScrollingEnabled(false);
        LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        reportRecycler.setLayoutManager(recyclerViewLayoutManager);

        // The third argument reverses item order in the horizontal tax head list.
        LinearLayoutManager headLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true);
        headRecycler.setLayoutManager(headLayoutManager);


         //Main date listener
        RelativeLayout relMain = findViewById(R.id.rel_date);
        dateView = findViewById(R.id.tv_date);
        // The single-date picker has no minimum and runs in "call" mode, so choosing a date loads
        // the report at once.
        relMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(dateView, "", "call");
            }
        });

        //Date from listener
        LinearLayout fromLay = findViewById(R.id.llfrom);
        fromDateView = findViewById(R.id.tv_fromdate);
        // Picking a from-date only fills its view; the report loads once a to-date is chosen.
        fromLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(fromDateView, "", "");
            }
        });

        //Date to listener
        LinearLayout toDate = findViewById(R.id.llto);
        toDateView = findViewById(R.id.tv_todate);
        toDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The to-date picker uses the from-date as its minimum, so an empty from-date
                // shows a snackbar instead of opening it.
                String frmd = fromDateView.getText().toString();
                if (frmd.isEmpty()) {
                    AddMember.showSnackBar(TaxReport.this, "Select Date From", "e");
                } else {
                    showDatePicker(toDateView, frmd, "call");
                }
            }
        });


        //report mode selection
        reportMode = "all";
        LinearLayout dayLay = findViewById(R.id.lin_date);
        LinearLayout rangeLay = findViewById(R.id.lin_range);
        RadioGroup radioSelectionBy = findViewById(R.id.rg_reportby);
        // Each choice clears all three date views. "all" reloads straight away, while "date" and
        // "range" show an empty list until dates are picked.
        radioSelectionBy.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (checkedId == R.id.rb_all) {
                    reportMode = "all";
                    dateView.setText("");
                    toDateView.setText("");
                    fromDateView.setText("");
                    //load all
                    dayLay.setVisibility(View.GONE);
                    rangeLay.setVisibility(View.GONE);
                    loadReport("", "", "");

                } else if (checkedId == R.id.rb_date) {

                    reportMode = "date";
                    dateView.setText("");
                    toDateView.setText("");
                    fromDateView.setText("");

                    dayLay.setVisibility(View.VISIBLE);
                    rangeLay.setVisibility(View.GONE);
                    // A fresh empty list and adapter mean rows from the previous mode are no
                    // longer shown.
                    records=new ArrayList<>();
                    reportAdapter=new TaxReportAdapter(TaxReport.this,reportRecycler,records);
                    reportRecycler.setAdapter(reportAdapter);

                } else if (checkedId == R.id.rb_daterange) {

                    reportMode = "range";
                    dateView.setText("");
                    toDateView.setText("");
                    fromDateView.setText("");

                    dayLay.setVisibility(View.GONE);
                    rangeLay.setVisibility(View.VISIBLE);

                    records=new ArrayList<>();
                    reportAdapter=new TaxReportAdapter(TaxReport.this,reportRecycler,records);
                    reportRecycler.setAdapter(reportAdapter);
                }
            }
        });

        //load tax items
        loadTaxHeads();
    }

    /**
     * Creates the Volley queue lazily on the application context and reuses it for every request
     * from this screen.
     */
    private RequestQueue getReportQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the queue and drops the reference, so a later getReportQueue call would build a
        // new one.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item returns true, and only the home item finishes the activity.
        if(item.getItemId()==android.R.id.home){
            finish();
        }
        return true;
    }

    /**
     * The date controls stay hidden until the tax heads arrive. On success the heads fill the
     * horizontal list and the full report is loaded. On failure the heads, progress bar and date
     * controls are hidden and a "No Tax Found" message is shown.
     */
    private void loadTaxHeads(){
        dateMainLayout.setVisibility(View.GONE);
        taxItems=new ArrayList<>();
        progressBar.setVisibility(View.VISIBLE);
        JsonArrayRequest request=new JsonArrayRequest(baseUrl + "/view_tax.php?" +
                "gymid=" + gymId +
                "&org_id=" + orgId, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray res) {
                for (int i = 0; i < res.length(); i++) {
                    PlanItem item = new PlanItem();
                    try {
                        JSONObject dataObj = res.getJSONObject(i);
                        item.setId(dataObj.getString("id"));
                        // The label joins name and rate, so tax "Service" with percentage "5"
                        // gives "Service(5%)". The item is added even if a key is missing, holding
                        // whatever was set before the error.
                        item.setTax(dataObj.getString("tax")+"("+dataObj.getString("percentage")+"%)");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    taxItems.add(item);
                }
                headAdapter = new TaxHeadAdapter(TaxReport.this, taxItems);
                headRecycler.setAdapter(headAdapter);
                dateMainLayout.setVisibility(View.VISIBLE);
                //call report
                loadReport("", "", "");
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                headRecycler.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                dateMainLayout.setVisibility(View.GONE);
                AddMember.showSnackBar(TaxReport.this, "No Tax Found", "e");
            }
        });

        getReportQueue().add(request);

    }

    /**
     * Requests page 1 for the current reportMode. date is used only in "date" mode, and fromDate
     * and toDate only in "range" mode. All three are passed to ReportResponseListener so later
     * pages repeat the same filter.
     */
    void loadReport(String date, String fromDate, String toDate){
        // The list and adapter are cleared before the request so the list is blank while loading.
        records=new ArrayList<>();
        reportAdapter=new TaxReportAdapter(TaxReport.this,reportRecycler,records);
        reportRecycler.setAdapter(reportAdapter);
        progressBar.setVisibility(View.VISIBLE);

        String url = "";
        switch (reportMode) {
            case "all":
                //all
                url = baseUrl + "/reports.php?" +
                        "gymid=" + gymId +
                        "&type=tax_report" +
                        "&page=1" +
                        "&org_id=" + orgId;
                break;

            case "date":
                url = baseUrl + "/reports.php?" +
                        "gymid=" + gymId +
                        "&type=tax_report" +
                        "&dd=" + date +
                        "&page=1" +
                        "&org_id=" + orgId;
                break;
            case "range":
                //range
                url = baseUrl + "/reports.php?" +
                        "gymid=" + gymId +
                        "&type=tax_report" +
                        "&dd1=" + fromDate +
                        "&dd2=" + toDate +
                        "&page=1" +
                        "&org_id=" + orgId;
                break;
        }

        JsonArrayRequest request = new JsonArrayRequest(url, new ReportResponseListener(TaxReport.this, date, fromDate, toDate), new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressBar.setVisibility(View.GONE);
                AddMember.showSnackBar(TaxReport.this, "No Data Found", "e");
            }
        });

        // Sets a 500000 ms timeout. retry rethrows the error, so a failed request goes straight to
        // the error listener without another attempt.
        request.setRetryPolicy(new RetryPolicy() {
            @Override
            public int getCurrentTimeout() {
                return 500000;
            }

            @Override
            public int getCurrentRetryCount() {
                return 500000;
            }

            @Override
            public void retry(VolleyError error) throws VolleyError {
                throw error;
            }
        });
        getReportQueue().add(request);

    }

    /**
     * Builds the same URLs as loadReport but with page p. Its results are appended by
     * ReportPageResponseListener rather than replacing the list.
     */
    void loadPage(int p, String date, String fromDate, String toDate){

        String url = "";
        switch (reportMode) {
            case "all":
                //all
                url = baseUrl + "/reports.php?" +
                        "gymid=" + gymId +
                        "&type=tax_report" +
                        "&page=" + p +
                        "&org_id=" + orgId;
                break;

            case "date":
                url = baseUrl + "/reports.php?" +
                        "gymid=" + gymId +
                        "&type=tax_report" +
                        "&dd=" + date +
                        "&page=" + p +
                        "&org_id=" + orgId;
                break;

            case "range":
                //range
                url = baseUrl + "/reports.php?" +
                        "gymid=" + gymId +
                        "&type=tax_report" +
                        "&dd1=" + fromDate +
                        "&dd2=" + toDate +
                        "&page=" + p +
                        "&org_id=" + orgId;
                break;
        }

        JsonArrayRequest request = new JsonArrayRequest(url, new ReportPageResponseListener(TaxReport.this), new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failing page request shows a success-style "Loading data completed" message,
                // so an error after the last page reads as the end of the data.
                progressBar.setVisibility(View.GONE);
                AddMember.showSnackBar(TaxReport.this, "Loading data completed", "s");
            }
        });
        // Same policy as in loadReport: a 500000 ms timeout and no retry.
        request.setRetryPolicy(new RetryPolicy() {
            @Override
            public int getCurrentTimeout() {
                return 500000;
            }

            @Override
            public int getCurrentRetryCount() {
                return 500000;
            }

            @Override
            public void retry(VolleyError error) throws VolleyError {
                throw error;
            }
        });
        getReportQueue().add(request);
    }

    /**
     * Opens a picker on today's date that writes into dateView through DatePickedListener in
     * callBack mode. With an empty minDate the latest choice is one second before now, which keeps
     * today selectable and blocks later days. Otherwise minDate, a yyyy-MM-dd string, becomes the
     * earliest choice and no maximum is set.
     */
    private void showDatePicker(TextView dateView, String minDate, String callBack) {
        // Get Current Date
        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
        datePickerDialog = new DatePickerDialog(TaxReport.this,
                new DatePickedListener(TaxReport.this, dateView, callBack), year, month, day);

        datePickerDialog.show();

        if (minDate.equals("")) {
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
        } else {
            String pattern = "yyyy-MM-dd";
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
            Date todate = null;
            try {
                todate = simpleDateFormat.parse(minDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // The minimum is the from-date's midnight in the default time zone, so that same day
            // stays selectable.
            datePickerDialog.getDatePicker().setMinDate(todate.getTime());
        }

    }

}
