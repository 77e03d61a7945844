/*
 * Shows collections for a chosen period. onCreate reads the base URL and gym id from the
 * "appSession" preferences, takes an optional "type" and "range" from the launching intent, and
 * calls loadCollections. loadCollections requests page 1 through PageResponseListener.
 * loadCollectionPage fetches later pages: CollectionResponseListener appends their rows to items,
 * and a failed page ends loading with a completion message. The overflow menu reloads fixed
 * ranges. The floating button opens a dialog whose listeners pick dates and share reportBy with
 * this activity. Every request goes through one lazily created queue, which onDestroy stops.
 */
package com.talvaza.ggms.amodule.application.report.collection.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.report.collection.CollectionAdapter;
import app.report.collection.CollectionItem;

import com.android.volley.toolbox.Volley;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.ActivityHelper;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;

public class CollectionReport
        extends androidx.appcompat.app.AppCompatActivity
        implements CollectionAdapter.CollectionCallback {
    /**
     * pickedDay, pickedMonth and pickedYear are set from the current date each time showDatePicker
     * runs.
     */
    int pickedDay;

    /**
     * Reset to 1 whenever loadCollections starts a new range.
     */
    int page;
    int pickedMonth;
    LinearLayout resultLayout;
    /**
     * Sent as the collection query value: "all", "year", "7days", "month" or "today" from the
     * menu, or the launching intent's "type" extra.
     */
    String reportType;
    String rangeStart;
    String rangeEnd;
    /**
     * Label shown in rangeText for the current range.
     */
    String reportRange;
    /**
     * Either "day" or "range"; set by showRangeDialog and RangeTypeCheckListener, and passed on by
     * the date click listeners.
     */
    String reportBy;
    RecyclerView collectionList;
    /**
     * Replaced by loadCollections for each range; CollectionResponseListener appends follow-up
     * page rows to it.
     */
    List<CollectionItem> items;
    CollectionAdapter adapter;
    String gymId;
    TextView totalRangeText;
    TextView rangeText;
    String baseUrl;
    FloatingActionButton dateFab;
    DatePickerDialog datePicker;
    /**
     * Cleared by CollectionResponseListener at the start of each follow-up page.
     */
    String lastEntryDate;
    TextView collectionTotalText;
    int pickedYear;
    ProgressBar progressBar;
    RelativeLayout mainLayout;
    String total;
    private RequestQueue requestQueue;


    /**
     * Defaults used when the activity starts without extras: all collections labelled "Total",
     * single-day picking, page 1.
     */
    public CollectionReport() {
        reportType = "all";
        reportRange = "Total";
        rangeStart = "";
        rangeEnd = "";
        reportBy = "day";
        page = 1;
        lastEntryDate = "";
        total = "0";
    }

     /**
      * Starts a fresh load for one range. It resets page to 1, shows the trimmed label, and hides
      * the list and result area behind the progress bar. It then swaps in a new empty items list
      * before requesting page 1, so rows from an earlier range cannot mix in. A failure goes to
      * CollectionErrorListener, which reveals an empty result.
      */
     final void loadCollections(final String collection, String rangeLabel) {
        page = 1;
        rangeText.setText(rangeLabel.trim());
        this.collectionList.setVisibility(View.GONE);
        this.resultLayout.setVisibility(View.GONE);
        this.items = new ArrayList<CollectionItem>();
        this.progressBar.setVisibility(View.VISIBLE);
        // The type parameter is always "all" and page is fixed at 1 here; the chosen range travels
        // only in the collection parameter.
        Request<JSONArray> request = new com.android.volley.toolbox.JsonArrayRequest(this.baseUrl + "/coll_range.php?type=all&collection=" + collection + "&page=1&gymid=" + this.gymId, new PageResponseListener(this, collection, rangeLabel), new CollectionErrorListener(this));
        request.setRetryPolicy(new CollectionRetryPolicy(this));
        getRequestQueue().add(request);
    }

     /**
      * Requests page n of the same range. Rows are appended by CollectionResponseListener. A
      * failure is reported as completion by CollectionCompleteListener, so a failed page is what
      * ends the paging. The page field is not changed here.
      */
     final void loadCollectionPage(String collection, String rangeLabel, int n) {
        Request<JSONArray> request = new com.android.volley.toolbox.JsonArrayRequest(this.baseUrl + "/coll_range.php?type=all&collection=" + collection + "&page=" + n + "&gymid=" + this.gymId, new CollectionResponseListener(this), new CollectionCompleteListener(this));
        request.setRetryPolicy(new CollectionReportRetryPolicy(this));
        getRequestQueue().add(request);
    }

     final void showRangeDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_collrange);
        // Not cancelable, so only the Cancel and OK buttons close it.
        dialog.setCancelable(false);
        // reportBy is reset on every opening, so the dialog always starts in single-date mode,
        // whatever was chosen before.
        this.reportBy = "day";
        RadioGroup group = (RadioGroup)dialog.findViewById(R.id.rg_reportby);
        RadioButton radioButton = (RadioButton)dialog.findViewById(R.id.rb_date);
        RadioButton rangeButton = (RadioButton)dialog.findViewById(R.id.rb_daterange);
        // This is checked before the group's listener is attached below, so the initial check does
        // not run RangeTypeCheckListener; the three visibility calls that follow set the
        // single-date layout by hand.
        radioButton.setChecked(true);
        LinearLayout dateLayout = (LinearLayout)dialog.findViewById(R.id.lldate);
        LinearLayout fromLayout = (LinearLayout)dialog.findViewById(R.id.llfrom);
        LinearLayout toLayout = (LinearLayout)dialog.findViewById(R.id.llto);
        TextView dateView = (TextView)dialog.findViewById(R.id.tv_date);
        TextView fromView = (TextView)dialog.findViewById(R.id.tv_fromdate);
        TextView toView = (TextView)dialog.findViewById(R.id.tv_todate);
        dateLayout.setVisibility(View.VISIBLE);
        fromLayout.setVisibility(View.GONE);
        toLayout.setVisibility(View.GONE);
        group.setOnCheckedChangeListener(new RangeTypeCheckListener(this, dateLayout, fromLayout, toLayout));
        Button cancelButton = (Button)dialog.findViewById(R.id.btn_cancle);
        Button okButton = (Button)dialog.findViewById(R.id.btn_ok);
        dateView.setOnClickListener(new DateViewClickListener(this, dateView));
        fromView.setOnClickListener(new FromDateClickListener(this, fromView));
        toView.setOnClickListener(new ToDateClickListener(this, toView));
        cancelButton.setOnClickListener(new RangeCancelListener(this, dialog));
        // The OK listener gets all three date views and the dialog, so it can read whichever
        // fields the current mode uses.
        okButton.setOnClickListener(new ApplyDateFilterListener(this, dateView, dialog, fromView, toView));
        dialog.show();
        // Called after show(). The values -1 and -2 are MATCH_PARENT and WRAP_CONTENT, which give
        // a full-width dialog sized to its content.
        dialog.getWindow().setLayout(-1, -2);
    }

     /**
      * Opens a DatePickerDialog that starts on today. The chosen date goes to a DatePickerListener
      * that holds the target TextView. The rangeMode argument is not read here.
      */
     final void showDatePicker(TextView textView, String rangeMode) {
        Calendar calendar = Calendar.getInstance();
        // Field numbers 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. MONTH is zero-based,
        // which is the form DatePickerDialog expects.
        this.pickedYear = calendar.get(1);
        this.pickedMonth = calendar.get(2);
        this.pickedDay = calendar.get(5);
        DatePickerListener datePickerListener = new DatePickerListener(this, textView);
        this.datePicker = new DatePickerDialog(this, datePickerListener, this.pickedYear, this.pickedMonth, this.pickedDay);
        this.datePicker.show();
        // The latest selectable moment is one second before now, so today can be picked but future
        // dates cannot.
        this.datePicker.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000L);
    }

    /**
     * Reformats yyyy-MM-dd text into an abbreviated month name, a two-digit day and the year,
     * using the default locale. parse(String) ignores trailing text such as a time part. Text it
     * cannot parse gives null rather than an exception.
     */
    public String formatDate(String date) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd, yyyy");
        String formatted;
        try {
            formatted = simpleDateFormat.format(inputFormat.parse(date));
        }
        catch (ParseException parseException) {
            parseException.printStackTrace();
            formatted = null;
        }
        return formatted;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(this, "");
        this.setContentView(R.layout.a_collection_report);
        this.getSupportActionBar().setTitle("Collection Report");
        this.mainLayout = (RelativeLayout)this.findViewById(R.id.mainrl);
        SharedPreferences sharedPreferences = this.getSharedPreferences("appSession", MODE_PRIVATE);
        this.baseUrl = sharedPreferences.getString("userBaseUrl", "");
        this.gymId = sharedPreferences.getString("gymSubsID", "");
        // When any extras exist, both values are read from them; getStringExtra returns null for a
        // missing key, which would replace the constructor defaults.
        if (this.getIntent().getExtras() != null) {
            this.reportType = this.getIntent().getStringExtra("type");
            this.reportRange = this.getIntent().getStringExtra("range");
        }
        this.progressBar = (ProgressBar)this.findViewById(R.id.pbar);
        this.progressBar.setVisibility(View.GONE);
        this.resultLayout = (LinearLayout)this.findViewById(R.id.llResult);
        this.rangeText = (TextView)this.findViewById(R.id.tv_range);
        this.collectionTotalText = (TextView)this.findViewById(R.id.tv_tcollection);
        this.totalRangeText = (TextView)this.findViewById(R.id.total_range);
        // The result area stays hidden until a response or error listener reveals it.
        this.resultLayout.setVisibility(View.GONE);
        this.collectionList = (RecyclerView)this.findViewById(R.id.rv_collection);
        this.collectionList.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getBaseContext(), LinearLayoutManager.VERTICAL, false);
        this.collectionList.setLayoutManager(linearLayoutManager);
        // The first load runs before the floating button is wired, using the intent's range or the
        // "all"/"Total" defaults.
        this.loadCollections(this.reportType, this.reportRange);
        this.dateFab = (FloatingActionButton)this.findViewById(R.id.fabdate);

        dateFab.setOnClickListener(new DateFabClickListener(this));
    }

    /**
     * Built on first use so every request shares one queue, which onDestroy can stop.
     */
    private RequestQueue getRequestQueue() {
        if (this.requestQueue == null) {
            this.requestQueue = Volley.newRequestQueue(this);
        }
        return this.requestQueue;
    }

    @Override
    protected void onDestroy() {
        // Stopping halts the queue's dispatching. Clearing the field means a later
        // getRequestQueue() would build a new queue.
        if (this.requestQueue != null) {
            this.requestQueue.stop();
            this.requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_collection, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Each range item stores its type and label, then reloads from page 1 through
        // loadCollections. Home finishes the activity, and unknown ids fall to default without
        // effect.
        switch (menuItem.getItemId()) {
            default: {
                break;
            }
            case R.id.menu_year: {
                this.reportType = "year";
                this.reportRange = "This Year";
                this.loadCollections(this.reportType, this.reportRange);
                break;
            }
            case R.id.menu_week: {
                this.reportType = "7days";
                this.reportRange = "This Week";
                this.loadCollections(this.reportType, this.reportRange);
                break;
            }
            case R.id.menu_month: {
                this.reportType = "month";
                this.reportRange = "This Month";
                this.loadCollections(this.reportType, this.reportRange);
                break;
            }
            case R.id.menu_today: {
                this.reportType = "today";
                this.reportRange = "Today";
                this.loadCollections(this.reportType, this.reportRange);
                break;
            }
            case R.id.menu_all: {
                this.reportType = "all";
                this.reportRange = "Total";
                this.loadCollections(this.reportType, this.reportRange);
                break;
            }
            case android.R.id.home: {
                this.finish();
                break;
            }
        }
        // Returns true for every item, including unhandled ones.
        return true;
    }
}
