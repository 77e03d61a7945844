/*
 * Robolectric tests that drive the single-gym admin screens for SMS history, SMS templates, user
 * management and the user log, each run logged in as GYM1 by the @Before step. Most tests seed or
 * read rows through Desk.call, which names a server script and passes key/value pairs and whose
 * reply is parsed as JSON. They then open a screen with Screens.start, act on its views and poll
 * with Screens.idleUntil until the stored data or the shown list matches. Names carry the
 * per-instance tag so that a test finds its own rows among those other tests leave on the same
 * gym. The paging test depends on its order of steps: a second user is picked before the delayed
 * request for the next page fires.
 */
package com.talvaza.ggms.amodule.application;

import static com.talvaza.ggms.amodule.application.PlansTaxesExpensesEnquiriesTest.confirm;
import static com.talvaza.ggms.amodule.application.Desk.rowOf;
import static com.talvaza.ggms.amodule.application.PlansTaxesExpensesEnquiriesTest.stored;
import static com.talvaza.ggms.amodule.application.PlansTaxesExpensesEnquiriesTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.talvaza.ggms.R;
import com.talvaza.ggms.Screens;
import com.talvaza.ggms.amodule.application.dashborad.activity.MainActivity;
import com.talvaza.ggms.amodule.application.sms.activity.SmsHistory;
import com.talvaza.ggms.amodule.application.smstemplate.activity.AddSMSTemp;
import com.talvaza.ggms.amodule.application.smstemplate.activity.ManageSMSTemplate;
import com.talvaza.ggms.amodule.application.userLog.activity.ULogHistory;
import com.talvaza.ggms.amodule.application.usermgt.activity.NAddUser;
import com.talvaza.ggms.amodule.application.usermgt.activity.UserManagment;
import com.talvaza.ggms.window.LoginTest;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Single-gym admin: SMS history, SMS templates, users, user log. */
@RunWith(RobolectricTestRunner.class)
public class SmsUsersLogTest {
    /**
     * The gym id used both for the session and as the gymid of every Desk.call, so the screens and
     * the direct calls see the same data.
     */
    static final String GYM = "GYM1";
    /**
     * The tag is "S" followed by up to six digits; for example, a nanoTime ending in 123456 gives
     * "S123456". Phone numbers below use tag.substring(1) to keep only the digits.
     */
    private final String tag = "S" + System.nanoTime() % 1000000;

    @Before
    public void login() throws Exception {
        // Runs before each test so every test starts as the gym's admin; the drawer test logs in
        // as staff and has to call this again to get the admin back.
        Desk.session(GYM);
    }

    // ---------------------------------------------------------------- SMS history

    @Test
    public void smsHistoryListsWhatWasSent() throws Exception {
        // The count is taken from the server before the screen opens, so the list has to show
        // exactly as many rows as the server reports.
        int sent = new JSONArray(Desk.call("sms_history.php", "gymid", GYM)).length();
        SmsHistory history = Screens.start(SmsHistory.class, new Intent());
        RecyclerView list = history.findViewById(R.id.rv_smshistory);
        // The adapter is set only once the screen's own request returns, so the test waits up to
        // 10 seconds before reading the count.
        assertTrue(Screens.idleUntil(() -> list.getAdapter() != null, 10000));
        assertEquals(sent, list.getAdapter().getItemCount());
    }

    // ---------------------------------------------------------------- SMS templates

    private AddSMSTemp templateForm(String header, String content) {
        // Fills both fields but does not submit, so the validation tests can leave one of them
        // blank and press submit themselves.
        AddSMSTemp add = Screens.start(AddSMSTemp.class, new Intent());
        type(add, R.id.et_smstempHeader, header);
        type(add, R.id.et_smstempContent, content);
        return add;
    }

    @Test
    public void templateAddedAndListed() throws Exception {
        AddSMSTemp add = templateForm("Welcome " + tag, "Dear member, welcome!");
        add.findViewById(R.id.btn_submit).performClick();
        // Polls the template list on the server until a row whose type equals the new header
        // appears, which shows that the submit reached the server.
        assertTrue(Screens.idleUntil(() -> stored("view_smstemplate.php", "type", "Welcome " + tag), 10000));
        // After a successful save the form starts the template list; Screens.next waits up to 5
        // seconds for that started activity.
        Activity list = Screens.next(add, 5000);
        assertTrue(list instanceof ManageSMSTemplate);
        // The row is found by its header, and its texts must also hold the content, so both fields
        // were saved and shown.
        assertTrue(Desk.texts(rowOf(list, R.id.rv_managesmsTemp, "Welcome " + tag)).contains("Dear member, welcome!"));
    }

