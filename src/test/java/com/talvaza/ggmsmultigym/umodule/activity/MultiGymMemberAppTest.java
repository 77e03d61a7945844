/*
 * Robolectric tests that drive the member screens of a multi-gym app against server calls made
 * through Desk, each call named after a .php endpoint. Before each test, login opens a session for
 * gym GYM, adds a plan and a member whose names carry a run-unique tag, and writes that member
 * into the userappSession preferences the screens read. Each test starts a screen with Screens,
 * polls with idleUntil until the expected text or view appears, and clicks views by resource id.
 * It then checks toasts, the next started activity or the rows the server now holds. The tag keeps
 * searches such as "Plan " + tag from matching rows left by earlier runs.
 */
package com.talvaza.ggmsmultigym.umodule.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.resources.ResourceIds;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.talvaza.ggms.Screens;
import com.talvaza.ggms.amodule.application.Desk;
import com.talvaza.ggmsmultigym.umodule.gympack.activity.GymPlan;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.LocalDate;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProgressDialog;

/** Multi-gym member app: home, profile, attendance marking and its history, plans for sale, transformation photos. */
@RunWith(RobolectricTestRunner.class)
public class MultiGymMemberAppTest {
    /**
     * Gym id for the session and for every server call below.
     */
    static final String GYM = "GYM2";
    /**
     * The suffix is System.nanoTime modulo 1,000,000, at most six digits; for example 123456789012
     * gives "M789012". It is fixed per test instance, so one test's names all share it.
     */
    private final String tag = "M" + System.nanoTime() % 1000000;
    /**
     * Set in login from the member_id that add_member.php returns, then used as the member in
     * later calls and lookups.
     */
    private String memberId;
    private String org;

    /**
     * Runs before every test, so each test gets its own plan and member. The order matters: org is
     * needed for the plan, and the plan id is needed for the member.
     */
    @Before
    public void login() throws Exception {
        Desk.session(GYM);
        // Takes the first org listed for the gym; an empty list makes getJSONObject(0) throw a
        // JSONException, and the test fails in setup.
        org = new JSONArray(Desk.call("view_org.php", "gymid", GYM)).getJSONObject(0).getString("id");
        String plan = new JSONObject(Desk.call("add_plan.php", "gymid", GYM, "org_id", org, "plan_name", "Plan " + tag, "type", "gym",
                "duo", "30", "pt_duo", "0", "description", "Monthly " + tag, "price", "900")).getString("id");
        // The phone is "95" followed by nanoTime modulo 10^8 with no zero padding, so a remainder
        // of 1234 gives "951234". The start date is today and expiry is 30 days on, so the plan is
        // current.
        memberId = new JSONObject(Desk.call("add_member.php", "gymid", GYM, "org_id", org, "member_name", "Member " + tag,
                "cell_phone", "95" + (System.nanoTime() % 100000000L), "plan_id", plan, "plan_type", "gym",
                "paid_amount", "900", "due_amount", "0", "payment_method", "Cash", "start_date", LocalDate.now().toString(),
                "expiry_date", LocalDate.now().plusDays(30).toString())).getString("member_id");
        // What the multi-gym LoginSuccessListener stores for a member.
        RuntimeEnvironment.getApplication().getSharedPreferences("userappSession", Context.MODE_PRIVATE).edit()
                .putString("userId", memberId).putString("userName", "Member " + tag).putString("userGender", "female")
                .putString("org_id", org).putString("org_name", "Branch").commit();
    }

    /**
     * Polls Desk.shows through Screens.idleUntil with a limit of 10000, so text loaded after the
     * screen starts can still be found; the result feeds assertTrue.
     */
    private static boolean shows(Activity a, String text) {
        return Screens.idleUntil(() -> Desk.shows(a, text), 10000);
    }

