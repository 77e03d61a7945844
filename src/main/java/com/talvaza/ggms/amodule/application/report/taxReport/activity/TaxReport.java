/*
 * Shows a gym's tax report: it first fetches the tax heads and shows them as a horizontal header,
 * then fetches the first page of per-invoice tax rows. A radio group switches between all rows,
 * one date and a date range. Date pickers fill the text views and, when opened with the "call"
 * action, restart the report through loadReports. loadReports resets the paging state and the row
 * list, and its response listener attaches a load-more listener that pulls later pages through
 * loadPage and appends them to the same list. All requests share one lazily created Volley queue,
 * and every URL is built from the session values read in onCreate.
 */
package com.talvaza.ggms.amodule.application.report.taxReport.activity;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

import core.common.base.app.module.tax.adapter.TaxItem;
import app.tax.report.TaxHeadAdapter;
import app.tax.report.TaxReportItem;
import app.tax.report.TaxReportAdapter;

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.talvaza.ggms.helper.ActivityHelper;

import java.text.DateFormat;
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

public class TaxReport extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Read once from the "appSession" preferences in onCreate; a missing key gives an empty
     * string, so the URLs are built with an empty base or gym id.
     */
    String gymUrl, baseUrl, gymId;

    RecyclerView reportView, headView;
    TextView dateView, fromDateView, toDateView;

    DatePickerDialog datePickerDialog;
    /**
     * Set to today's date each time showDatePicker runs, and used as the day the picker opens on.
     */
    int year, month, dayOfMonth;
    ProgressBar progressBar;
    LinearLayout mainDateLayout;

    /**
     * reportList is the list the current adapter shows, and it is replaced on every reload;
     * response listeners compare it by identity to drop replies for an older list. reportItems is
     * scratch storage, rebuilt for each parsed invoice.
     */
    List<TaxReportItem> reportList, reportItems = new ArrayList<>();
    List<TaxItem> taxList;

    /**
     * reportType picks the URL form in loadReports and loadPage ("all", "date" or "range");
     * pagingState is "" when a next page may be requested and "one time" while one is pending.
     */
    String reportType = "all", pagingState = "";
    /**
     * Counts the pages fetched since the last loadReports; the first request is page 1.
     */
    int pageNumber = 1;
    /**
     * Running tax sum for the row being parsed, reset to 0 for each invoice.
     */
    double totalTax = 0;
    TaxReportAdapter reportAdapter;
    TaxHeadAdapter taxAdapter;
    RequestQueue requestQueue;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(this, "");
        setContentView(R.layout.a_tax_report);
        Objects.requireNonNull(getSupportActionBar()).setTitle("Tax Report");

        SharedPreferences sp = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = sp.getString("userBaseUrl", "");
        gymUrl = sp.getString("userGymUrl", "");
        gymId = sp.getString("gymSubsID", "");

        progressBar = findViewById(R.id.pbar);
        reportView = findViewById(R.id.rv_report);
        headView = findViewById(R.id.rv_head);
        mainDateLayout = findViewById(R.id.ll_date_main);

        reportView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        reportView.setLayoutManager(layoutManager);
        // The header list is horizontal with reverseLayout set to true, so its items are laid out
        // starting from the end side.
        headView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true));
        RelativeLayout dateLayout = findViewById(R.id.rel_date);
        dateView = findViewById(R.id.tv_date);
        dateLayout.setOnClickListener(new TaxDateClickListener(this));

        LinearLayout fromLayout = findViewById(R.id.llfrom);
        fromDateView = findViewById(R.id.tv_fromdate);
        fromLayout.setOnClickListener(new FromDateClickListener(this));

        LinearLayout toLayout = findViewById(R.id.llto);
        toDateView = findViewById(R.id.tv_todate);
        toLayout.setOnClickListener(new ToDateClickListener(this));

        // Matches the "all" form used by the first load that loadTaxSummary triggers.
        reportType = "all";
        LinearLayout dateLayout1 = findViewById(R.id.lin_date), rangeLayout = findViewById(R.id.lin_range);
        RadioGroup rg = findViewById(R.id.rg_reportby);

        rg.setOnCheckedChangeListener(new ReportTypeCheckListener(this, dateLayout1, rangeLayout));

        // The report rows are not requested here; the success callback of this call is what starts
        // the first loadReports.
        loadTaxSummary();
    }

    class TaxDateClickListener implements View.OnClickListener {
        final TaxReport report;

        TaxDateClickListener(TaxReport report) {
            this.report = report;
        }

        @Override
        public void onClick(View v) {
            // The "call" action makes a picked single date reload the report at once.
            report.showDatePicker(dateView, "", "call");
        }
    }

    class FromDateClickListener implements View.OnClickListener {
        final TaxReport report;

        FromDateClickListener(TaxReport report) {
            this.report = report;
        }

        @Override
        public void onClick(View v) {
            // Uses action "", so picking a from date only fills the text view; no request is sent
            // until a to date is picked.
            report.showDatePicker(fromDateView, "", "");
        }
    }

    class ToDateClickListener implements View.OnClickListener {
        final TaxReport report;

        ToDateClickListener(TaxReport report) {
            this.report = report;
        }

        @Override
        public void onClick(View v) {
            // A to date needs a from date first, and the from date is passed as the picker's
            // minimum so the range cannot run backwards.
            String fromDate = fromDateView.getText().toString();
            if (fromDate.isEmpty())
                AddMember.showMessage(report, "Select Date From", "e");
            else
                report.showDatePicker(toDateView, fromDate, "call");
        }
    }

    class ReportTypeCheckListener implements RadioGroup.OnCheckedChangeListener {
        final TaxReport report;
        final LinearLayout dateLayout;
        final LinearLayout rangeLayout;

        ReportTypeCheckListener(TaxReport report, LinearLayout dateLayout, LinearLayout rangeLayout) {
            this.report = report;
            this.dateLayout = dateLayout;
            this.rangeLayout = rangeLayout;
        }

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Each case clears all three date texts so an earlier pick cannot leak into the next
            // request; "all" reloads at once, while "date" and "range" only show an empty list and
            // wait for a picked date.
            switch (checkedId) {
                case R.id.rb_all:
                    reportType = "all";
                    dateView.setText("");
                    toDateView.setText("");
                    fromDateView.setText("");
                    dateLayout.setVisibility(View.GONE);
                    rangeLayout.setVisibility(View.GONE);
                    loadReports("", "", "");
                    break;
                case R.id.rb_date:
                    reportType = "date";
                    dateView.setText("");
                    toDateView.setText("");
                    fromDateView.setText("");
                    dateLayout.setVisibility(View.VISIBLE);
                    rangeLayout.setVisibility(View.GONE);
                    // Replacing reportList also makes any pending reply for the previous list be
                    // ignored, since that listener's captured rows no longer match.
                    reportList = new ArrayList<>();
                    reportAdapter = new TaxReportAdapter(report, reportView, reportList);
                    reportView.setAdapter(reportAdapter);
                    break;
                case R.id.rb_daterange:
                    reportType = "range";
                    dateView.setText("");
                    toDateView.setText("");
                    fromDateView.setText("");
                    dateLayout.setVisibility(View.GONE);
                    rangeLayout.setVisibility(View.VISIBLE);
                    reportList = new ArrayList<>();
                    reportAdapter = new TaxReportAdapter(report, reportView, reportList);
                    reportView.setAdapter(reportAdapter);
                    break;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so each menu event counts as handled, not only the home
        // button.
        return true;
    }

    /**
     * Created on first use so all requests share one queue; onDestroy stops it.
     */
    private RequestQueue queue() {
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(this);
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // The null check covers an activity that is destroyed before any request was made.
        if (requestQueue != null)
            requestQueue.stop();
        super.onDestroy();
    }

    private void loadTaxSummary() {
        // The date controls stay hidden until the tax heads arrive; the success listener shows
        // them again.
        mainDateLayout.setVisibility(View.GONE);
        taxList = new ArrayList<>();
        progressBar.setVisibility(View.VISIBLE);

        String url = baseUrl + "/view_tax.php?gymid=" + gymId;

        com.android.volley.toolbox.JsonArrayRequest arrayRequest = new com.android.volley.toolbox.JsonArrayRequest(url, new TaxSummaryResponseListener(this), new TaxSummaryErrorListener(this));

        queue().add(arrayRequest);
    }

    class TaxSummaryResponseListener implements Response.Listener<JSONArray> {
        final TaxReport report;

        TaxSummaryResponseListener(TaxReport report) {
            this.report = report;
        }

        @Override
        public void onResponse(JSONArray response) {
            for (int i = 0; i < response.length(); i++) {
                TaxItem item = new TaxItem();
                JSONObject jobj;

                try {
                    jobj = response.getJSONObject(i);
                    item.setId(jobj.getString("id"));
                    // For example, tax "VAT" and percentage "5" give "VAT(5%)". A missing key
                    // throws, and the item is still added with whatever fields were set before the
                    // failure.
                    item.setTax(jobj.getString("tax") + "(" + jobj.getString("percentage") + "%)");


                } catch (JSONException e) {
                    e.printStackTrace();
                }

                taxList.add(item);
            }

            // The header adapter is set before the rows are requested, so the tax columns are in
            // place when the first page arrives.
            taxAdapter = new TaxHeadAdapter(report, taxList);
            headView.setAdapter(taxAdapter);
            mainDateLayout.setVisibility(View.VISIBLE);

            loadReports("", "", "");
        }
    }

    class TaxSummaryErrorListener implements Response.ErrorListener {
        final TaxReport report;

        TaxSummaryErrorListener(TaxReport report) {
            this.report = report;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            // On failure the report is never requested; the header, the date controls and the
            // spinner are all hidden.
            headView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            mainDateLayout.setVisibility(View.GONE);
            AddMember.showMessage(report, "No Tax Found", "e");
        }
    }

    final void loadReports(String date, String fromDate, String toDate) {
        // Resetting these means a new query starts at page 1 with no next-page fetch pending.
        pageNumber = 1;
        pagingState = "";
        // A fresh list identity: any older ReportResponseListener or NextPageRunnable that holds
        // the previous list will return early.
        reportList = new ArrayList<>();
        reportAdapter = new TaxReportAdapter(this, reportView, reportList);
        reportView.setAdapter(reportAdapter);
        progressBar.setVisibility(View.VISIBLE);
        String url = "";

        // For example, "range" with from X and to Y gives
        // reports.php?gymid=…&type=tax_report&dd1=X&dd2=Y&page=1. If reportType matches no case,
        // the url stays "".
        switch (reportType) {
            case "all":
                url = baseUrl + "/reports.php?gymid=" + gymId + "&type=tax_report&page=1";
                break;
            case "date":
                url = baseUrl + "/reports.php?gymid=" + gymId + "&type=tax_report&dd=" + date + "&page=1";
                break;
            case "range":
                url = baseUrl + "/reports.php?gymid=" + gymId + "&type=tax_report&dd1=" + fromDate + "&dd2=" + toDate + "&page=1";
                break;
        }

        com.android.volley.toolbox.JsonArrayRequest groupRequest = new com.android.volley.toolbox.JsonArrayRequest
                (url, new ReportResponseListener(this, date, fromDate, toDate), new ReportErrorListener(this));

        groupRequest.setRetryPolicy(new ReportRetryPolicy(this));

        queue().add(groupRequest);
    }

    class ReportResponseListener implements Response.Listener<JSONArray> {
        final TaxReport report;
        final String date;
        final String fromDate;
        final String toDate;
        /**
         * This initializer runs when the listener is built inside loadReports, after reportList
         * was replaced, so it captures exactly that call's list.
         */
        final List<TaxReportItem> rows = reportList;

        ReportResponseListener(TaxReport report, String date, String fromDate, String toDate) {
            this.report = report;
            this.date = date;
            this.fromDate = fromDate;
            this.toDate = toDate;
        }

        @Override
        public void onResponse(JSONArray response) {
            // A newer loadReports or radio change has replaced the list, so this reply belongs to
            // an old query and is dropped.
            if (rows != reportList)
                return;
            for (int i = 0; i < response.length(); i++) {
                TaxReportItem model = new TaxReportItem();
                JSONObject jsonObject;

                try {
                    jsonObject = response.getJSONObject(i);
                    // The row's amount field gets member_id and its description gets invoice_no,
                    // as read from each entry.
                    model.setDate(jsonObject.getString("entry_date"));
                    model.setAmount(jsonObject.getString("member_id"));
                    model.setDescription(jsonObject.getString("invoice_no"));
                    reportItems = new ArrayList<>();
                    totalTax = 0;

                    JSONArray taxDet = jsonObject.getJSONArray("taxDet");

                    for (int j = 0; j < taxDet.length(); j++) {
                        jsonObject = taxDet.getJSONObject(j);

                        try {
                            TaxReportItem taxModel = new TaxReportItem();

                            // For example, tax_amt values "12.5", null and "7.5" give children
                            // "12.5", "-" and "7.5" and a total of 20.0. A non-numeric string
                            // makes parseDouble throw NumberFormatException, which these catch
                            // blocks do not handle.
                            if (!jsonObject.isNull("tax_amt")
                                    && !jsonObject.getString("tax_amt").isEmpty()) {
                                totalTax = totalTax + Double.parseDouble(jsonObject.getString("tax_amt"));
                                taxModel.setName(jsonObject.getString("tax_amt"));
                            } else {
                                totalTax = totalTax + 0;
                                taxModel.setName("-");
                            }

                            reportItems.add(taxModel);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // String.valueOf on a double always keeps a decimal part, so a total of 20 is
                    // shown as "20.0".
                    model.setTotal(String.valueOf(totalTax));
                    model.setChildren(reportItems);

                    // A row is added only if its own keys and its taxDet array parse; a failure
                    // inside one taxDet entry skips just that entry.
                    reportList.add(model);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // The adapter is rebuilt around the filled list, and the load-more listener is
            // attached to this adapter only; later pages keep using it.
            reportAdapter = new TaxReportAdapter(report, reportView, reportList);
            reportView.setAdapter(reportAdapter);
            progressBar.setVisibility(View.GONE);

            LoadMoreListener listener = new LoadMoreListener(this);
            reportAdapter.setLoadMoreListener(listener);
        }

        class LoadMoreListener implements TaxReportAdapter.OnLoadMoreListener {
            final ReportResponseListener pageListener;

            LoadMoreListener(ReportResponseListener pageListener) {
                this.pageListener = pageListener;
            }

            @Override
            public void onLoadMore() {

                // fetch more only once at least 100 rows are shown, and one page at a time
                if (reportList.size() > 99 && pagingState.equals("")) {
                    // Acts as a lock: further scroll callbacks do nothing until
                    // ReportFirstPageResponseListener clears it.
                    pagingState = "one time";
                    // A null entry is appended and announced as an insert; NextPageRunnable
                    // removes it again before the next request.
                    reportList.add(null);
                    reportAdapter.notifyItemInserted(reportList.size() - 1);

                    Handler handler = new Handler();
                    final NextPageRunnable runnable = new NextPageRunnable(this);
                    // The fetch is delayed by 3000 ms through a Handler bound to the calling
                    // thread's looper.
                    handler.postDelayed(runnable, 3000);
                }
            }

            class NextPageRunnable implements Runnable {
                final LoadMoreListener listener;

                NextPageRunnable(LoadMoreListener listener) {
                    this.listener = listener;
                }

                @Override
                public void run() {
                    // If reportList was replaced during the delay, the null entry belongs to the
                    // old list, so nothing is removed and no page is requested.
                    if (pageListener.rows != reportList)
                        return;
                    reportList.remove(reportList.size() - 1);
                    // Uses the size after removal, which is the index the null entry had.
                    reportAdapter.notifyItemRemoved(reportList.size());
                    pageNumber = pageNumber + 1;
                    // Passes the dates captured for the first page, so later pages keep the same
                    // filter.
                    loadPage(pageNumber, pageListener.date, pageListener.fromDate, pageListener.toDate);
                }
            }
        }
    }

    class ReportErrorListener implements Response.ErrorListener {
        final TaxReport report;

        ReportErrorListener(TaxReport report) {
            this.report = report;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            progressBar.setVisibility(View.GONE);
            // Hides the spinner and shows the message; the row list stays as it was.
            AddMember.showMessage(report, "No Data Found", "e");
        }
    }

    class ReportRetryPolicy implements RetryPolicy {
        final TaxReport report;

        ReportRetryPolicy(TaxReport report) {
            this.report = report;
        }

        @Override
        public int getCurrentTimeout() {
            // Each attempt may take up to 500000 ms, and retry rethrows, so the first failure goes
            // straight to the error listener.
            return 500000;
        }

        @Override
        public void retry(VolleyError error) throws VolleyError {
            throw error;
        }

        @Override
        public int getCurrentRetryCount() {
            return 500000;
        }
    }

    class DatePickedListener implements DatePickerDialog.OnDateSetListener {
        final TaxReport report;
        final TextView dateView;
        final String action;

        DatePickedListener(TaxReport report, TextView dateView, String action) {
            this.report = report;
            this.dateView = dateView;
            this.action = action;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            // DatePicker months are zero-based, so 1 is added before formatting.
            month = month + 1;
            // For example, day 5 and month index 2 in year Y give "5-3-Y", which the dd-MM-yyyy
            // parse accepts and which is then rewritten as "Y-03-05".
            String date = dayOfMonth + "-" + month + "-" + year;

            DateFormat date1 = new SimpleDateFormat("dd-MM-yyyy");
            Date date2 = null;

            try {
                date2 = date1.parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            String cTime = format.format(date2);
            dateView.setText(cTime);

            // For "call", the picked text is passed as the single date; in range mode loadReports
            // reads the from and to views, and the to view was already set just above.
            if (action.equals("call"))
                loadReports(cTime, fromDateView.getText().toString(), toDateView.getText().toString());
        }
    }

    @SuppressLint("SimpleDateFormat")
    private void showDatePicker(TextView dateView, String newDate, String action) {
        final Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        // The picker always opens on today, whichever view it fills.
        month = c.get(Calendar.MONTH);
        dayOfMonth = c.get(Calendar.DATE);
        datePickerDialog = new DatePickerDialog(this, new DatePickedListener(this, dateView, action), year, month, dayOfMonth);
        datePickerDialog.show();

        if (newDate.equals("")) {
            // With no from date, the latest selectable moment is one second before now, which
            // keeps future days out.
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
        } else {
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = null;
            try {
                date = dateFormat.parse(newDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The from date parses to local midnight, so the to picker allows that same day and
            // every day after it.
            datePickerDialog.getDatePicker().setMinDate(date.getTime());
        }
    }

    /**
     * Builds the same URLs as loadReports but with the given page, using reportType as it is when
     * the call is made.
     */
    private void loadPage(int page, String date, String fromDate, String toDate) {
        String url = "";

        switch (reportType) {
            case "all":
                url = baseUrl + "/reports.php?gymid=" + gymId + "&type=tax_report&page=" + page;
                break;
            case "date":
                url = baseUrl + "/reports.php?gymid=" + gymId + "&type=tax_report&dd=" + date + "&page=" + page;
                break;
            case "range":
                url = baseUrl + "/reports.php?gymid=" + gymId + "&type=tax_report&dd1=" + fromDate + "&dd2=" + toDate + "&page=" + page;
                break;
        }

        // Later pages append to the current list through ReportFirstPageResponseListener, and an
        // error reply is treated as the end of the data.
        com.android.volley.toolbox.JsonArrayRequest groupRequest = new com.android.volley.toolbox.JsonArrayRequest(url, new ReportFirstPageResponseListener(this), new TaxLoadDoneListener(this));

        groupRequest.setRetryPolicy(new TaxRetryPolicy(this));

        queue().add(groupRequest);
    }

    class TaxLoadDoneListener implements Response.ErrorListener {
        final TaxReport report;

        TaxLoadDoneListener(TaxReport report) {
            this.report = report;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            progressBar.setVisibility(View.GONE);
            // Shown as a success message because the paging flow treats a failed next page as
            // having no more rows.
            AddMember.showMessage(report, "Loading data completed", "s");
        }
    }

    class ReportFirstPageResponseListener implements Response.Listener<JSONArray> {
        final TaxReport report;

        ReportFirstPageResponseListener(TaxReport report) {
            this.report = report;
        }

        @Override
        public void onResponse(JSONArray response) {
            // Clears the lock set in onLoadMore so the next scroll can fetch another page.
            pagingState = "";

            for (int i = 0; i < response.length(); i++) {
                TaxReportItem model = new TaxReportItem();
                JSONObject jsonObject;

                try {
                    jsonObject = response.getJSONObject(i);
                    model.setDate(jsonObject.getString("entry_date"));
                    model.setAmount(jsonObject.getString("member_id"));
                    model.setDescription(jsonObject.getString("invoice_no"));
                    reportItems = new ArrayList<>();
                    totalTax = 0;

                    JSONArray taxDet = jsonObject.getJSONArray("taxDet");

                    for (int j = 0; j < taxDet.length(); j++) {
                        jsonObject = taxDet.getJSONObject(j);

                        try {
                            TaxReportItem taxModel = new TaxReportItem();

                            if (!jsonObject.isNull("tax_amt")
                                    && !jsonObject.getString("tax_amt").isEmpty()) {
                                totalTax = totalTax + Double.parseDouble(jsonObject.getString("tax_amt"));
                                taxModel.setName(jsonObject.getString("tax_amt"));
                            } else {
                                totalTax = totalTax + 0;
                                taxModel.setName("-");
                            }

                            reportItems.add(taxModel);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    model.setTotal(String.valueOf(totalTax));
                    model.setChildren(reportItems);

                    // Rows are appended to the live reportList that the adapter holds, so the
                    // notify call below shows them without building a new adapter.
                    reportList.add(model);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            reportAdapter.notifyDataSetChanged();
            reportAdapter.resetLoading();
        }
    }

    class TaxRetryPolicy implements RetryPolicy {
        final TaxReport report;

        TaxRetryPolicy(TaxReport report) {
            this.report = report;
        }

        @Override
        public int getCurrentTimeout() {
            // Same settings as ReportRetryPolicy: a 500000 ms timeout, with the error rethrown on
            // the first failure.
            return 500000;
        }

        @Override
        public void retry(VolleyError error) throws VolleyError {
            throw error;
        }

        @Override
        public int getCurrentRetryCount() {
            return 500000;
        }
    }
}