    @Test
    public void templateEdited() throws Exception {
        // The template is seeded straight through the server, so only the edit path goes through
        // the UI.
        Desk.call("add_smstemplate.php", "gymid", GYM, "type", "Renew " + tag, "content", "Please renew");
        ManageSMSTemplate list = Screens.start(ManageSMSTemplate.class, new Intent());
        rowOf(list, R.id.rv_managesmsTemp, "Renew " + tag).findViewById(R.id.iv_edit).performClick();
        Activity edit = Screens.next(list, 5000);
        assertTrue(edit instanceof AddSMSTemp);
        type(edit, R.id.et_smstempContent, "Please renew today");
        edit.findViewById(R.id.btn_submit).performClick();
        // Any exception while finding the row or reading its content counts as "not yet", so the
        // poll keeps trying until the 10-second limit.
        assertTrue(Screens.idleUntil(() -> {
            try {
                return Desk.find(Desk.call("view_smstemplate.php", "gymid", GYM), "type", "Renew " + tag)
                        .getString("content").equals("Please renew today");
            } catch (Exception e) {
                return false;
            }
        }, 10000));
    }

    @Test
    public void templateDeleted() throws Exception {
        Desk.call("add_smstemplate.php", "gymid", GYM, "type", "Old " + tag, "content", "Old text");
        ManageSMSTemplate list = Screens.start(ManageSMSTemplate.class, new Intent());
        rowOf(list, R.id.rv_managesmsTemp, "Old " + tag).findViewById(R.id.iv_delete).performClick();
        // Answers the delete confirmation; nothing is removed until it is accepted.
        confirm();
        // Here the wait is for the template's absence from the server list.
        assertTrue(Screens.idleUntil(() -> !stored("view_smstemplate.php", "type", "Old " + tag), 10000));
    }

    @Test
    public void templateNeedsHeader() {
        AddSMSTemp add = templateForm("", "text");
        add.findViewById(R.id.btn_submit).performClick();
        // With the header empty, the form must show this message instead of saving.
        assertTrue(PlansTaxesExpensesEnquiriesTest.shows(add, "Enter template header"));
    }

    @Test
    public void templateNeedsContent() {
        AddSMSTemp add = templateForm("Head " + tag, "");
        add.findViewById(R.id.btn_submit).performClick();
        assertTrue(PlansTaxesExpensesEnquiriesTest.shows(add, "Enter template content"));
    }

