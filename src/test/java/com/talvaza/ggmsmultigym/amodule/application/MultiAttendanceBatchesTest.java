/*
 * Exercises the multi-gym admin screens for attendance, batches and classes, logged in to GYM2, by
 * driving their views and checking the results both on screen and through direct server calls made
 * via Desk. Each test instance gets a short random tag, appended to every name it creates, so rows
 * from earlier runs on the same server can't match. Helpers select spinner items once they load,
 * record punches straight on the server and poll the server's logs until a punch appears. The
 * calendar tests skip the server and hand CalenderAct a prepared class list, then tap days by
 * computing their cell positions.
 */
package com.talvaza.ggmsmultigym.amodule.application;

import static com.talvaza.ggms.amodule.application.Desk.rowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import app.adapter.schedule.ClassScheduleItem;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.talvaza.ggms.R;
import com.talvaza.ggms.Screens;
import com.talvaza.ggms.amodule.application.Desk;
import com.talvaza.ggmsmultigym.amodule.application.addAttendance.AddAttendance;
import com.talvaza.ggmsmultigym.amodule.application.addAttendance.MyAttendance;
import com.talvaza.ggmsmultigym.amodule.application.attandance.activity.AttandanceHistory;
import com.talvaza.ggmsmultigym.amodule.application.attandance.activity.AttandanceToday;
import com.talvaza.ggmsmultigym.amodule.application.batch.activity.AddBatch;
import com.talvaza.ggmsmultigym.amodule.application.batch.activity.ManageBatch;
import com.talvaza.ggmsmultigym.amodule.application.scheduling.CalenderAct;
import com.talvaza.ggmsmultigym.amodule.application.scheduling.ManageClass;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Multi-gym admin: attendance, one's own attendance, batches, classes and their calendar. */
@RunWith(RobolectricTestRunner.class)
public class MultiAttendanceBatchesTest {
    /**
     * nanoTime modulo 1000000 yields up to six digits, for example "M482913", enough to keep names
     * distinct between runs.
     */
    private final String tag = "M" + System.nanoTime() % 1000000;
    private String org;

    @Before
    public void login() throws Exception {
        Desk.session("GYM2");
        // The first organisation the server lists for GYM2 is the one every created member and
        // punch belongs to.
        org = new JSONArray(Desk.call("view_org.php", "gymid", "GYM2")).getJSONObject(0).getString("id");
    }

