/*
 * Hosts the member's class screen: an all-classes list loaded from the gym's scheduling endpoint,
 * and a month calendar whose marked days load the same data into a second list. onCreate reads the
 * base URL and gym id from shared preferences, wires the views, starts the all-classes load and
 * then builds the calendar. Both loads share the classes and adapter fields, which their response
 * listeners fill in, and they share one lazily created Volley queue that onDestroy stops. The
 * month arrows and the day listener keep selectedDate and the title in step.
 */
package com.talvaza.ggms.umodule.gympack.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.member.plan.adapter.MemberClass;
import app.member.plan.adapter.MemberClassAdapter;

import com.android.volley.toolbox.Volley;

import com.talvaza.ggms.R;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.Event;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;

public class Classess extends AppCompatActivity {
    /**
     * These view fields are package-visible because the separate listener classes read and toggle
     * them directly.
     */
    LinearLayout mainLayout, allClassLayout, calendarLayout;
    ProgressBar allClassProgress, dateProgress;
    RadioGroup classTypeGroup;
    RadioButton allClassButton, calendarButton;
    RecyclerView allClassList, dateClassList;

    /**
     * Shared by both loads. Each load swaps in a new empty list, and its response listener appends
     * to whatever list is here when the reply arrives.
     */
    List<MemberClass> classes;
    MemberClassAdapter adapter;

    /**
     * Read once in onCreate. Both request URLs are built by joining baseUrl and gymId.
     */
    String baseUrl, gymId, userId, userName;


