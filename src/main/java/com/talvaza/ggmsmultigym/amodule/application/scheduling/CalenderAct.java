/*
 * Shows a month calendar of the class schedule passed in through the launching intent, marking
 * each day a class runs and listing that day's classes when it is tapped. onCreate turns each
 * item's date range into one green event per day, hands the events to the calendar view, then
 * opens it on the current month. The listener classes in this package read and change the fields
 * here; the month arrows step currentDate and reformat it with monthFormat. The classes of a
 * tapped day are held in dayClasses and classAdapter, which CalendarDayListener replaces on each
 * tap.
 */
package com.talvaza.ggmsmultigym.amodule.application.scheduling;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.adapter.schedule.ClassScheduleAdapter;
import app.adapter.schedule.ClassScheduleItem;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.Event;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class CalenderAct extends AppCompatActivity implements ClassScheduleAdapter.OnItemActionListener {

    CompactCalendarView compactCalendarView;
    SimpleDateFormat monthFormat;
    TextView tvSelectedDate;
    /**
     * First day of the month being shown, at midnight; the arrow listeners step it one month at a
     * time.
     */
    Date currentDate;
    Spinner yearSpinner;
    ArrayAdapter<String> yearAdapter;
    List<String> years;
    /**
     * Four-digit year at the time onCreate ran. The arrow listeners parse it as an int, so it must
     * be set before they fire.
     */
    String currentYear = "";

    /**
     * Calendar events built from classes, one per class per day.
     */
    List<Event> events = new ArrayList<>();

    ArrayList<ClassScheduleItem> classes;
    RecyclerView rvClass;
    ClassScheduleAdapter classAdapter;

    /**
     * Classes of the last tapped day, rebuilt by CalendarDayListener.
     */
    List<ClassScheduleItem> dayClasses;

    String userBaseUrl, userId, selectedOrgId, userPermission, gymSubsId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.a_calender_m);
        SharedPreferences sharedPreferences = getSharedPreferences("appSession",
                Context.MODE_PRIVATE);

        userBaseUrl = sharedPreferences.getString("userBaseUrl", "");
        userPermission = sharedPreferences.getString("userPermission", "");
        gymSubsId = sharedPreferences.getString("gymSubsID", "");
        userId = sharedPreferences.getString("userId", "");
        selectedOrgId = sharedPreferences.getString("selectedorgId", "");

        // The caller must put the class list as a Serializable under "ARRAYLIST" inside a bundle
        // extra named "BUNDLE".
        Bundle args = getIntent().getBundleExtra("BUNDLE");
        classes = (ArrayList<ClassScheduleItem>) args.getSerializable("ARRAYLIST");

        // Shared with the listeners for the header text and for parsing month titles back into
        // dates; parsing "MMMM yyyy" yields the first of that month at midnight.
        monthFormat = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());

        SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM d, yyyy", Locale.ENGLISH);
        compactCalendarView = findViewById(ResourceIds.compactcalendar_view);
        compactCalendarView.setUseThreeLetterAbbreviation(true);

        compactCalendarView.shouldDrawIndicatorsBelowSelectedDays(false);


        tvSelectedDate = findViewById(ResourceIds.tv_selectedDate);
        tvSelectedDate.setVisibility(View.GONE);

        yearSpinner = findViewById(ResourceIds.sp_year);
        setupYearSpinner();

        rvClass = findViewById(ResourceIds.rv_class);
        rvClass.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseContext(),
                LinearLayoutManager.VERTICAL, false);
        rvClass.setLayoutManager(linearLayoutManager);


        final TextView textView = (AppCompatTextView) findViewById(ResourceIds.tvTitle);
        final ImageView nextMonth = findViewById(ResourceIds.iv_month_forward);
        final ImageView backMonth = findViewById(ResourceIds.iv_month_back);

        ImageView ivBack = findViewById(ResourceIds.iv_back);
        ivBack.setOnClickListener(new CalenderBackListener(this));

        // A range holding "~" is read as "start~end", both in yyyy-MM-dd form. Otherwise a range
        // holding "-" is read as a single yyyy-MM-dd day. Any other string adds no event.
        for (int i = 0; i < classes.size(); i++) {
            if (classes.get(i).getDateRange().contains("~")){
                String dateRange = classes.get(i).getDateRange();
                String[] parts = dateRange.split("~");
                String startDate = parts[0];
                String endDate = parts[1];

                List<Date> dates = new ArrayList<>();
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                try {
                     // A parse failure leaves dates empty, so that class gets no events and the
                     // loop goes on. Example: "2021-03-01~2021-03-03" gives three events.
                     dates = getDatesBetween(format.parse(startDate), format.parse(endDate));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                for (int j = 0; j < dates.size(); j++) {
                    long time = dates.get(j).getTime();
                    // Each event carries the class item itself so CalendarDayListener can cast it
                    // back. Its time is the parsed midnight in the device time zone.
                    Event ev = new Event(Color.GREEN, time, classes.get(i));
                    events.add(ev);
                }

            } else if (classes.get(i).getDateRange().contains("-")) {
                String dateRange = classes.get(i).getDateRange();
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    long time = format.parse(dateRange).getTime();
                    Event ev = new Event(Color.GREEN, time, classes.get(i));
                    events.add(ev);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }

        // All events are added in one call, after every day of every class has been built.
        compactCalendarView.addEvents(events);

        Calendar cal = Calendar.getInstance();
        SimpleDateFormat mdformat = new SimpleDateFormat("MMMM");
        SimpleDateFormat sdformat = new SimpleDateFormat("yyyy");
        // mdformat and sdformat use the default locale, as monthFormat does, so the joined text
        // parses back with it.
        String currentMonth = mdformat.format(cal.getTime());
        currentYear = sdformat.format(cal.getTime());

        textView.setText(currentMonth + " " + currentYear);

        try {
            // Parsing the header text again drops the day and time, so currentDate becomes the
            // first of the current month. On a parse error it stays null.
            currentDate = monthFormat.parse((currentMonth + " " + currentYear));

        } catch (ParseException e) {
            e.printStackTrace();
        }

        compactCalendarView.setCurrentDate(currentDate);

        // The listeners are attached last, once currentDate and currentYear hold the values they
        // read.
        yearSpinner.setOnItemSelectedListener(new YearSelectedListener(this));

        nextMonth.setOnClickListener(new NextMonthListener(this, textView));

        backMonth.setOnClickListener(new PreviousMonthListener(this, textView));

        compactCalendarView.setListener(new CalendarDayListener(this, dateFormat, textView));

    }

    /**
     * Fills the year spinner with a fixed list of four years, using the app's spinner item layout;
     * the selection goes to YearSelectedListener.
     */
    private void setupYearSpinner() {
        years = new ArrayList<>();
        years.add("2020");
        years.add("2021");
        years.add("2022");
        years.add("2023");

        yearAdapter = new ArrayAdapter<>(this,
                LayoutIds.spinner_item_m, years);
        yearAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        yearSpinner.setAdapter(yearAdapter);
    }

    /**
     * Returns one Date per day from startDate up to and including endDate, keeping startDate's
     * time of day. Example: 2021-03-01 to 2021-03-03 gives March 1, March 2 and March 3; equal
     * dates give that one day and reversed dates an empty list.
     */
    public static List<Date> getDatesBetween(Date startDate, Date endDate) {
        List<Date> datesInRange = new ArrayList<>();
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(startDate);

        while (!calendar.getTime().after(endDate)) {
            Date result = calendar.getTime();
            datesInRange.add(result);
            // Adding one calendar day crosses month and year ends, for example 2021-01-31 to
            // 2021-02-01. Each getTime call returns a new Date, so the list entries are separate
            // objects.
            calendar.add(Calendar.DATE, 1);
        }

        return datesInRange;
    }

    /**
     * Required by the adapter's listener interface; item actions from this screen's list run no
     * code here.
     */
    @Override
    public void onItemAction(ClassScheduleItem item, String action) {

    }
}
