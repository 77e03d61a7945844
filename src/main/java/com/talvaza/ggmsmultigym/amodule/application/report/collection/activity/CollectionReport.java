/*
 * Shows a paged list of payment collections for a chosen period. reloadReport starts from page 1
 * with a fresh items list and the loading bar showing, and its reply goes to
 * ReportResponseListener. loadPage fetches later pages, whose rows CollectionDataSuccessListener
 * appends to the same list. The period comes from the intent extras, the options menu or the date
 * dialog, and the dialog keeps its single-date or range choice in dateMode. Session values read in
 * onCreate build every URL, and one lazily created Volley queue carries all requests until
 * onDestroy stops it.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.collection.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.MenuResources;
import app.resources.ResourceIds;
import app.resources.StringIds;
import report.collection.CollectionAdapter;
import report.collection.CollectionItem;

import com.android.volley.toolbox.Volley;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talvaza.ggmsmultigym.helper.ActivityUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;

public class CollectionReport extends AppCompatActivity implements CollectionAdapter.CollectionListener {

    DatePickerDialog datePicker;
    /**
     * Set to today's date each time showDatePicker runs, and used as the picker's starting date.
     */
    int year, month, day;
    FloatingActionButton dateFab;
    /**
     * These defaults apply only when the activity starts without extras; otherwise onCreate
     * overwrites both from the intent.
     */
    String reportType = "all", rangeLabel = "Total";
    String baseUrl, gymId, orgId;
    /**
     * Replaced by reloadReport for each new period; later page replies append to it.
     */
    List<CollectionItem> items;
    /**
     * Holds "day" or "range". DateModeCheckedListener sets it, and it is reset to "day" whenever
     * the date dialog opens.
     */
    String dateValue = "", rangeValue = "", dateMode = "day";
    TextView rangeView, totalCollectionView, totalRangeView;
    String totalAmount = "0";
    RecyclerView reportList;
    CollectionAdapter reportAdapter;
    RelativeLayout mainLayout;
    ProgressBar loadingBar;
    LinearLayout resultLayout;
    /**
     * Reset to 1 by reloadReport. loadPage takes its page number as an argument instead of reading
     * this field.
     */
    int page = 1;
    String filterText = "";
    RequestQueue requestQueue;

    /**
     * Built on first use from the application context, then shared by every request until
     * onDestroy stops it.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            // Stopping halts the queue's dispatchers, so no further queued requests are sent for
            // the destroyed screen.
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.applyTheme(CollectionReport.this,"");
        setContentView(LayoutIds.a_collection_report_m);

        getSupportActionBar().setTitle(getString(StringIds.collection_report));

        mainLayout = (RelativeLayout) findViewById(ResourceIds.mainrl);

        SharedPreferences sp = getSharedPreferences("appSession", MODE_PRIVATE);
        baseUrl = sp.getString("userBaseUrl", "");
        gymId = sp.getString("gymSubsID", "");
        orgId = sp.getString("selectedorgId", "");

        // When any extras exist, both values are taken from them. A missing one becomes null.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            reportType = getIntent().getStringExtra("type");
            rangeLabel = getIntent().getStringExtra("range");
        }

        loadingBar = (ProgressBar) findViewById(ResourceIds.pbar);
        // The bar and the result area start hidden. reloadReport shows the bar, and the response
        // listeners decide what shows next.
        loadingBar.setVisibility(View.GONE);

        resultLayout = (LinearLayout) findViewById(ResourceIds.llResult);
        rangeView = (TextView) findViewById(ResourceIds.tv_range);
        totalCollectionView = (TextView) findViewById(ResourceIds.tv_tcollection);
        totalRangeView = (TextView) findViewById(ResourceIds.total_range);

        resultLayout.setVisibility(View.GONE);

        // List
        reportList = (RecyclerView) findViewById(ResourceIds.rv_collection);
        reportList.setNestedScrollingEnabled(false);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false);
        reportList.setLayoutManager(layoutManager);


        reloadReport(reportType, rangeLabel);


        dateFab = (FloatingActionButton) findViewById(ResourceIds.fabdate);
        dateFab.setOnClickListener(new FabDateClickListener(this));
    }


    /**
     * Precondition: range must not be null, since it is trimmed for display.
     */
    final void reloadReport(String type, String range) {
        // Resetting page, hiding the list and results, and taking a fresh items list clears
        // everything from the previous period before the first page arrives.
        page = 1;
        rangeView.setText(range.trim());
        reportList.setVisibility(View.GONE);
        resultLayout.setVisibility(View.GONE);
        items = new ArrayList<>();
        loadingBar.setVisibility(View.VISIBLE);

        // For type "7days" this requests coll_range.php?type=all&collection=7days&page=1 plus the
        // gym and organisation ids. The chosen period goes in collection, while type stays "all".
        String url = baseUrl + "/coll_range.php?type=all&collection=" + type + "&page=" + 1 + "&gymid=" + gymId + "&org_id=" + orgId;

        Request<JSONArray> arrayRequest = new com.android.volley.toolbox.JsonArrayRequest(
                url, new ReportResponseListener(this, type, range), new CollectionErrorListener(this));

        arrayRequest.setRetryPolicy(new CollectionRequestRetryPolicy(this));

        getRequestQueue().add(arrayRequest);
    }


    final void loadPage(String type, String range, int current_page) {

        // Same query as reloadReport but with the given page number. Replies are appended by
        // CollectionDataSuccessListener, and any error is reported by CollectionCompletedListener.
        String url = baseUrl + "/coll_range.php?type=all&collection=" + type + "&page=" + current_page + "&gymid=" + gymId + "&org_id=" + orgId;


        Request<JSONArray> arrayRequest = new com.android.volley.toolbox.JsonArrayRequest(
                url, new CollectionDataSuccessListener(this), new CollectionCompletedListener(this));

        arrayRequest.setRetryPolicy(new CollectionDataRetryPolicy(this));

        getRequestQueue().add(arrayRequest);

    }


    final void showDateRangeDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(LayoutIds.dialog_collrange_m);
        // Not cancelable, so back presses and outside taps do not close it; closing is left to its
        // buttons' listeners.
        dialog.setCancelable(false);

        // Resetting the mode together with the checked button and the visible layout makes each
        // opening start in single-date mode, whatever was chosen before.
        dateMode = "day";
        final RadioGroup rgMode = (RadioGroup) dialog.findViewById(ResourceIds.rg_reportby);
        RadioButton rbDate = (RadioButton) dialog.findViewById(ResourceIds.rb_date);
        RadioButton rbDateRange = (RadioButton) dialog.findViewById(ResourceIds.rb_daterange);
        rbDate.setChecked(true);

        final LinearLayout lldate = (LinearLayout) dialog.findViewById(ResourceIds.lldate);
        final LinearLayout llfrom = (LinearLayout) dialog.findViewById(ResourceIds.llfrom);
        final LinearLayout llto = (LinearLayout) dialog.findViewById(ResourceIds.llto);

        final TextView tvdate = (TextView) dialog.findViewById(ResourceIds.tv_date);
        final TextView tvfromdate = (TextView) dialog.findViewById(ResourceIds.tv_fromdate);
        final TextView tvtodate = (TextView) dialog.findViewById(ResourceIds.tv_todate);

        lldate.setVisibility(View.VISIBLE);
        llfrom.setVisibility(View.GONE);
        llto.setVisibility(View.GONE);

        rgMode.setOnCheckedChangeListener(new DateModeCheckedListener(this, lldate, llfrom, llto));

        // The button found by btn_cancle gets DismissDialogListener. btn_ok hands the three date
        // views and the dialog to DateRangeClickListener.
        final Button btnSubmit = (Button) dialog.findViewById(ResourceIds.btn_cancle);
        final Button btnOk = (Button) dialog.findViewById(ResourceIds.btn_ok);

        tvdate.setOnClickListener(new DateClickListener(this, tvdate));
        tvfromdate.setOnClickListener(new FromDateClickListener(this, tvfromdate));
        tvtodate.setOnClickListener(new ToDateClickListener(this, tvtodate));

        btnSubmit.setOnClickListener(new DismissDialogListener(this, dialog));

        btnOk.setOnClickListener(new DateRangeClickListener(this, tvdate, dialog, tvfromdate, tvtodate));

        dialog.show();
        // Sized after show to the full width and to the height of its content.
        dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }


    /**
     * Opens a date picker starting at today. The TextView that asked for it is handed to
     * DatePickedListener along with the picker.
     */
    void showDatePicker(TextView tvdate, final String mode) {
        Calendar oCalendar = Calendar.getInstance();
        year = oCalendar.get(Calendar.YEAR);
        month = oCalendar.get(Calendar.MONTH);
        day = oCalendar.get(Calendar.DAY_OF_MONTH);

        datePicker = new DatePickerDialog(CollectionReport.this, new DatePickedListener(this, tvdate), year, month, day);
        datePicker.show();

        // Capping at one second before now keeps today selectable while ruling out future days.
        datePicker.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
    }


    /**
     * Converts a yyyy-MM-dd string to a month abbreviation, a two-digit day, a comma and the year,
     * using the default locale for the month name. Returns null and prints the stack trace when
     * parsing fails.
     */
    public String formatDate(String dateString) {
        SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat targetFormat = new SimpleDateFormat("MMM dd, yyyy");
        Date date;

        String formattedDate = null;
        try {
            date = originalFormat.parse(dateString);
            formattedDate = targetFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }


    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        final MenuInflater inflater = getMenuInflater();
        inflater.inflate(MenuResources.menu_collection, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each period item stores its server type and its display label, then reloads from page 1.
        // Home closes the screen.
        if (item.getItemId() == ResourceIds.menu_today) {
            reportType = "today";
            rangeLabel = "Today";
            reloadReport(reportType, rangeLabel);
        } else if (item.getItemId() == ResourceIds.menu_week) {
            reportType = "7days";
            rangeLabel = "This Week";
            reloadReport(reportType, rangeLabel);
        } else if (item.getItemId() == ResourceIds.menu_month) {
            reportType = "month";
            rangeLabel = "This Month";
            reloadReport(reportType, rangeLabel);
        } else if (item.getItemId() == ResourceIds.menu_year) {
            reportType = "year";
            rangeLabel = "This Year";
            reloadReport(reportType, rangeLabel);
        } else if (item.getItemId() == ResourceIds.menu_all) {
            reportType = "all";
            rangeLabel = "Total";
            reloadReport(reportType, rangeLabel);
        } else if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, including ones not matched above.
        return true;
    }


}