    /**
     * Sets up the calendar half of the screen, including dateProgress and dateClassList, which
     * loadDateClasses depends on.
     */
    private void initCalendar() {
        calendarView = (com.github.sundeepk.compactcalendarview.CompactCalendarView) findViewById(R.id.compactcalendar_view);
        calendarView.setUseThreeLetterAbbreviation(true);
        dateProgress = (ProgressBar) findViewById(R.id.pbarDate);
        dateProgress.setVisibility(View.GONE);
        dateClassList = (RecyclerView) findViewById(R.id.rv_dateClass);
        RecyclerView.LayoutManager manager = new LinearLayoutManager(getBaseContext(),
                LinearLayoutManager.VERTICAL, false);
        dateClassList.setLayoutManager(manager);
        SimpleDateFormat sdf = new SimpleDateFormat("MMMM yyyy");
        String date = sdf.format(new Date());
        final TextView title = (AppCompatTextView) findViewById(R.id.tvTitle);
        title.setText(date);
        ImageView ivForward = (ImageView) findViewById(R.id.iv_month_forward);
        ImageView ivBack = (ImageView) findViewById(R.id.iv_month_back);

        // Formatting the current moment and parsing it back drops the time of day: an afternoon
        // time comes back as midnight of that day in the device time zone. The same df goes to
        // both arrow listeners, so selectedDate stays at midnight.
        final DateFormat df = new SimpleDateFormat("MMMM dd, yyyy");
        Date currentDate = new Date();
        String cDate = df.format(currentDate);

        try {
            selectedDate = df.parse(cDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        calendarView.setCurrentDate(selectedDate);
        // Fixed sample attendance markers shown on the calendar
        Event event = new Event(Color.GREEN, 1515090600000L, "Present");
        // This marker shares its timestamp with the first one, so that day carries two events and
        // a tap on it loops twice in the day listener.
        Event event2 = new Event(Color.GREEN, 1515090600000L, "Present2");
        Event event3 = new Event(Color.GREEN, 1515522600000L, "Present");
        Event event4 = new Event(Color.GREEN, 1515954600000L, "Present");
        Event event5 = new Event(Color.RED, 1516386600000L, "Absent");
        Event event6 = new Event(Color.RED, 1517682600000L, "Absent");
        Event event7 = new Event(Color.GREEN, 1518028200000L, "Present");
        events.add(event);
        events.add(event2);
        events.add(event3);
        events.add(event4);
        events.add(event5);
        events.add(event6);
        events.add(event7);
        // The colour sets each marker's dot. The data strings are what the day listener compares
        // against "Present" and "Absent".
        calendarView.addEvents(events);

        ivForward.setOnClickListener(new NextMonthListener(this, df, title));

        ivBack.setOnClickListener(new PreviousMonthListener(this, df, title));


        // The listener is attached last, after dateClassList and dateProgress exist, because
        // tapping a marked day calls loadDateClasses.
        calendarView.setListener(new CalendarDayListener(this, title));
    }

    Date selectedDate;
    CompactCalendarView calendarView;


    List<Event> events = new ArrayList<>();

    private com.android.volley.RequestQueue requestQueue;

    /**
     * Created on first use so both loads share one queue. onDestroy stops it and clears the field,
     * so a later call would build a new queue.
     */
    private com.android.volley.RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }


    /**
     * Called from the day listener. Hides the date list and shows its spinner until
     * DateClassesResponseListener or DateClassesErrorListener runs.
     */
    final void loadDateClasses() {
        dateClassList.setVisibility(View.GONE);
        classes = new ArrayList<>();
        dateProgress.setVisibility(View.VISIBLE);

        // This is the same scheduling URL as loadAllClasses and no date is added, so the date list
        // receives the same classes.
        String url = baseUrl + "/scheduling.php?type=view&gymid=" + gymId;


        final com.android.volley.Request<JSONArray> request = new com.android.volley.toolbox.JsonArrayRequest(url, new DateClassesResponseListener(this),
                new DateClassesErrorListener(this));
        request.setRetryPolicy(new ClassesRetryPolicy(this));
        getRequestQueue().add(request);
    }

    /**
     * Called at start-up and each time the all-classes option is chosen. The list is reset first
     * so a reload does not add to the previous rows.
     */
    final void loadAllClasses() {
        allClassList.setVisibility(View.GONE);
        classes = new ArrayList<>();
        allClassProgress.setVisibility(View.VISIBLE);

        String url = baseUrl + "/scheduling.php?type=view&gymid=" + gymId;


        com.android.volley.Request<JSONArray> request = new com.android.volley.toolbox.JsonArrayRequest(url, new ClassesResponseListener(this),
                new ClassesErrorListener(this));
        request.setRetryPolicy(new ClassesReloadRetryPolicy(this));
        getRequestQueue().add(request);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.a_memclasses);

        getSupportActionBar().setTitle("Gym Classes");
        SharedPreferences spf = getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = spf.getString("userBaseUrl", "");
        gymId = spf.getString("gymSubsID", "");

        SharedPreferences spfuser = getSharedPreferences("userappSession", Context.MODE_PRIVATE);
        userId = spfuser.getString("userId", "");
        userName = spfuser.getString("userName", "");

        mainLayout = findViewById(R.id.rlmain);
        allClassLayout = findViewById(R.id.llallClass);
        calendarLayout = findViewById(R.id.llCalenderView);
        // Starts in the all-classes view, matching the load begun below.
        allClassLayout.setVisibility(View.VISIBLE);
        calendarLayout.setVisibility(View.GONE);

        allClassProgress = findViewById(R.id.pbarAll);
        allClassProgress.setVisibility(View.GONE);

        classTypeGroup = findViewById(R.id.rg_class_type);
        allClassButton = findViewById(R.id.rb_allClass);
        calendarButton = findViewById(R.id.rb_calenderView);

        allClassList = findViewById(R.id.rv_allClass);

        classTypeGroup.setOnCheckedChangeListener(new ClassTypeListener(this));

        RecyclerView.LayoutManager manager = new LinearLayoutManager(getBaseContext(),
                LinearLayoutManager.VERTICAL, false);
        allClassList.setLayoutManager(manager);

        // Order matters here: the all-classes list, its progress bar and its layout manager are
        // set before this load, and initCalendar runs after it.
        loadAllClasses();
        initCalendar();
    }

    @Override
    protected void onDestroy() {
        // Stops the dispatcher threads of the queue built from this activity and clears the field.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }


}
