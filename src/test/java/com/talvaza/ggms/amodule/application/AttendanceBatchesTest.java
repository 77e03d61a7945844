/*
 * Drives GYM1's single-gym admin screens for attendance, batches, class schedules and trainers
 * under Robolectric, after logging in before each test. Tests seed records by posting straight to
 * the gym API through Desk.call, work the screen by setting texts and clicking views, then poll
 * with Screens.idleUntil until the screen or the server's lists show the change. Every name
 * carries the instance's tag, so rows left by other tests or runs on the same server do not match.
 * Private helpers cover confirming an alert, adding a trainer, picking a spinner entry and
 * punching attendance.
 */
package com.talvaza.ggms.amodule.application;

import static com.talvaza.ggms.amodule.application.Desk.rowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.talvaza.ggms.R;
import com.talvaza.ggms.Screens;
import com.talvaza.ggms.amodule.application.addAttendance.AddAttendance;
import com.talvaza.ggms.amodule.application.attandance.activity.AttandanceHistory;
import com.talvaza.ggms.amodule.application.attandance.activity.AttandanceToday;
import com.talvaza.ggms.amodule.application.batch.activity.AddBatch;
import com.talvaza.ggms.amodule.application.batch.activity.ManageBatch;
import com.talvaza.ggms.amodule.application.scheduling.ManageClass;
import com.talvaza.ggms.amodule.application.trainer.activity.AddTrainer;
import com.talvaza.ggms.amodule.application.trainer.activity.ManageTrainer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Single-gym admin: attendance, batches, classes and trainers. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceBatchesTest {
    /**
     * JUnit makes a new instance for each test, so each test takes its own tag: "A" plus the
     * nanosecond clock modulo one million, e.g. A482913, or fewer digits when it has leading
     * zeros, e.g. A4821.
     */
    private final String tag = "A" + System.nanoTime() % 1000000;

    @Before
    public void login() throws Exception {
        // Stores GYM1's admin session in the app's preferences, so each screen started afterwards
        // works on GYM1.
        Desk.session("GYM1");
    }

    /**
     * Presses the positive button of the latest alert, which the delete icons open before
     * deleting; with no alert shown yet this throws a NullPointerException.
     */
    private static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Adds the trainer through the API with a phone of "97" and up to eight clock digits, then
     * looks it up by name to return its id; with two trainers of that name, find returns the first
     * in the list.
     */
    private static String trainer(String name) throws Exception {
        Desk.call("add_trainer.php", "gymid", "GYM1", "trainer_name", name, "cell_phone", "97" + System.nanoTime() % 100000000L,
                "gender", "male");
        return Desk.find(Desk.call("view_trainer.php", "gymid", "GYM1"), "trainer_name", name).getString("id");
    }

    /** Picks the spinner entry that shows the text, once the list has loaded. */
    private static void pick(Spinner spinner, String text) {
        // The spinner's adapter arrives with a server reply, so this polls until an entry's text
        // contains the given text, selects the first such entry and fails the test after ten
        // seconds.
        assertTrue(Screens.idleUntil(() -> {
            // Rechecking the adapter in the loop condition covers the polls made before it is set.
            for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
                if (String.valueOf(spinner.getAdapter().getItem(i)).contains(text)) {
                    spinner.setSelection(i);
                    return true;
                }
            }
            return false;
        }, 10000));
        // Running the looper a little longer lets the selection reach the screen's listener before
        // the caller submits.
        Screens.idle(100);
    }

    private static void punch(String who) throws Exception {
        // Each punch is dated today at 07:00:00; attendanceHistoryOfAMember punches twice and
        // expects both an IN and an OUT entry.
        Desk.call("add_attendance.php", "gymid", "GYM1", "punchingcode", who, "date", java.time.LocalDate.now().toString(), "time", "07:00:00");
    }

    @Test
    public void memberAndTrainerAttendanceMarked() throws Exception {
        // A member of GYM1 with no branch, 100 paid, nothing due and a gym plan.
        String member = Desk.member("GYM1", "", "Punch " + tag, "100", "0", "gym");
        String trainer = trainer("Coach " + tag);
        // The screen starts on the member list; the staff radio button below switches it to
        // trainers.
        AddAttendance screen = Screens.start(AddAttendance.class, new Intent());
        pick(screen.findViewById(R.id.sp_uName), "Punch " + tag);
        screen.findViewById(R.id.btn_submit).performClick();
        // The confirmation, not the progress dialog (an AlertDialog too) that shows while the punch is sent.
        assertTrue(Screens.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).startsWith("Attendance Marked"), 10000));
        // The confirmation only appears after the reply, so the member's punch must already be in
        // today's member logs.
        assertNotNull(Desk.find(Desk.call("today_logs.php", "type", "member", "gymid", "GYM1"), "member_id", member));
        ((RadioButton) screen.findViewById(R.id.rb_staff)).performClick();
        // The spinner now lists staff, so the trainer is picked by name.
        pick(screen.findViewById(R.id.sp_uName), "Coach " + tag);
        screen.findViewById(R.id.btn_submit).performClick();
        // No confirmation is awaited for the staff punch, so this polls the staff logs; a failed
        // call counts as not yet and is retried until ten seconds pass.
        assertTrue(Screens.idleUntil(() -> {
            try {
                return Desk.find(Desk.call("today_logs.php", "type", "staff", "gymid", "GYM1"), "trainer_id", trainer) != null;
            } catch (Exception e) {
                return false;
            }
        }, 10000));
    }

    @Test
    public void attendanceNeedsAName() throws Exception {
        AddAttendance screen = Screens.start(AddAttendance.class, new Intent());
        // Gives the name list time to load, so the refusal comes from validation and not from an
        // empty screen.
        Screens.idle(500);
        screen.findViewById(R.id.btn_submit).performClick();
        // Submitting without choosing a name must give this toast.
        assertTrue(Desk.toasted("Please select Name"));
    }

    @Test
    public void todaysAttendanceOfMembersAndStaff() throws Exception {
        String member = Desk.member("GYM1", "", "Today " + tag, "100", "0", "gym");
        String trainer = trainer("Staff " + tag);
        punch(member);
        punch(trainer);
        AttandanceToday screen = Screens.start(AttandanceToday.class, new Intent());
        // The member's row must show the punch time, 07:00 out of 07:00:00.
        assertTrue(Desk.texts(rowOf(screen, R.id.rv_attandance, "Today " + tag)).contains("07:00"));
        // The staff radio button switches the same list to trainers' punches.
        screen.findViewById(R.id.rb_staff).performClick();
        assertNotNull(rowOf(screen, R.id.rv_attandance, "Staff " + tag));
    }

    @Test
    public void attendanceHistoryOfAMember() throws Exception {
        String member = Desk.member("GYM1", "", "History " + tag, "100", "0", "gym");
        punch(member);
        punch(member);
        // The history screen lists one member's logs after the member is picked in its spinner.
        AttandanceHistory screen = Screens.start(AttandanceHistory.class, new Intent());
        pick(screen.findViewById(R.id.sp_uName), "History " + tag);
        android.view.ViewGroup logs = screen.findViewById(R.id.rv_attandancelog);
        // Two punches must show as an IN and an OUT entry, both at 07:00.
        assertTrue(Screens.idleUntil(() -> Desk.texts(logs).contains("IN") && Desk.texts(logs).contains("OUT")
                && Desk.texts(logs).contains("07:00"), 10000));
    }

    @Test
    public void batchAddedListedEditedDeleted() throws Exception {
        // Both fields are filled before submitting, since the form rejects a missing name or
        // limit.
        AddBatch add = Screens.start(AddBatch.class, new Intent());
        ((EditText) add.findViewById(R.id.et_batch)).setText("Morning " + tag);
        ((EditText) add.findViewById(R.id.et_limit)).setText("12");
        add.findViewById(R.id.btn_submit).performClick();
        // A successful save starts the batch list, which must hold the new batch.
        Activity list = Screens.next(add, 10000);
        assertTrue(list instanceof ManageBatch);
        View row = rowOf(list, R.id.rv_batch, "Morning " + tag);
        assertNotNull(row);
        // The edit icon opens the form again, filled with the batch's current name.
        row.findViewById(R.id.iv_edit).performClick();
        Activity edit = Screens.next(list, 5000);
        EditText name = edit.findViewById(R.id.et_batch);
        assertEquals("Morning " + tag, name.getText().toString());
        name.setText("Evening " + tag);
        edit.findViewById(R.id.btn_submit).performClick();
        // Saving the edit starts a fresh list; the old one is not reused.
        Activity again = Screens.next(edit, 10000);
        JSONObject batch = Desk.find(Desk.call("batch_list.php", "gymid", "GYM1"), "batch", "Evening " + tag);
        // Renaming must keep the limit of 12 on the server.
        assertEquals("12", batch.getString("b_limit"));
        rowOf(again, R.id.rv_batch, "Evening " + tag).findViewById(R.id.iv_delete).performClick();
        // Deleting asks first, so the row stays until the alert is confirmed.
        confirm();
        assertTrue(Screens.idleUntil(() -> Desk.row(again.findViewById(R.id.rv_batch), "Evening " + tag) == null, 10000));
        // The batch must also be gone from the server, checked by its id.
        assertNull(Desk.find(Desk.call("batch_list.php", "gymid", "GYM1"), "id", batch.getString("id")));
    }

    @Test
    public void batchNeedsNameAndLimit() throws Exception {
        AddBatch add = Screens.start(AddBatch.class, new Intent());
        add.findViewById(R.id.btn_submit).performClick();
        // The name is checked first: an empty form reports only the missing name.
        assertTrue(Screens.idleUntil(() -> Desk.shows(add, "Please insert batch name"), 5000));
        ((EditText) add.findViewById(R.id.et_batch)).setText("Noon " + tag);
        add.findViewById(R.id.btn_submit).performClick();
        // With a name set, the missing limit is reported next.
        assertTrue(Screens.idleUntil(() -> Desk.shows(add, "Please insert batch limit"), 5000));
    }

    @Test
    public void classScheduleListed() throws Exception {
        // Seeds a class through the API with an amount of 300, which the admin's row must show.
        Desk.call("scheduling.php", "type", "add", "gymid", "GYM1", "title", "Yoga " + tag, "cat_name", "Yoga",
                "start_date", "2030-01-01", "end_date", "2030-01-31", "time_r", "06:00", "subs_limit", "10", "amt", "300");
        ManageClass screen = Screens.start(ManageClass.class, new Intent());
        // The admin's class list must show the seeded class.
        View row = rowOf(screen, R.id.rv_class, "Yoga " + tag);
        assertNotNull(row);
        assertTrue(Desk.texts(row).contains("300"));
        // The admin's schedule offers no request or result buttons on a bound row.
        assertEquals(View.GONE, row.findViewById(R.id.btn_req).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.btn_result).getVisibility());
    }

    @Test
    public void trainerAddedListedEditedDeleted() throws Exception {
        // The phone is "9500" plus the tag's digits, at most ten digits in all.
        AddTrainer add = Screens.start(AddTrainer.class, new Intent());
        ((EditText) add.findViewById(R.id.et_Name)).setText("Trainer " + tag);
        ((EditText) add.findViewById(R.id.et_CellPhone)).setText("9500" + tag.substring(1));
        ((RadioButton) add.findViewById(R.id.rb_female)).setChecked(true);
        add.findViewById(R.id.btn_submit).performClick();
        Activity list = Screens.next(add, 10000);
        assertTrue(list instanceof ManageTrainer);
        View row = rowOf(list, R.id.rv_manageTrainer, "Trainer " + tag);
        // The row's edit action opens the trainer form for that trainer.
        row.findViewById(R.id.ll_editmember).performClick();
        Activity edit = Screens.next(list, 5000);
        ((EditText) edit.findViewById(R.id.et_Address)).setText("Hill Road " + tag);
        edit.findViewById(R.id.btn_submit).performClick();
        // Saving the edited address returns to a fresh trainer list.
        Activity again = Screens.next(edit, 10000);
        JSONObject trainer = Desk.find(Desk.call("view_trainer.php", "gymid", "GYM1"), "trainer_name", "Trainer " + tag);
        assertEquals("Hill Road " + tag, trainer.getString("trainer_address"));
        // Gender must stay female although the edit only changed the address.
        assertEquals("female", trainer.getString("gender"));
        rowOf(again, R.id.rv_manageTrainer, "Trainer " + tag).findViewById(R.id.ll_deletemember).performClick();
        // Deleting asks first; the row goes only after the alert is confirmed.
        confirm();
        assertTrue(Screens.idleUntil(() -> Desk.row(again.findViewById(R.id.rv_manageTrainer), "Trainer " + tag) == null, 10000));
        // The trainer must also be gone from the server, checked by id.
        assertNull(Desk.find(Desk.call("view_trainer.php", "gymid", "GYM1"), "id", trainer.getString("id")));
    }

    @Test
    public void trainerMadeUserCanLogInAndIsOfferedPasswordChange() throws Exception {
        // A trainer with no login yet, so its row offers the make-user action.
        trainer("Coach " + tag);
        String phone = Desk.find(Desk.call("view_trainer.php", "gymid", "GYM1"), "trainer_name", "Coach " + tag).getString("cell_phone");
        Activity list = Screens.start(ManageTrainer.class, new Intent());
        // The make-user action opens a dialog with a password and its confirmation.
        rowOf(list, R.id.rv_manageTrainer, "Coach " + tag).findViewById(R.id.ll_makeuser).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_uPwd)).setText("pw" + tag);
        ((EditText) dialog.findViewById(R.id.et_ucnfPwd)).setText("pw" + tag);
        // Records the address of each request sent while the dialog's OK is pressed and the dialog
        // closes.
        String sent = Screens.addressesSent(() -> {
            dialog.findViewById(R.id.btn_ok).performClick();
            assertTrue(Screens.idleUntil(() -> !dialog.isShowing(), 10000));
        }).toString();
        // add_user.php must be called with the password absent from every address, query included.
        assertTrue(sent, sent.contains("add_user.php") && !sent.contains("pw" + tag));
        // The trainer's phone now works as a username with that password; the API reports success
        // as an error field of "false".
        assertEquals("false", new JSONObject(Desk.call("login.php", "gymid", "GYM1", "username", phone, "password", "pw" + tag))
                .getString("error"));
        ViewGroup recycler = list.findViewById(R.id.rv_manageTrainer);
        // Once the list refreshes, the row must offer a password change instead of making a user.
        assertTrue(Screens.idleUntil(() -> Desk.row(recycler, "Coach " + tag) != null
                && Desk.row(recycler, "Coach " + tag).findViewById(R.id.ll_chgpwd).getVisibility() == View.VISIBLE, 10000));
        assertEquals(View.GONE, Desk.row(recycler, "Coach " + tag).findViewById(R.id.ll_makeuser).getVisibility());
        Desk.row(recycler, "Coach " + tag).findViewById(R.id.ll_chgpwd).performClick();
        // The change-password action opens a dialog with its own heading.
        assertEquals("Change Password", String.valueOf(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.head)).getText()));
    }

    @Test
    public void trainerNeedsNamePhoneAndGender() throws Exception {
        AddTrainer add = Screens.start(AddTrainer.class, new Intent());
        add.findViewById(R.id.btn_submit).performClick();
        // Validation runs name first, then phone, then gender, one message per submit.
        assertTrue(Screens.idleUntil(() -> Desk.shows(add, "Please enter trainer name"), 5000));
        ((EditText) add.findViewById(R.id.et_Name)).setText("Nameonly " + tag);
        add.findViewById(R.id.btn_submit).performClick();
        assertTrue(Screens.idleUntil(() -> Desk.shows(add, "Enter trainer cell phone"), 5000));
        ((EditText) add.findViewById(R.id.et_CellPhone)).setText("9400000000");
        add.findViewById(R.id.btn_submit).performClick();
        assertTrue(Screens.idleUntil(() -> Desk.shows(add, "Please select gender"), 5000));
        // No submit in this test passes validation, so the trainer must not exist on the server.
        assertNull(Desk.find(Desk.call("view_trainer.php", "gymid", "GYM1"), "trainer_name", "Nameonly " + tag));
    }
}