    private static void pick(Spinner spinner, String text) {
        // Spinner items load asynchronously, so the search repeats for up to 10 seconds; a null
        // adapter just means "not yet", and the first item containing the text wins.
        assertTrue(Screens.idleUntil(() -> {
            for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
                if (String.valueOf(spinner.getAdapter().getItem(i)).contains(text)) {
                    spinner.setSelection(i);
                    return true;
                }
            }
            return false;
        }, 10000));
        // Lets the selection's listener run before the caller acts on it.
        Screens.idle(100);
    }

    private void punch(String who) throws Exception {
        // Posts straight to the server with a fixed time of 06:30:00 today, which the screens are
        // then expected to show.
        Desk.call("add_attendance.php", "gymid", "GYM2", "org_id", org, "punchingcode", who, "date", LocalDate.now().toString(), "time", "06:30:00");
    }

    private static boolean punched(String type, String field, String id) {
        // A failed request counts as not found yet, so polling continues instead of failing the
        // test.
        return Screens.idleUntil(() -> {
            try {
                return Desk.find(Desk.call("today_logs.php", "type", type, "gymid", "GYM2"), field, id) != null;
            } catch (Exception e) {
                return false;
            }
        }, 10000);
    }

    @Test
    public void memberAndStaffAttendanceMarked() throws Exception {
        String member = Desk.member("GYM2", org, "Punch " + tag, "100", "0", "gym");
        AddAttendance screen = Screens.start(AddAttendance.class, new Intent());
        pick(screen.findViewById(R.id.sp_uName), "Punch " + tag);
        screen.findViewById(R.id.btn_submit).performClick();
        assertTrue(punched("member", "member_id", member));
        ((RadioButton) screen.findViewById(R.id.rb_staff)).performClick();
        pick(screen.findViewById(R.id.sp_uName), "Multi Admin");
        screen.findViewById(R.id.btn_submit).performClick();
        String admin = screen.getSharedPreferences("appSession", 0).getString("userId", "");
        assertTrue(punched("staff", "person_id", admin));
    }

    @Test
    public void attendanceNeedsAName() throws Exception {
        AddAttendance screen = Screens.start(AddAttendance.class, new Intent());
        // Waits for the screen to load before submitting with no name chosen.
        Screens.idle(500);
        screen.findViewById(R.id.btn_submit).performClick();
        assertTrue(Desk.toasted("Please select Name"));
    }

    @Test
    public void myAttendanceShowsOwnPunches() throws Exception {
        String me = RuntimeEnvironment.getApplication()
                .getSharedPreferences("appSession", 0).getString("userId", "");
        punch(me);
        // The expected row count comes from the server's own log for this user, so punches from
        // earlier runs don't break the check.
        int mine = new JSONArray(Desk.call("view_logs.php", "id", me, "gymid", "GYM2")).length();
        MyAttendance screen = Screens.start(MyAttendance.class, new Intent().putExtra("aData", "06:30:00"));
        assertTrue(Screens.idleUntil(() -> ((android.view.ViewGroup) screen.findViewById(R.id.rv_attandancelog)).getChildCount() == mine, 10000));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void todayAndHistoryOfAMember() throws Exception {
        String member = Desk.member("GYM2", org, "Seen " + tag, "100", "0", "gym");
        punch(member);
        // Two punches of the same member are expected to show in the history as one IN and one
        // OUT.
        punch(member);
        AttandanceToday today = Screens.start(AttandanceToday.class, new Intent());
        // 06:30:00 is expected in 12-hour form on the today screen.
        assertTrue(Desk.texts(rowOf(today, R.id.rv_attandance, "Seen " + tag)).contains("06:30 AM"));
        AttandanceHistory history = Screens.start(AttandanceHistory.class, new Intent());
        pick(history.findViewById(R.id.sp_uName), "Seen " + tag);
        android.view.ViewGroup logs = history.findViewById(R.id.rv_attandancelog);
        assertTrue(Screens.idleUntil(() -> Desk.texts(logs).contains("IN") && Desk.texts(logs).contains("OUT")
                && Desk.texts(logs).contains("06:30"), 10000));
    }

    @Test
    public void batchAddedListedEditedDeleted() throws Exception {
        AddBatch add = Screens.start(AddBatch.class, new Intent());
        ((EditText) add.findViewById(R.id.et_batch)).setText("Dawn " + tag);
        ((EditText) add.findViewById(R.id.et_limit)).setText("15");
        add.findViewById(R.id.btn_submit).performClick();
        // Saving a batch returns to the batch list, which is where the edit and delete icons live.
        Activity list = Screens.next(add, 10000);
        assertTrue(list instanceof ManageBatch);
        rowOf(list, R.id.rv_batch, "Dawn " + tag).findViewById(R.id.iv_edit).performClick();
        Activity edit = Screens.next(list, 5000);
        EditText name = edit.findViewById(R.id.et_batch);
        assertEquals("Dawn " + tag, name.getText().toString());
        name.setText("Dusk " + tag);
        edit.findViewById(R.id.btn_submit).performClick();
        Activity again = Screens.next(edit, 10000);
        // The limit was never edited, so finding "15" on the renamed batch proves the edit kept
        // the other fields.
        JSONObject batch = Desk.find(Desk.call("batch_list.php", "gymid", "GYM2"), "batch", "Dusk " + tag);
        assertEquals("15", batch.getString("b_limit"));
        rowOf(again, R.id.rv_batch, "Dusk " + tag).findViewById(R.id.iv_delete).performClick();
        // Deleting asks for confirmation; the positive button confirms it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Screens.idleUntil(() -> Desk.row(again.findViewById(R.id.rv_batch), "Dusk " + tag) == null, 10000));
        // Checks the server by id as well, since the list could hide a row the server still has.
        assertNull(Desk.find(Desk.call("batch_list.php", "gymid", "GYM2"), "id", batch.getString("id")));
    }

    @Test
    public void batchNeedsNameAndLimit() throws Exception {
        AddBatch add = Screens.start(AddBatch.class, new Intent());
        add.findViewById(R.id.btn_submit).performClick();
        // Each missing field shows its own message, name first: the limit message only appears
        // once a name is given.
        assertTrue(Screens.idleUntil(() -> Desk.shows(add, add.getString(R.string.insert_batch_name)), 5000));
        ((EditText) add.findViewById(R.id.et_batch)).setText("Late " + tag);
        add.findViewById(R.id.btn_submit).performClick();
        assertTrue(Screens.idleUntil(() -> Desk.shows(add, add.getString(R.string.insert_batch_limit)), 5000));
    }

    @Test
    public void classScheduleListed() throws Exception {
        // Created through the server with dates in 2030, so the class is still upcoming whenever
        // the test runs.
        Desk.call("scheduling.php", "type", "add", "gymid", "GYM2", "org_id", org, "title", "Zumba " + tag, "cat_name", "Dance",
                "start_date", "2030-02-01", "end_date", "2030-02-10", "time_r", "18:00", "subs_limit", "20", "amt", "450");
        ManageClass screen = Screens.start(ManageClass.class, new Intent());
        View row = rowOf(screen, R.id.rv_class, "Zumba " + tag);
        assertNotNull(row);
        assertTrue(Desk.texts(row).contains("450"));
    }

    @Test
    public void calendarShowsTheClassesOfATappedDay() throws Exception {
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        ClassScheduleItem item = new ClassScheduleItem();
        item.setClassId("1");
        item.setPlanName("Spin " + tag);
        item.setCategory("Cycling");
        // The range covers days 10 through 12 of the current month, written as start and end
        // joined by "~".
        item.setDateRange(first.plusDays(9) + "~" + first.plusDays(11));
        item.setTime("07:00");
        item.setAvailability("5");
        item.setNote("1");
        item.setAmount("200");
        item.setStatus("0");
        item.setTrainer("");
        ArrayList<ClassScheduleItem> classes = new ArrayList<>();
        classes.add(item);
        Bundle bundle = new Bundle();
        bundle.putSerializable("ARRAYLIST", classes);
        CalenderAct screen = Screens.start(CalenderAct.class, new Intent().putExtra("BUNDLE", bundle));
        CompactCalendarView calendar = screen.findViewById(R.id.compactcalendar_view);
        Screens.idle(100);
        // Day 11 falls inside the range, so the class row appears.
        tap(calendar, 11);
        assertNotNull(rowOf(screen, R.id.rv_class, "Spin " + tag));
        // The range's last day shows the class too.
        tap(calendar, 12);
        Screens.idle(100);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rv_class).getVisibility());
        // Day 20 lies outside the range, so the list hides.
        tap(calendar, 20);
        Screens.idle(100);
        assertEquals(View.GONE, screen.findViewById(R.id.rv_class).getVisibility());
        String title = ((TextView) screen.findViewById(R.id.tvTitle)).getText().toString();
        screen.findViewById(R.id.iv_month_forward).performClick();
        Screens.idle(100);
        // Moving forward one month must change the title, even though the class list is unchanged.
        assertTrue(!title.equals(((TextView) screen.findViewById(R.id.tvTitle)).getText().toString()));
    }

    @Test
    public void calendarOpensWithAClassThatHasNoStartDate() throws Exception {
        ClassScheduleItem item = new ClassScheduleItem();
        item.setPlanName("Yoga " + tag);
        // The start date is left empty, and the screen must still open and show its calendar.
        item.setDateRange("~" + LocalDate.now());
        ArrayList<ClassScheduleItem> classes = new ArrayList<>();
        classes.add(item);
        Bundle bundle = new Bundle();
        bundle.putSerializable("ARRAYLIST", classes);
        CalenderAct screen = Screens.start(CalenderAct.class, new Intent().putExtra("BUNDLE", bundle));
        assertTrue(screen.findViewById(R.id.compactcalendar_view).isShown());
    }

    /** A tap on the day of the shown month (the calendar draws a weekday row, then weeks from Sunday). */
    private static void tap(CompactCalendarView calendar, int day) {
        Calendar month = Calendar.getInstance();
        month.set(Calendar.DAY_OF_MONTH, 1);
        // Offsets the day by the weekday of the 1st. If the 1st is a Wednesday (4), day 11 gets
        // index 10 + 3 = 13, the Saturday of the second week.
        int index = day - 1 + month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        // The view is split into seven columns and seven rows (weekday header plus up to six
        // weeks); the minimum of 1 keeps the coordinates from collapsing to zero on an unsized
        // view.
        float cw = Math.max(1, calendar.getWidth() / 7);
        float ch = Math.max(1, calendar.getHeight() / 7);
        float x = (index % 7) * cw + cw / 2;
        // The extra row skips the weekday header, so index 13 lands in row 2, at 2.5 cell heights.
        float y = (index / 7 + 1) * ch + ch / 2;
        long t = SystemClock.uptimeMillis();
        // A down then an up at the same point, 50 ms apart, is read as a tap on that day of the
        // month the calendar currently shows.
        calendar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