    @Test
    public void emptyTemplateListLoads() throws Exception {
        // Deletes every template the gym holds, one update call per id, so the list screen opens
        // on an empty result; this also removes templates that other tests left.
        JSONArray held = new JSONArray(Desk.call("view_smstemplate.php", "gymid", GYM));
        for (int i = 0; i < held.length(); i++) {
            Desk.call("update_smstemplate.php", "delete", held.getJSONObject(i).getString("id"), "gymid", GYM);
        }
        ManageSMSTemplate list = Screens.start(ManageSMSTemplate.class, new Intent());
        // An empty result must still dismiss the loading dialog; the message is what fails if it
        // does not.
        assertTrue("the loading dialog stays up", Screens.loaded(10000));
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.rv_managesmsTemp)).getAdapter().getItemCount());
    }

    // ---------------------------------------------------------------- users

    private NAddUser userForm(int userType, String name, String phone, String email, String username, String pwd, String confirm) {
        // The spinner position sets the user type; position 0 counts as no type (see
        // userNeedsType), and position 2 is saved as "operator".
        NAddUser add = Screens.start(NAddUser.class, new Intent());
        ((Spinner) add.findViewById(R.id.sp_uType)).setSelection(userType);
        // Lets the spinner's selection be handled before the text fields are typed.
        Screens.idle(100);
        type(add, R.id.et_uName, name);
        type(add, R.id.et_uPhone, phone);
        type(add, R.id.et_uEmail, email);
        type(add, R.id.et_uUsername, username);
        type(add, R.id.et_uPwd, pwd);
        type(add, R.id.et_ucnfPwd, confirm);
        return add;
    }

    /**
     * Looks up the gym's stored user whose username matches exactly.
     */
    private static JSONObject user(String username) throws Exception {
        return Desk.find(Desk.call("view_user.php", "gymid", GYM), "username", username);
    }

    @Test
    public void userAddedWithAllPermissionsAndListed() throws Exception {
        // The phone is "9700" followed by the tag's digits, so each run uses a different number.
        NAddUser add = userForm(2, "Staff " + tag, "9700" + tag.substring(1), "s" + tag + "@gym.example", "u" + tag, "pw1", "pw1");
        // rb_giveall grants every permission. The check below looks for ",add_enquiry," with
        // commas on both sides, so a longer permission name containing it would not match.
        add.findViewById(R.id.rb_giveall).performClick();
        add.findViewById(R.id.btn_submit).performClick();
        assertTrue(Screens.idleUntil(() -> stored("view_user.php", "username", "u" + tag), 10000));
        JSONObject u = user("u" + tag);
        assertEquals("operator", u.getString("account_type"));
        assertTrue(u.getString("permission").contains(",add_enquiry,"));
        Activity list = Screens.next(add, 5000);
        assertTrue(list instanceof UserManagment);
        assertNotNull(rowOf(list, R.id.rv_manageUser, "Staff " + tag));
    }

    /** Adds a staff user (password pw1) given the Enquiries permissions alone, chosen in the permission tree. */
    private void enquiryOnlyUser(String username) {
        // The phone prefix differs from the other seeded users so the numbers don't clash.
        NAddUser add = userForm(2, "Desk " + username, "9701" + tag.substring(1), username + "@gym.example", username, "pw1", "pw1");
        // rb_manually shows the permission tree that the next steps tick by hand.
        add.findViewById(R.id.rb_manually).performClick();
        ViewGroup tree = add.findViewById(R.id.rv_permission);
        // A single-slot array lets the lambda hand back the row it found.
        View[] group = new View[1];
        assertTrue(Screens.idleUntil(() -> (group[0] = Desk.row(tree, "Enquiries")) != null, 10000));
        ((CheckBox) group[0].findViewById(R.id.all_mem)).setChecked(true);
        add.findViewById(R.id.btn_submit).performClick();
        assertTrue(Screens.idleUntil(() -> stored("view_user.php", "username", username), 10000));
        // The form then opens the user list: that start is taken here, so that no later step takes it for its own.
        assertTrue(Screens.idleUntil(() -> shadowOf(add).getNextStartedActivity() != null, 5000));
    }

    @Test
    public void userAddedWithChosenPermissions() throws Exception {
        // Run with the leading "d" so this user's name differs from the drawer test's "e" user.
        enquiryOnlyUser("d" + tag);
        String permission = user("d" + tag).getString("permission");
        assertTrue(permission, permission.contains(",add_enquiry,"));
        // add_member belongs to another group, so it must be missing from the stored permission
        // string.
        assertFalse(permission, permission.contains(",add_member,"));
    }

    /** The drawer of the dashboard that the intent starts. */
    private static Menu drawer(Intent dashboard) {
        // A null intent means the login did not start a dashboard.
        assertNotNull("no dashboard started", dashboard);
        Activity screen = Screens.start(MainActivity.class, dashboard);
        return ((NavigationView) screen.findViewById(R.id.navigation_view)).getMenu();
    }

    @Test
    public void enquiryOnlyUserSeesNoOtherGroupInTheDrawer() throws Exception {
        enquiryOnlyUser("e" + tag);
        // Logs in through LoginTest's helpers as the new staff user with the password
        // enquiryOnlyUser set; the returned intent starts the dashboard.
        Menu staff = drawer(LoginTest.logIn(LoginTest.verifiedLogin(GYM), "e" + tag, "pw1"));
        assertTrue(staff.findItem(R.id.nav_enquirymgt).isVisible());
        assertTrue(staff.findItem(R.id.nav_enqtype).isVisible());
        // Drawer items of every group other than Enquiries; the staff user must not see any of
        // them.
        int[] grouped = {R.id.nav_memberadd, R.id.nav_membermgt, R.id.nav_dietmgt, R.id.nav_excercisemgt,
                R.id.nav_viewAttandance, R.id.nav_smstemplate, R.id.nav_export_mem_data, R.id.nav_trainermgt,
                R.id.nav_measurementmgt, R.id.nav_sclass, R.id.nav_expense};
        for (int id : grouped) assertFalse(staff.findItem(id).getTitle().toString(), staff.findItem(id).isVisible());
        // Switches the session back to the admin, whose dashboard, started with an empty intent,
        // must show each of the same items.
        Desk.session(GYM);
        Menu admin = drawer(new Intent());
        for (int id : grouped) assertTrue(admin.findItem(id).getTitle().toString(), admin.findItem(id).isVisible());
    }

    @Test
    public void userEdited() throws Exception {
        // Seeded with "allpermissions"; the edit below changes only the name.
        Desk.call("add_user.php", "gymid", GYM, "name", "Clerk " + tag, "username", "c" + tag, "password", "pw",
                "phone_no", "9702" + tag.substring(1), "email", "c@gym.example", "account_type", "operator", "permission", "allpermissions");
        UserManagment list = Screens.start(UserManagment.class, new Intent());
        rowOf(list, R.id.rv_manageUser, "Clerk " + tag).findViewById(R.id.iv_edit).performClick();
        Activity edit = Screens.next(list, 5000);
        assertTrue(edit instanceof NAddUser);
        type(edit, R.id.et_uName, "Head Clerk " + tag);
        edit.findViewById(R.id.btn_submit).performClick();
        assertTrue(Screens.idleUntil(() -> {
            try {
                return user("c" + tag).getString("name").equals("Head Clerk " + tag);
            } catch (Exception e) {
                return false;
            }
        }, 10000));
        // The permission string must still hold add_enquiry after a name-only edit, so saving the
        // form does not drop the permissions.
        assertTrue(user("c" + tag).getString("permission").contains(",add_enquiry,"));
    }

    @Test
    public void userNeedsType() {
        // Spinner position 0 is the unchosen state; the other fields are filled so that only the
        // type check can fail.
        NAddUser add = userForm(0, "A", "1", "e", "u", "p", "p");
        add.findViewById(R.id.btn_submit).performClick();
        assertTrue(Desk.toasted("Please select user type!"));
    }

    @Test
    public void userNeedsName() {
        // From here on each test blanks a single field and keeps the others filled, so the toast
        // names the one check that failed.
        NAddUser add = userForm(2, "", "1", "e", "u", "p", "p");
        add.findViewById(R.id.btn_submit).performClick();
        assertTrue(Desk.toasted("Please Enter Name"));
    }

    @Test
    public void userNeedsPhone() {
        NAddUser add = userForm(2, "A", "", "e", "u", "p", "p");
        add.findViewById(R.id.btn_submit).performClick();
        assertTrue(Desk.toasted("Please Enter Phone number"));
    }

    @Test
    public void userNeedsEmail() {
        NAddUser add = userForm(2, "A", "1", "", "u", "p", "p");
        add.findViewById(R.id.btn_submit).performClick();
        assertTrue(Desk.toasted("Please Enter Email"));
    }

    @Test
    public void userNeedsUsername() {
        NAddUser add = userForm(2, "A", "1", "e", "", "p", "p");
        add.findViewById(R.id.btn_submit).performClick();
        assertTrue(Desk.toasted("Please Enter Username"));
    }

    @Test
    public void userNeedsPassword() {
        NAddUser add = userForm(2, "A", "1", "e", "u", "", "p");
        add.findViewById(R.id.btn_submit).performClick();
        assertTrue(Desk.toasted("Please Enter Password"));
    }

    @Test
    public void userNeedsPasswordConfirmation() {
        NAddUser add = userForm(2, "A", "1", "e", "u", "p", "");
        add.findViewById(R.id.btn_submit).performClick();
        assertTrue(Desk.toasted("Please Confirm Password"));
    }

    @Test
    public void userPasswordsMustMatch() {
        // Password and confirmation differ ("p" and "q").
        NAddUser add = userForm(2, "A", "1", "e", "u", "p", "q");
        add.findViewById(R.id.btn_submit).performClick();
        assertTrue(Desk.toasted("Password does not match"));
    }

    @Test
    public void userChosenPermissionsMustNotBeEmpty() {
        NAddUser add = userForm(2, "A", "1", "e", "u", "p", "p");
        // Choosing manual permissions with none ticked must be refused.
        add.findViewById(R.id.rb_manually).performClick();
        add.findViewById(R.id.btn_submit).performClick();
        assertTrue(Desk.toasted("Please give permissions"));
    }

    @Test
    public void userUpdateOfPermissionsNeedsAChoice() throws Exception {
        Desk.call("add_user.php", "gymid", GYM, "name", "Temp " + tag, "username", "t" + tag, "password", "pw",
                "phone_no", "9703" + tag.substring(1), "email", "t@gym.example", "account_type", "operator", "permission", "allpermissions");
        UserManagment list = Screens.start(UserManagment.class, new Intent());
        rowOf(list, R.id.rv_manageUser, "Temp " + tag).findViewById(R.id.iv_edit).performClick();
        Activity edit = Screens.next(list, 5000);
        ((CheckBox) edit.findViewById(R.id.chk_update_per)).setChecked(true);
        edit.findViewById(R.id.btn_submit).performClick();
        assertTrue(Desk.toasted("Please give permissions"));
    }

    // ---------------------------------------------------------------- user log

    @Test
    public void userLogShowsTheAdminsChanges() throws Exception {
        // The admin's id is passed as log_by so the change is logged against the admin user.
        String admin = Desk.find(Desk.call("view_user.php", "gymid", GYM), "username", "admin").getString("id");
        // The add_tax reply holds the new tax's id, and the log row for that change shows "#"
        // followed by that id.
        String id = new JSONObject(Desk.call("add_tax.php", "gymid", GYM, "tax", "Log " + tag, "percentage", "3", "log_by", admin))
                .getString("id");
        ULogHistory log = Screens.start(ULogHistory.class, new Intent());
        assertNotNull(rowOf(log, R.id.rv_userlog, "#" + id));
    }

    @Test
    public void userLogShowsTheTimeOfAChangeMadeOnTheMinute() throws Exception {
        String admin = Desk.find(Desk.call("view_user.php", "gymid", GYM), "username", "admin").getString("id");
        // A change made at hh:mm:00: its time is written with the seconds, which the log's date format needs.
        Thread.sleep(60000 - System.currentTimeMillis() % 60000);
        String id = new JSONObject(Desk.call("add_tax.php", "gymid", GYM, "tax", "Minute " + tag, "percentage", "1", "log_by", admin)).getString("id");
        ULogHistory log = Screens.start(ULogHistory.class, new Intent());
        String shown = ((android.widget.TextView) rowOf(log, R.id.rv_userlog, "#" + id).findViewById(R.id.tv_logDate)).getText().toString();
        // The shown time must end in hh:mm:ss, seconds included, even when they are 00.
        assertTrue(shown, shown.matches(".* \\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void userLogSwitchedToAnotherUserWhileTheNextPageWaits() throws Exception {
        // Two operator users; each phone is "970" plus the name's length (4 for Busy, 5 for Quiet)
        // plus the tag digits, so the two numbers differ.
        for (String who : new String[] {"Busy", "Quiet"}) {
            Desk.call("add_user.php", "gymid", GYM, "name", who + " " + tag, "username", who + tag, "password", "pw", "phone_no",
                    "970" + who.length() + tag.substring(1), "email", who + "@gym.example", "account_type", "operator", "permission", "allpermissions");
        }
        String busy = user("Busy" + tag).getString("id");
        // Fifty changes by one user fill a first page of the log.
        String tax = new JSONObject(Desk.call("add_tax.php", "gymid", GYM, "tax", "Busy " + tag, "percentage", "1", "log_by", busy)).getString("id");
        // One add and 49 updates (i = 2 to 50) make the 50 changes that fill the first page.
        for (int i = 2; i <= 50; i++) {
            Desk.call("update_tax.php", "gymid", GYM, "edit", tax, "tax", "Busy " + tag, "percentage", String.valueOf(i), "log_by", busy);
        }
        ULogHistory log = Screens.start(ULogHistory.class, new Intent());
        RecyclerView history = log.findViewById(R.id.rv_userlog);
        ((RadioButton) rowOf(log, R.id.rv_users, "Busy " + tag).findViewById(R.id.rb_uname)).performClick();
        assertNotNull(rowOf(log, R.id.rv_userlog, "#" + tax));
        // Scrolling to the last row starts the delayed request for the next page.
        history.scrollToPosition(history.getAdapter().getItemCount() - 1);
        // The end of the page asks for the next one three seconds later; another user is chosen before that.
        ((RadioButton) rowOf(log, R.id.rv_users, "Quiet " + tag).findViewById(R.id.rb_uname)).performClick();
        // Four seconds outlast the three-second delay, so the late request has had its chance to
        // run.
        Screens.idle(4000);
        // Quiet has made no changes, so the list must stay empty: Busy's late page must not be
        // added to it.
        assertEquals(0, history.getAdapter().getItemCount());
    }

    /**
     * Opens the date filter from the fab and sets the text fields directly instead of using
     * pickers; range selects rb_daterange, otherwise the single-day mode is used.
     */
    private static android.app.Dialog filter(Activity log, boolean range, String day, String from, String to) {
        log.findViewById(R.id.fabdate).performClick();
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (range) ((RadioButton) d.findViewById(R.id.rb_daterange)).setChecked(true);
        ((android.widget.TextView) d.findViewById(R.id.tv_date)).setText(day);
        ((android.widget.TextView) d.findViewById(R.id.tv_fromdate)).setText(from);
        ((android.widget.TextView) d.findViewById(R.id.tv_todate)).setText(to);
        d.findViewById(R.id.btn_ok).performClick();
        return d;
    }

    @Test
    public void userLogFilteredByDayAndByRange() throws Exception {
        String admin = Desk.find(Desk.call("view_user.php", "gymid", GYM), "username", "admin").getString("id");
        String id = new JSONObject(Desk.call("add_tax.php", "gymid", GYM, "tax", "Day " + tag, "percentage", "2", "log_by", admin)).getString("id");
        ULogHistory log = Screens.start(ULogHistory.class, new Intent());
        assertNotNull(rowOf(log, R.id.rv_userlog, "#" + id));
        // LocalDate.toString gives yyyy-MM-dd, the form written into the filter fields.
        String today = java.time.LocalDate.now().toString();
        String yesterday = java.time.LocalDate.now().minusDays(1).toString();
        // Filtering on yesterday must drop today's change; the row's absence is polled because the
        // list reloads asynchronously.
        filter(log, false, yesterday, "", "");
        assertTrue(Screens.idleUntil(() -> Desk.row(log.findViewById(R.id.rv_userlog), "#" + id) == null, 10000));
        filter(log, false, today, "", "");
        assertNotNull(rowOf(log, R.id.rv_userlog, "#" + id));
        // A range from yesterday to today spans two different days, as the range checks below
        // require, and must include the change.
        filter(log, true, "", yesterday, today);
        assertNotNull(rowOf(log, R.id.rv_userlog, "#" + id));
    }

    @Test
    public void userLogDayFilterNeedsADate() {
        // All fields are blank, so the single-day mode asks for a date.
        filter(Screens.start(ULogHistory.class, new Intent()), false, "", "", "");
        assertTrue(Desk.toasted("Select Date"));
    }

    @Test
    public void userLogRangeNeedsAStart() {
        // Range mode with only an end date set.
        filter(Screens.start(ULogHistory.class, new Intent()), true, "", "", "2026-01-02");
        assertTrue(Desk.toasted("Select Date From"));
    }

    @Test
    public void userLogRangeNeedsAnEnd() {
        filter(Screens.start(ULogHistory.class, new Intent()), true, "", "2026-01-02", "");
        assertTrue(Desk.toasted("Select Date To"));
    }

    @Test
    public void userLogRangeMustNotBeOneDay() {
        // Equal start and end dates are refused as a range.
        filter(Screens.start(ULogHistory.class, new Intent()), true, "", "2026-01-02", "2026-01-02");
        assertTrue(Desk.toasted("Start date and End date should not be same!!!"));
    }

    @Test
    public void userLogRangeMustStartBeforeItEnds() {
        // A start after the end is refused.
        filter(Screens.start(ULogHistory.class, new Intent()), true, "", "2026-02-01", "2026-01-02");
        assertTrue(Desk.toasted("Start date shold be before end date!!!"));
    }
}