    /**
     * Encodes text into a 200 by 200 QR matrix and paints it into a bitmap, giving the barcode
     * detector an image it can decode.
     */
    private static Bitmap qr(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        Bitmap b = Bitmap.createBitmap(m.getWidth(), m.getHeight(), Bitmap.Config.ARGB_8888);
        for (int x = 0; x < m.getWidth(); x++) {
            // A set module becomes a black pixel and an unset one a white pixel, covering the
            // whole bitmap.
            for (int y = 0; y < m.getHeight(); y++) b.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
        }
        return b;
    }

    /** Hands the screen's barcode detector a camera frame showing the code (the stand-in camera sends none). */
    private static void scan(MarkAttandance act, String code) throws Exception {
        // getDeclaredField with setAccessible reaches the field even when it is not public.
        Field f = MarkAttandance.class.getDeclaredField("detector");
        f.setAccessible(true);
        ((BarcodeDetector) f.get(act)).receiveFrame(new Frame.Builder().setBitmap(qr(code)).build());
    }

    @Test
    public void homeShowsTheMembersPlanAndOpensItsScreens() {
        // Starts with an empty intent; the member comes from the preferences written in login.
        UserHome home = Screens.start(UserHome.class, new Intent());
        // Screens.describe is the assertion message, so a failure reports what the screen held.
        assertTrue(Screens.describe(home), shows(home, "Plan " + tag));
        // The plan fragment's list sits in the home's frame.
        assertTrue(((ViewGroup) home.findViewById(ResourceIds.frame_container)).getChildAt(0).findViewById(ResourceIds.rv_myplan) != null);
        // getNextStartedActivity removes the intent it returns, so each assertion sees only the
        // activity started by the click just before it.
        home.findViewById(ResourceIds.user_profile).performClick();
        assertEquals(UserProfile.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(ResourceIds.gym_plan).performClick();
        assertEquals(GymPlan.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(ResourceIds.scan_qr).performClick();
        assertEquals(MarkAttandance.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void exerciseAndReminderTabsShowTheMembersPlanAndDues() throws Exception {
        // The category name carries the tag so the exercise tab can be searched for it.
        String cat = new JSONObject(Desk.call("add_exe_cat.php", "gymid", GYM, "org_id", org, "workout_cat", "Rowing " + tag)).getString("id");
        Desk.call("addassign_exercise.php", "gymid", GYM, "org_id", org, "member_id", memberId, "category", cat, "workout", "{,Row");
        // An add-on sold with an amount due.
        Desk.call("add_addon.php", "gymid", GYM, "org_id", org, "member_id", memberId, "paid_amount", "150", "due_amount", "350", "reminder_date", "2031-01-05");
        UserHome home = Screens.start(UserHome.class, new Intent());
        // The plan tab's bills and slider need it on screen, so tabs switch once they are shown.
        assertTrue(Screens.idleUntil(() -> home.findViewById(ResourceIds.llbill).getVisibility() == View.VISIBLE, 10000));
        ViewGroup slider = home.findViewById(ResourceIds.top_slider);
        // Waits until the slider's first child has been filled with items.
        assertTrue(Screens.idleUntil(() -> ((ViewGroup) slider.getChildAt(0)).getChildCount() > 0, 10000));
        com.google.android.material.bottomnavigation.BottomNavigationView nav = home.findViewById(ResourceIds.bnavigation);
        // Selecting the bottom item swaps the fragment in the home frame.
        nav.setSelectedItemId(ResourceIds.navigation_exercise);
        assertTrue(Screens.describe(home), shows(home, "Rowing " + tag));
        nav.setSelectedItemId(ResourceIds.navigation_reminder);
        // The reminder date is awaited first, so the due amount of 350 can then be checked without
        // waiting.
        assertTrue(Screens.describe(home), shows(home, "2031-01-05") && Desk.shows(home, "350"));
    }

    @Test
    public void measurementTabOfAMemberWithNoMeasurementSaysSoAndStopsLoading() {
        UserHome home = Screens.start(UserHome.class, new Intent());
        assertTrue(Screens.idleUntil(() -> home.findViewById(ResourceIds.llbill).getVisibility() == View.VISIBLE, 10000));
        ((com.google.android.material.bottomnavigation.BottomNavigationView) home.findViewById(ResourceIds.bnavigation))
                .setSelectedItemId(ResourceIds.navigation_measurement);
        ViewGroup frame = home.findViewById(ResourceIds.frame_container);
        // The last child of the frame is the view of the fragment added most recently, which is
        // the measurement tab.
        assertTrue(Screens.describe(home), Screens.idleUntil(() -> frame.getChildCount() > 0
                && frame.getChildAt(frame.getChildCount() - 1).findViewById(ResourceIds.tv_notfount).isShown(), 10000));
        // The loading dialog must be closed once the empty result arrives.
        assertFalse(ShadowProgressDialog.getLatestDialog().isShowing());
    }

    @Test
    public void homeClassTabRequestsAClass() throws Exception {
        // Two days ahead keeps the class in the future whenever the test runs.
        String day = LocalDate.now().plusDays(2).toString();
        Desk.call("scheduling.php", "type", "add", "gymid", GYM, "org_id", org, "title", "Spin " + tag, "cat_name", "Spin",
                "start_date", day, "end_date", day, "time_r", "18:00~19:00", "subs_limit", "5", "amt", "200");
        UserHome home = Screens.start(UserHome.class, new Intent());
        assertTrue(shows(home, "Plan " + tag));
        // The class button reuses the same rv_myplan list, which is why it is looked up after the
        // click.
        home.findViewById(ResourceIds.rb_class).performClick();
        ViewGroup list = home.findViewById(ResourceIds.rv_myplan);
        // A one-element array lets the lambda hand back the row it found, since a lambda cannot
        // assign a local variable.
        View[] row = new View[1];
        assertTrue(Screens.describe(home), Screens.idleUntil(() -> (row[0] = Desk.row(list, "Spin " + tag)) != null, 10000));
        row[0].findViewById(ResourceIds.btn_req).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Desk.toasted("Class request sent successfully"));
        // The row is searched again on each poll, because the list can rebind its views after the
        // request.
        assertTrue(Screens.idleUntil(() -> Desk.row(list, "Spin " + tag) != null && Desk.texts(Desk.row(list, "Spin " + tag)).contains("REQUESTED"), 10000));
    }

    @Test
    public void scanningTheGymsCodeMarksAttendanceAndShowsTheHistory() throws Exception {
        // Camera permission is granted before the screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MarkAttandance act = Screens.start(MarkAttandance.class, new Intent());
        // The code is the gym id and org joined by a dash, for example "GYM2-" followed by the org
        // id.
        scan(act, GYM + "-" + org);
        Activity history = Screens.next(act, 10000);
        assertTrue(history instanceof MemAttendenceHistory);
        JSONArray logs = new JSONArray(Desk.call("view_logs.php", "id", memberId, "gymid", GYM));
        // Exactly one log is expected, because login created a new member with no attendance.
        assertEquals(1, logs.length());
        String date = logs.getJSONObject(0).getString("log_date");
        assertTrue(Screens.describe(history), shows(history, date));
    }

    @Test
    public void scanningAnotherGymsCodeMarksNothing() throws Exception {
        MarkAttandance act = Screens.start(MarkAttandance.class, new Intent());
        // This code does not match GYM and org, so the screen must refuse it, close itself and
        // write no log.
        scan(act, "OTHER-1");
        assertTrue(Desk.toasted("You are not member of this gym"));
        assertTrue(act.isFinishing());
        assertEquals(0, new JSONArray(Desk.call("view_logs.php", "id", memberId, "gymid", GYM)).length());
    }

    @Test
    public void leavingTheScannerReleasesTheCamera() {
        // setup takes the activity through create, start and resume without the Screens helpers.
        ActivityController<MarkAttandance> screen = Robolectric.buildActivity(MarkAttandance.class, new Intent()).setup();
        // No camera is held after setup; toggleFlash is what makes MarkAttandance.camera non-null.
        assertNull(MarkAttandance.camera);
        screen.get().toggleFlash();
        // Kept in a local before teardown so its released state can be checked afterwards.
        android.hardware.Camera camera = MarkAttandance.camera;
        screen.pause().stop().destroy();
        assertTrue(shadowOf(camera).isReleased());
    }

    @Test
    public void transformTrackerWithNoPhotosStopsLoading() {
        // The member from login has no transformation photos, so the screen must still finish
        // loading.
        Screens.start(TransformAct.class, new Intent());
        assertTrue(Screens.loaded(10000));
    }

    @Test
    public void historyListsTheMembersLogs() throws Exception {
        // Logs attendance for this member two days back at 07:15, with the member id as the
        // punching code.
        Desk.call("add_attendance.php", "gymid", GYM, "org_id", org, "punchingcode", memberId,
                "date", LocalDate.now().minusDays(2).toString(), "time", "07:15:00");
        MemAttendenceHistory history = Screens.start(MemAttendenceHistory.class, new Intent().putExtra("aData", ""));
        assertTrue(Screens.describe(history), shows(history, LocalDate.now().minusDays(2).toString()));
    }

    @Test
    public void historyShowsAttendanceMarkedAtNoonAsPm() {
        // Passing "12:05:00" as aData must show "12:05 PM", because hour 12 is noon, not midnight.
        // Desk.shows is called without waiting.
        MemAttendenceHistory history = Screens.start(MemAttendenceHistory.class, new Intent().putExtra("aData", "12:05:00"));
        assertTrue(Screens.describe(history), Desk.shows(history, "12:05 PM"));
    }

    @Test
    public void profileChangesPassword() {
        UserProfile profile = Screens.start(UserProfile.class, new Intent());
        assertTrue(Desk.shows(profile, "Member " + tag));
        ((TextView) profile.findViewById(ResourceIds.et_newpwd)).setText("pw" + tag);
        ((TextView) profile.findViewById(ResourceIds.et_cnfpwd)).setText("pw" + tag);
        profile.findViewById(ResourceIds.btn_changepwd).performClick();
        assertTrue(Desk.toasted("Password updated successfully"));
    }

    @Test
    public void profileMenuOpensTheAttendanceHistory() {
        UserProfile profile = Screens.start(UserProfile.class, new Intent());
        shadowOf(profile).clickMenuItem(ResourceIds.m_attLog);
        Activity next = Screens.next(profile, 5000);
        assertTrue(next instanceof MemAttendenceHistory);
    }

    @Test
    public void profileChecksThePasswordFields() {
        UserProfile profile = Screens.start(UserProfile.class, new Intent());
        // The checks run in order: an empty new password, then an empty confirmation, then
        // differing values such as a1 and b2.
        profile.findViewById(ResourceIds.btn_changepwd).performClick();
        assertTrue(Desk.toasted("Enter Password"));
        ((TextView) profile.findViewById(ResourceIds.et_newpwd)).setText("a1");
        profile.findViewById(ResourceIds.btn_changepwd).performClick();
        assertTrue(Desk.toasted("Enter Password Again"));
        ((TextView) profile.findViewById(ResourceIds.et_cnfpwd)).setText("b2");
        profile.findViewById(ResourceIds.btn_changepwd).performClick();
        assertTrue(Desk.toasted("not match"));
    }

    @Test
    public void profileSendsAFreezeRequest() throws Exception {
        UserProfile profile = Screens.start(UserProfile.class, new Intent());
        shadowOf(profile).clickMenuItem(ResourceIds.m_freezreq);
        // Lets the bottom sheet finish opening before its fields are read.
        Screens.idle(300);
        ((TextView) profile.bottomSheetDialog.findViewById(ResourceIds.tv_fromdate)).setText("10-01-2031");
        ((TextView) profile.bottomSheetDialog.findViewById(ResourceIds.tv_todate)).setText("20-01-2031");
        profile.bottomSheetDialog.findViewById(ResourceIds.button_ok).performClick();
        assertTrue(Desk.toasted("Freeze request sent successfully"));
        // Desk.find picks this member's request from those the gym holds.
        JSONObject stored = Desk.find(Desk.call("freeze_request.php", "type", "view", "gymid", GYM, "member_id", memberId), "member_id", memberId);
        // A new request is pending, and its start date is stored exactly as entered.
        assertEquals("pending", stored.getString("status"));
        assertEquals("10-01-2031", stored.getString("f_start_date"));
    }

    @Test
    public void freezeRequestChecksTheDates() {
        UserProfile profile = Screens.start(UserProfile.class, new Intent());
        shadowOf(profile).clickMenuItem(ResourceIds.m_freezreq);
        // The checks run in order: no start date, no end date, equal dates, then an end date of
        // 01-01-2031, which falls before the 10-01-2031 start.
        profile.bottomSheetDialog.findViewById(ResourceIds.button_ok).performClick();
        assertTrue(Desk.toasted("Select Date From"));
        ((TextView) profile.bottomSheetDialog.findViewById(ResourceIds.tv_fromdate)).setText("10-01-2031");
        profile.bottomSheetDialog.findViewById(ResourceIds.button_ok).performClick();
        assertTrue(Desk.toasted("Select Date To"));
        ((TextView) profile.bottomSheetDialog.findViewById(ResourceIds.tv_todate)).setText("10-01-2031");
        profile.bottomSheetDialog.findViewById(ResourceIds.button_ok).performClick();
        assertTrue(Desk.toasted("should not be same"));
        ((TextView) profile.bottomSheetDialog.findViewById(ResourceIds.tv_todate)).setText("01-01-2031");
        profile.bottomSheetDialog.findViewById(ResourceIds.button_ok).performClick();
        assertTrue(Desk.toasted("before end date"));
    }

    @Test
    public void gymPlansListThePlansForSaleAndBuyNeedsTheGymsVpa() {
        GymPlan plans = Screens.start(GymPlan.class, new Intent());
        // The list shows each plan's name in capitals.
        assertTrue(Screens.describe(plans), shows(plans, "PLAN " + tag));
        ViewGroup list = plans.findViewById(ResourceIds.rv_managePlan);
        // Taps buy on this run's plan row only.
        Desk.row(list, "PLAN " + tag).findViewById(ResourceIds.btn_buy).performClick();
        // The gym has set no UPI address, so nothing is paid.
        assertTrue(Desk.toasted("Sorry, Your Gym management not set VPA Address"));
    }

    @Test
    public void profileTrackerAddsListsAndDeletesPhotos() throws Exception {
        UserProfile profile = Screens.start(UserProfile.class, new Intent());
        shadowOf(profile).clickMenuItem(ResourceIds.m_tracker);
        Activity tracker = Screens.next(profile, 5000);
        ViewGroup grid = tracker.findViewById(ResourceIds.rv_trasform);
        // Adds two photos one at a time; after each submit, the grid must hold n items.
        for (int n = 1; n <= 2; n++) {
            shadowOf(tracker).clickMenuItem(ResourceIds.menu_addItem);
            android.app.Dialog sheet = ShadowDialog.getLatestDialog();
            // The add button starts a picker for a result; its intent is kept so a reply can be
            // sent to it.
            sheet.findViewById(ResourceIds.add_image).performClick();
            Intent pick = shadowOf(tracker).getNextStartedActivityForResult().intent;
            // An 8 by 8 PNG in the cache dir; the name carries n and the tag, so the two files
            // differ.
            File photo = new File(tracker.getCacheDir(), "photo" + n + tag + ".png");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Replies RESULT_OK with the file's uri, as a picker would.
            shadowOf(tracker).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
            sheet.findViewById(ResourceIds.button_submit).performClick();
            // The lambda needs an effectively final copy of n.
            int count = n;
            assertTrue(Screens.idleUntil(() -> grid.getChildCount() == count, 10000));
        }
        // Deletes the first photo and confirms in the alert that follows.
        grid.getChildAt(0).findViewById(ResourceIds.iv_delete).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Screens.idleUntil(() -> grid.getChildCount() == 1, 10000));
        // The server must now hold exactly one photo for the member.
        assertEquals(1, new JSONArray(Desk.call("transformation.php", "type", "view", "id", memberId, "gymid", GYM)).length());
    }
}
