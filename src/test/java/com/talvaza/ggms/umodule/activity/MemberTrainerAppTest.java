/*
 * Robolectric tests for the member and trainer screens of one gym, run against the backend that
 * Desk.call reaches with endpoint names and name/value pairs. Before each test, login creates a
 * plan and a member and writes that member into the "userappSession" preferences, so every member
 * screen started later finds someone signed in. Each test seeds any extra records it needs, starts
 * a screen with Screens.start, then waits with Screens.idleUntil before asserting on views,
 * toasts, dialogs or started activities. Trainer tests write their trainer into "appSession"
 * instead. Attendance tests hand a QR bitmap straight to MarkAttandance's detector in place of a
 * camera.
 */
package com.talvaza.ggms.umodule.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;



import com.google.android.gms.vision.Frame;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.talvaza.ggms.R;
import com.talvaza.ggms.Screens;
import com.talvaza.ggms.amodule.application.Desk;
import com.talvaza.ggms.amodule.application.qrCode.QRCodeActivity;
import com.talvaza.ggms.umodule.gympack.activity.Classess;
import com.talvaza.ggms.umodule.gympack.activity.GymPlan;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProgressDialog;
import org.robolectric.shadows.ShadowToast;

/** Single-gym member and trainer app: the member's home, profile, classes, plans for sale, transformation photos; the trainer's home. */
@RunWith(RobolectricTestRunner.class)
public class MemberTrainerAppTest {
    /**
     * Every record is seeded into and read back from this one gym, so tests share its data and
     * tell their own rows apart by tag.
     */
    static final String GYM = "GYM1";
    /**
     * A per-instance suffix that makes this run's names unique; for example, a nanoTime of
     * 987654321 gives "U654321".
     */
    private final String tag = "U" + System.nanoTime() % 1000000;
    /**
     * Set by login for each test and used for add-ons, diet and exercise assignments, and for the
     * log and transformation queries.
     */
    private String memberId;

    /**
     * The plan is created first because the member is created with its id; paid 1000 plus due 200
     * equals the plan price of 1200, and the reminder falls 5 days ahead.
     */
    @Before
    public void login() throws Exception {
        Desk.session(GYM);
        // The response body is parsed as JSON, and the new plan's key is read from "id".
        String plan = new JSONObject(Desk.call("add_plan.php", "gymid", GYM, "plan_name", "Plan " + tag, "type", "gym",
                "duo", "30", "pt_duo", "0", "description", "Monthly " + tag, "price", "1200")).getString("id");
        // The phone is "97" followed by up to eight digits taken from nanoTime, so each member
        // gets a fresh number, for example "9712345678".
        memberId = new JSONObject(Desk.call("add_member.php", "gymid", GYM, "member_name", "Member " + tag,
                "cell_phone", "97" + (System.nanoTime() % 100000000L), "plan_id", plan, "plan_type", "gym",
                "paid_amount", "1000", "due_amount", "200", "reminder_date", LocalDate.now().plusDays(5).toString(), "payment_method", "Cash", "start_date", LocalDate.now().toString(),
                "expiry_date", LocalDate.now().plusDays(30).toString())).getString("member_id");
        // What LoginSuccessListener stores for a member.
        RuntimeEnvironment.getApplication().getSharedPreferences("userappSession", Context.MODE_PRIVATE).edit()
                .putString("userId", memberId).putString("userName", "Member " + tag).putString("userGender", "male").commit();
    }

    /**
     * The plan tab counts as loaded once any toast has appeared in this test and the bill section
     * is visible; tests wait on this before clicking tabs or radio buttons.
     */
    private static boolean planTabLoaded(UserHome home) {
        return ShadowToast.getLatestToast() != null && home.findViewById(R.id.llbill).getVisibility() == View.VISIBLE;
    }

    /**
     * Returns false if the text has not appeared within the 10000 limit, so the assertion that
     * uses it fails rather than hanging.
     */
    private static boolean shows(Activity a, String text) {
        return Screens.idleUntil(() -> Desk.shows(a, text), 10000);
    }

    @Test
    public void homeShowsTheMembersPlan() {
        // No extras are needed, because the home reads the member from the session written in
        // login.
        UserHome home = Screens.start(UserHome.class, new Intent());
        assertTrue(Screens.describe(home), shows(home, "Plan " + tag));
        assertTrue(Desk.shows(home, "Welcome, Member " + tag));
    }

    @Test
    public void planTabShowsThePtAddOn() throws Exception {
        // A personal-training plan: "pt" type with 30 PT days and 0 gym days, the reverse of the
        // plan made in login.
        String coach = new JSONObject(Desk.call("add_plan.php", "gymid", GYM, "plan_name", "Coach " + tag, "type", "pt",
                "duo", "0", "pt_duo", "30", "price", "900")).getString("id");
        // Attaches the coach plan to the member as a fully paid add-on (900 paid, 0 due), so the
        // PT list has one bill to show.
        Desk.call("add_addon.php", "gymid", GYM, "member_id", memberId, "plan_type", "pt", "plan_id", coach, "plan_amount", "900",
                "plan_start_date", LocalDate.now().toString(), "plan_expiry_date", LocalDate.now().plusDays(30).toString(),
                "paid_amount", "900", "due_amount", "0", "payment_method", "Cash");
        UserHome home = Screens.start(UserHome.class, new Intent());
        assertTrue(Screens.idleUntil(() -> planTabLoaded(home), 10000));
        // rb_pt switches the plan tab from gym bills to PT bills, which load again from the
        // backend.
        home.findViewById(R.id.rb_pt).performClick();
        assertTrue(Screens.describe(home), shows(home, "Coach " + tag));
    }

    @Test
    public void planTabOfAMemberWithNoPtBillsStopsLoading() {
        UserHome home = Screens.start(UserHome.class, new Intent());
        assertTrue(Screens.idleUntil(() -> planTabLoaded(home), 10000));
        home.findViewById(R.id.rb_pt).performClick();
        // The progress dialog must already be up right after the click; the next assertion then
        // checks it closes even though the PT reply holds no bills.
        assertTrue(ShadowProgressDialog.getLatestDialog().isShowing());
        assertTrue(Screens.describe(home), Screens.idleUntil(() -> !ShadowProgressDialog.getLatestDialog().isShowing(), 10000));
    }

    @Test
    public void homeTabsShowTheirFragments() throws Exception {
        // The diet's food is the text the diet tab is expected to show later.
        Desk.call("add_diet.php", "gymid", GYM, "diet_name", "Diet " + tag, "time", "07:00:00", "qty", "1 bowl", "food", "Oats " + tag);
        // The diet is assigned by its name, passed as the category, not by an id.
        Desk.call("add_assigndiet.php", "gymid", GYM, "member_id", memberId, "category", "Diet " + tag);
        String cat = new JSONObject(Desk.call("add_exe_cat.php", "gymid", GYM, "workout_cat", "Cardio " + tag)).getString("id");
        // This assignment uses the category id returned above, so the exercise tab shows the
        // category name "Cardio" plus the tag.
        Desk.call("addassign_exercise.php", "gymid", GYM, "member_id", memberId, "category", cat, "workout", "{,Run");
        UserHome home = Screens.start(UserHome.class, new Intent());
        BottomNavigationView nav = home.findViewById(R.id.bnavigation);
        // tabs and lists are parallel arrays, and index i pairs each navigation item with the list
        // its fragment inflates.
        int[] tabs = {R.id.navigation_diet, R.id.navigation_exercise, R.id.navigation_measurement, R.id.navigation_reminder, R.id.navigation_plan};
        // Each fragment's own list: diet, exercise, measurement, reminder, plan.
        int[] lists = {R.id.rv_myDiet, R.id.rv_myExercise, R.id.rv_mymeasurement, R.id.rv_myreminder, R.id.rv_myplan};
        ViewGroup frame = home.findViewById(R.id.frame_container);
        // The plan tab loads the plans, then their bills, and the batches, then a batch request (a message); its
        // replies need it on screen, so tabs switch after them.
        assertTrue(Screens.idleUntil(() -> planTabLoaded(home), 10000));
        for (int i = 0; i < tabs.length; i++) {
            nav.setSelectedItemId(tabs[i]);
            int list = lists[i];
            // The check looks at the container's last child, the most recently added fragment
            // view, so an earlier tab's view cannot satisfy it.
            assertTrue("tab " + i, Screens.idleUntil(() -> frame.getChildCount() > 0
                    && frame.getChildAt(frame.getChildCount() - 1).findViewById(list) != null, 10000));
            // The diet tab shows the diet assigned to the member, the exercise tab the plan's category, the reminder
            // tab the member's due with its reminder date.
            String[] shown = {"Oats " + tag, "Cardio " + tag, "", LocalDate.now().plusDays(5).toString(), ""};
            assertTrue(Screens.describe(home), shows(home, shown[i]));
        }
    }

    @Test
    public void dietTabOfAMemberWithNoDietSaysSoAndStopsLoading() {
        UserHome home = Screens.start(UserHome.class, new Intent());
        // The plan tab is allowed to finish loading before the diet tab is chosen, as in the test
        // above.
        assertTrue(Screens.idleUntil(() -> planTabLoaded(home), 10000));
        ((BottomNavigationView) home.findViewById(R.id.bnavigation)).setSelectedItemId(R.id.navigation_diet);
        ViewGroup frame = home.findViewById(R.id.frame_container);
        // This member has no diet assigned, so the fragment must show its tv_notfount view.
        assertTrue(Screens.describe(home), Screens.idleUntil(() -> frame.getChildCount() > 0
                && frame.getChildAt(frame.getChildCount() - 1).findViewById(R.id.tv_notfount).isShown(), 10000));
        // getLatestDialog is dereferenced here, so this relies on a progress dialog having been
        // created earlier in the test.
        assertFalse(ShadowProgressDialog.getLatestDialog().isShowing());
    }

    @Test
    public void homeClassTabRequestsAClass() throws Exception {
        // A one-day class two days ahead, with start and end both set to the same date.
        String day = LocalDate.now().plusDays(2).toString();
        Desk.call("scheduling.php", "type", "add", "gymid", GYM, "title", "Spin " + tag, "cat_name", "Spin",
                "start_date", day, "end_date", day, "time_r", "18:00~19:00", "subs_limit", "5", "amt", "200");
        UserHome home = Screens.start(UserHome.class, new Intent());
        assertTrue(Screens.idleUntil(() -> planTabLoaded(home), 10000));
        // rb_class fills the same rv_myplan list with the gym's scheduled classes.
        home.findViewById(R.id.rb_class).performClick();
        ViewGroup list = home.findViewById(R.id.rv_myplan);
        // A one-element array lets the lambda store the row it finds, since Java lambdas cannot
        // assign to local variables.
        View[] row = new View[1];
        assertTrue(Screens.describe(home), Screens.idleUntil(() -> (row[0] = Desk.row(list, "Spin " + tag)) != null, 10000));
        row[0].findViewById(R.id.btn_req).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Desk.toasted("Class request sent successfully"));
        // The reloaded schedule shows the class as requested.
        assertTrue(Screens.idleUntil(() -> Desk.row(list, "Spin " + tag) != null && Desk.texts(Desk.row(list, "Spin " + tag)).contains("REQUESTED"), 10000));
    }

    @Test
    public void homeOpensProfileAndGymPlans() {
        UserHome home = Screens.start(UserHome.class, new Intent());
        home.findViewById(R.id.user_profile).performClick();
        // getNextStartedActivity only reads the recorded intent, so neither screen is actually
        // launched here.
        assertEquals(UserProfile.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.gym_plan).performClick();
        assertEquals(GymPlan.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void profileChangesPassword() throws Exception {
        UserProfile profile = Screens.start(UserProfile.class, new Intent());
        // The profile shows the member name that login stored in the session.
        assertTrue(Desk.shows(profile, "Member " + tag));
        ((TextView) profile.findViewById(R.id.et_newpwd)).setText("pw" + tag);
        ((TextView) profile.findViewById(R.id.et_cnfpwd)).setText("pw" + tag);
        // Both fields hold the same value, so every local check passes and the request reaches the
        // backend.
        profile.findViewById(R.id.btn_changepwd).performClick();
        assertTrue(Desk.toasted("Password updated successfully"));
    }

    @Test
    public void profileMenuOpensTheTransformationTracker() {
        UserProfile profile = Screens.start(UserProfile.class, new Intent());
        shadowOf(profile).clickMenuItem(R.id.m_tracker);
        Activity next = Screens.next(profile, 5000);
        assertTrue(next instanceof TransformAct);
    }

    @Test
    public void profileChecksThePasswordFields() {
        UserProfile profile = Screens.start(UserProfile.class, new Intent());
        // The checks run in order, one toast per click: an empty new password, then an empty
        // confirmation, then a mismatch ("a1" against "b2").
        profile.findViewById(R.id.btn_changepwd).performClick();
        assertTrue(Desk.toasted("Enter Password"));
        ((TextView) profile.findViewById(R.id.et_newpwd)).setText("a1");
        profile.findViewById(R.id.btn_changepwd).performClick();
        assertTrue(Desk.toasted("Enter Password Again"));
        ((TextView) profile.findViewById(R.id.et_cnfpwd)).setText("b2");
        profile.findViewById(R.id.btn_changepwd).performClick();
        assertTrue(Desk.toasted("Password do not match"));
    }

    @Test
    public void classesListTheGymsClasses() throws Exception {
        Desk.call("scheduling.php", "type", "add", "gymid", GYM, "title", "Yoga " + tag, "cat_name", "Yoga",
                "start_date", LocalDate.now().plusDays(1).toString(), "end_date", LocalDate.now().plusDays(1).toString(),
                "time_r", "07:00~08:00", "subs_limit", "10", "amt", "300");
        // The class starts tomorrow, and the list is expected to include it.
        Classess classes = Screens.start(Classess.class, new Intent());
        assertTrue(Screens.describe(classes), shows(classes, "Yoga " + tag));
    }

    @Test
    public void gymPlansListThePlansForSaleAndBuyNeedsTheGymsVpa() {
        GymPlan plans = Screens.start(GymPlan.class, new Intent());
        // The list shows each plan's name in capitals.
        assertTrue(Screens.describe(plans), shows(plans, "PLAN " + tag));
        ViewGroup list = plans.findViewById(R.id.rv_managePlan);
        // Desk.row is dereferenced without a check, which is sound only because the wait above
        // already saw the text on screen.
        Desk.row(list, "PLAN " + tag).findViewById(R.id.btn_buy).performClick();
        // The gym has set no UPI address, so nothing is paid.
        assertTrue(Desk.toasted("Sorry, Your Gym management not set VPA Address"));
    }

    @Test
    public void gymPlansOfAGymWithoutPlansStopLoading() {
        // Points the gym id at one that has no plans, so the list loads empty; this goes into
        // "appSession", not the member's "userappSession".
        RuntimeEnvironment.getApplication().getSharedPreferences("appSession", Context.MODE_PRIVATE).edit()
                .putString("gymSubsID", "NOPLANS" + tag).commit();
        GymPlan plans = Screens.start(GymPlan.class, new Intent());
        assertTrue(Screens.describe(plans), Screens.loaded(10000));
    }

    @Test
    public void transformationPhotoIsAddedListedAndDeleted() throws Exception {
        TransformAct act = Screens.start(TransformAct.class, new Intent());
        // A short idle lets the activity settle before its menu is used.
        Screens.idle(300);
        shadowOf(act).clickMenuItem(R.id.menu_addItem);
        act.bottomSheet.findViewById(R.id.add_image).performClick();
        // The picker request is captured so that its result can be delivered back below.
        Intent pick = shadowOf(act).getNextStartedActivityForResult().intent;
        File photo = new File(act.getCacheDir(), "photo" + tag + ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A blank 8x8 PNG written to the cache directory gives the picker a real file behind a
            // file Uri.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(act).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The cancel control becomes visible only once a picked image is held in the sheet.
        assertEquals(View.VISIBLE, act.cancelImage.getVisibility());
        act.bottomSheet.findViewById(R.id.button_submit).performClick();
        assertTrue(Desk.toasted("Image added successfully"));
        JSONArray stored = new JSONArray(Desk.call("transformation.php", "type", "view", "id", memberId, "gymid", GYM));
        // Exactly one row is expected, because login creates a new member for each test.
        assertEquals(1, stored.length());
        ViewGroup grid = act.findViewById(R.id.rv_trasform);
        // The grid reloads after the upload and must then hold the one photo.
        assertTrue(Screens.idleUntil(() -> grid.getChildCount() == 1, 10000));

        grid.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Deletion waits for confirmation, and the positive button performs it.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Desk.toasted("Image deleted successfully"));
        // The backend must hold no photo afterwards, not just the screen.
        assertEquals(0, new JSONArray(Desk.call("transformation.php", "type", "view", "id", memberId, "gymid", GYM)).length());
    }

    @Test
    public void transformationNeedsAnImage() {
        TransformAct act = Screens.start(TransformAct.class, new Intent());
        shadowOf(act).clickMenuItem(R.id.menu_addItem);
        // Submitting before any image is picked must be refused with a toast.
        act.bottomSheet.findViewById(R.id.button_submit).performClick();
        assertTrue(Desk.toasted("Select Image"));
    }

    @Test
    public void trainerHomeShowsTheTrainersLogs() throws Exception {
        String trainer = new JSONObject(Desk.call("add_trainer.php", "gymid", GYM, "name", "Trainer " + tag,
                "cell_phone", "96" + (System.nanoTime() % 100000000L))).getString("id");
        // The punching code is the trainer's id; the home is expected to show the time as "06:30",
        // without seconds.
        Desk.call("add_attendance.php", "gymid", GYM, "punchingcode", trainer, "date", LocalDate.now().toString(), "time", "06:30:00");
        // What LoginResponseListener stores for a trainer.
        RuntimeEnvironment.getApplication().getSharedPreferences("appSession", Context.MODE_PRIVATE).edit()
                .putString("userName", "Trainer " + tag).putString("uniqe_trainer_id", trainer).commit();
        TrainerHome home = Screens.start(TrainerHome.class, new Intent());
        assertTrue(Screens.describe(home), shows(home, "06:30"));
        // The trainer's attendance button must exist, since the scan test below clicks it.
        assertNotNull(home.findViewById(R.id.user_attendance));
    }

    @Test
    public void trainerHomeListsThePtMembers() throws Exception {
        String trainer = new JSONObject(Desk.call("add_trainer.php", "gymid", GYM, "name", "Coach " + tag,
                "cell_phone", "94" + (System.nanoTime() % 100000000L))).getString("id");
        // A PT member tied to this trainer through trainer_id, created with no plan_id.
        Desk.call("add_member.php", "gymid", GYM, "member_name", "Pt " + tag, "cell_phone", "93" + (System.nanoTime() % 100000000L),
                "trainer_id", trainer, "plan_type", "pt", "paid_amount", "500", "due_amount", "0", "gender", "male",
                "start_date", LocalDate.now().toString(), "expiry_date", LocalDate.now().plusDays(30).toString());
        RuntimeEnvironment.getApplication().getSharedPreferences("appSession", Context.MODE_PRIVATE).edit()
                .putString("userName", "Coach " + tag).putString("uniqe_trainer_id", trainer).commit();
        TrainerHome home = Screens.start(TrainerHome.class, new Intent());
        // rb_ptmember switches the trainer home from logs to the trainer's PT members.
        home.findViewById(R.id.rb_ptmember).performClick();
        assertTrue(Screens.describe(home), shows(home, "Pt " + tag));
    }

    /** The code that the gym's QRCodeActivity draws, handed to the screen's barcode detector as a camera frame. */
    private static void scanTheGymsCode(MarkAttandance act) {
        QRCodeActivity qr = Screens.start(QRCodeActivity.class, new Intent());
        // The code is read only once mainrl is visible, because the cast below needs iv_qr to hold
        // a BitmapDrawable.
        assertTrue(Screens.idleUntil(() -> qr.findViewById(R.id.mainrl).getVisibility() == View.VISIBLE, 10000));
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.iv_qr)).getDrawable()).getBitmap();
        // The frame goes straight to the screen's detector, standing in for what the camera would
        // deliver.
        act.detector.receiveFrame(new Frame.Builder().setBitmap(code).build());
    }

    @Test
    public void memberMarksAttendanceByScanningTheGymsCodeAndTheHistoryListsIt() throws Exception {
        // The camera permission is granted before the scan screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        UserHome home = Screens.start(UserHome.class, new Intent());
        home.findViewById(R.id.scan_qr).performClick();
        // The scan screen starts from the exact intent the home sent, so whatever that intent
        // carries reaches it.
        MarkAttandance act = Screens.start(MarkAttandance.class, shadowOf(home).getNextStartedActivity());
        scanTheGymsCode(act);
        // After a member's scan the next screen is the attendance history; a trainer's scan
        // returns to TrainerHome instead.
        Activity history = Screens.next(act, 10000);
        assertTrue(history instanceof MemAttendenceHistory);
        JSONArray logs = new JSONArray(Desk.call("view_logs.php", "id", memberId, "gymid", GYM));
        // One log is expected, because the member is new in this test.
        assertEquals(1, logs.length());
        assertTrue(Screens.describe(history), shows(history, logs.getJSONObject(0).getString("log_date")));
    }

    @Test
    public void historyShowsAttendanceMarkedAtNoonAsPm() {
        // MarkAttandance hands the time it sent ("HH:mm:ss") to the history's today row.
        MemAttendenceHistory history = Screens.start(MemAttendenceHistory.class, new Intent().putExtra("aData", "12:05:00"));
        // Hour 12 must read as 12 PM; for example, "12:05:00" becomes "12:05 PM" rather than
        // "12:05 AM" or "00:05 PM".
        assertTrue(Screens.describe(history), Desk.shows(history, "12:05 PM"));
    }

    @Test
    public void trainerMarksAttendanceByScanningTheGymsCode() throws Exception {
        String trainer = new JSONObject(Desk.call("add_trainer.php", "gymid", GYM, "name", "Scan " + tag,
                "cell_phone", "92" + (System.nanoTime() % 100000000L))).getString("id");
        RuntimeEnvironment.getApplication().getSharedPreferences("appSession", Context.MODE_PRIVATE).edit()
                .putString("userName", "Scan " + tag).putString("uniqe_trainer_id", trainer).commit();
        TrainerHome home = Screens.start(TrainerHome.class, new Intent());
        home.findViewById(R.id.user_attendance).performClick();
        MarkAttandance act = Screens.start(MarkAttandance.class, shadowOf(home).getNextStartedActivity());
        scanTheGymsCode(act);
        Activity next = Screens.next(act, 10000);
        // A trainer's scan ends on TrainerHome, which reloads the logs.
        assertTrue(next instanceof TrainerHome);
        JSONArray logs = new JSONArray(Desk.call("view_logs.php", "id", trainer, "gymid", GYM));
        assertEquals(1, logs.length());
        // The trainer's home lists the log.
        assertTrue(Screens.describe(next), shows(next, logs.getJSONObject(0).getString("log_time")));
    }

    @Test
    public void scanningAnotherCodeMarksNothing() throws Exception {
        MarkAttandance act = Screens.start(MarkAttandance.class, new Intent());
        // A 200x200 QR code for another value, copied pixel by pixel into a bitmap: set matrix
        // cells become black and the rest white.
        BitMatrix m = new QRCodeWriter().encode("OTHERGYM", BarcodeFormat.QR_CODE, 200, 200);
        Bitmap code = Bitmap.createBitmap(m.getWidth(), m.getHeight(), Bitmap.Config.ARGB_8888);
        for (int x = 0; x < m.getWidth(); x++) {
            for (int y = 0; y < m.getHeight(); y++) code.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
        }
        act.detector.receiveFrame(new Frame.Builder().setBitmap(code).build());
        // The screen must finish on a foreign code, show the toast, and write no attendance for
        // the member.
        assertTrue(Screens.idleUntil(act::isFinishing, 5000));
        assertTrue(Desk.toasted("You are not member of this gym"));
        assertEquals(0, new JSONArray(Desk.call("view_logs.php", "id", memberId, "gymid", GYM)).length());
    }
}
