/*
 * Robolectric tests that drive the multi-gym admin screens for SMS history, SMS and WhatsApp
 * templates, users with their permission tree, and the user log, against the same server endpoints
 * the screens use. Each test seeds data with Desk.call under the GYM id, opens a screen through
 * Screens, acts on its views, then checks either the screen or the server's own reply for the same
 * data. Saves and list loads finish asynchronously, so results are polled with Screens.idleUntil
 * and the returned boolean is asserted. Form helpers fill the template, user and log-filter forms,
 * and lookup helpers read a template or user back from the server. Every test first signs in to
 * GYM, and every name it creates carries the per-instance tag.
 */
package com.talvaza.ggmsmultigym.amodule.application;

import static com.talvaza.ggmsmultigym.amodule.application.MultiPlansTaxesExpensesEnquiriesTest.confirm;
import static com.talvaza.ggms.amodule.application.Desk.rowOf;
import static com.talvaza.ggmsmultigym.amodule.application.MultiPlansTaxesExpensesEnquiriesTest.shows;
import static com.talvaza.ggmsmultigym.amodule.application.MultiPlansTaxesExpensesEnquiriesTest.stored;
import static com.talvaza.ggmsmultigym.amodule.application.MultiPlansTaxesExpensesEnquiriesTest.type;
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
import com.talvaza.ggms.amodule.application.Desk;
import com.talvaza.ggms.window.LoginTest;
import com.talvaza.ggmsmultigym.amodule.application.dashborad.activity.MainActivity;
import com.talvaza.ggmsmultigym.amodule.application.sms.activity.SmsHistory;
import com.talvaza.ggmsmultigym.amodule.application.smstemplate.activity.AddSMSTemp;
import com.talvaza.ggmsmultigym.amodule.application.smstemplate.activity.ManageSMSTemplate;
import com.talvaza.ggmsmultigym.amodule.application.userLog.activity.ULogHistory;
import com.talvaza.ggmsmultigym.amodule.application.usermgt.activity.AddUser;
import com.talvaza.ggmsmultigym.amodule.application.usermgt.activity.UserManagment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Multi-gym admin: SMS history, SMS templates, users with the permission tree, user log. */
@RunWith(RobolectricTestRunner.class)
public class MultiSmsUsersLogTest {
    /**
     * Gym id sent as "gymid" on every server call and used to open the session, so seeded data and
     * the screens read the same gym.
     */
    static final String GYM = "GYM2";
    /**
     * Suffix that gives created names a distinct value per test instance: with nanoTime ending in
     * 123456 it is "W123456", and tag.substring(1) drops the "W" to give digits for phone numbers
     * such as "9600123456". A small remainder, such as 42, gives "W42" and the shorter phone
     * "960042".
     */
    private final String tag = "W" + System.nanoTime() % 1000000;

    /**
     * Runs before each test, so every test starts in a GYM session, including those that log in as
     * another user part way through.
     */
    @Before
    public void login() throws Exception {
        Desk.session(GYM);
    }

    // ---------------------------------------------------------------- SMS history

    @Test
    public void smsHistoryListsWhatWasSent() throws Exception {
        // The server's count is read before the screen opens, so the list can be compared with the
        // server's count as it was when the screen was launched.
        int sent = new JSONArray(Desk.call("sms_history.php", "gymid", GYM)).length();
        SmsHistory history = Screens.start(SmsHistory.class, new Intent());
        RecyclerView list = history.findViewById(R.id.rv_smshistory);
        // The adapter is set only once the history has loaded, so its presence is the signal that
        // the count can be read.
        assertTrue(Screens.idleUntil(() -> list.getAdapter() != null, 10000));
        assertEquals(sent, list.getAdapter().getItemCount());
        // With 3 sent messages the screen must show "Total: 3 SMS".
        assertTrue(shows(history, "Total: " + sent + " SMS"));
    }

    // ---------------------------------------------------------------- templates (wsms_master.php)

    private static boolean template(String name, String content) {
        // Looks up the template whose "type" is the given name in the server's view reply; a null
        // content checks only that it exists.
        try {
            JSONObject t = Desk.find(Desk.call("wsms_master.php", "gymid", GYM, "action", "view"), "type", name);
            return t != null && (content == null || t.getString("content").equals(content));
        } catch (Exception e) {
            // Any failure, such as an unreadable reply, counts as not found, which lets the method
            // be polled repeatedly without throwing.
            return false;
        }
    }

    /**
     * Opens a fresh add form and types the header and content without submitting, so the
     * validation tests can leave either field empty.
     */
    private AddSMSTemp templateForm(String header, String content) {
        AddSMSTemp add = Screens.start(AddSMSTemp.class, new Intent());
        type(add, R.id.et_smstempHeader, header);
        type(add, R.id.et_smstempContent, content);
        return add;
    }

    /**
     * Templates stored through wsms_master.php are looked for in the list after the WhatsApp
     * choice is checked, as every test here that seeds them does.
     */
    private static ManageSMSTemplate whatsappTemplates() {
        ManageSMSTemplate list = Screens.start(ManageSMSTemplate.class, new Intent());
        ((RadioButton) list.findViewById(R.id.rb_whatsapp)).setChecked(true);
        return list;
    }

    /**
     * Checks the save on the server first, then that the WhatsApp list row for the header also
     * shows its content.
     */
    @Test
    public void templateAddedAndListed() throws Exception {
        AddSMSTemp add = templateForm("Welcome " + tag, "Hello from the gym");
        add.findViewById(R.id.btn_submit).performClick();
        assertTrue(Screens.idleUntil(() -> template("Welcome " + tag, "Hello from the gym"), 10000));
        ManageSMSTemplate list = whatsappTemplates();
        assertTrue(Desk.texts(rowOf(list, R.id.rv_managesmsTemp, "Welcome " + tag)).contains("Hello from the gym"));
    }

    @Test
    public void templateEdited() throws Exception {
        // The template is created straight on the server, so only the edit path goes through the
        // screens.
        Desk.call("wsms_master.php", "gymid", GYM, "type", "Due " + tag, "content", "Pay dues", "action", "add");
        ManageSMSTemplate list = whatsappTemplates();
        rowOf(list, R.id.rv_managesmsTemp, "Due " + tag).findViewById(R.id.iv_edit).performClick();
        // The edit icon must open AddSMSTemp within the limit given; the new content is then
        // polled for on the server.
        Activity edit = Screens.next(list, 5000);
        assertTrue(edit instanceof AddSMSTemp);
        type(edit, R.id.et_smstempContent, "Pay dues this week");
        edit.findViewById(R.id.btn_submit).performClick();
        assertTrue(Screens.idleUntil(() -> template("Due " + tag, "Pay dues this week"), 10000));
    }

    @Test
    public void templateDeleted() throws Exception {
        // After the delete icon and the confirmation, the template is gone once template returns
        // false; content null makes any remaining content irrelevant.
        Desk.call("wsms_master.php", "gymid", GYM, "type", "Gone " + tag, "content", "x", "action", "add");
        ManageSMSTemplate list = whatsappTemplates();
        rowOf(list, R.id.rv_managesmsTemp, "Gone " + tag).findViewById(R.id.iv_delete).performClick();
        confirm();
        assertTrue(Screens.idleUntil(() -> !template("Gone " + tag, null), 10000));
    }

    @Test
    public void smsListHoldsNoWhatsappTemplatesAfterQuickSwitches() throws Exception {
        // One template is stored through the SMS endpoint and one through the WhatsApp endpoint,
        // so each list choice has a row only it should show.
        Desk.call("sms_master.php", "gymid", GYM, "type", "Sms " + tag, "content", "Hi");
        Desk.call("wsms_master.php", "gymid", GYM, "type", "Wa " + tag, "content", "Hi", "action", "add");
        ManageSMSTemplate list = Screens.start(ManageSMSTemplate.class, new Intent());
        // The list opens on the SMS choice, so the SMS row must be there before any switch.
        assertNotNull(rowOf(list, R.id.rv_managesmsTemp, "Sms " + tag));
        ((RadioButton) list.findViewById(R.id.rb_whatsapp)).setChecked(true);
        ((RadioButton) list.findViewById(R.id.rb_sms)).setChecked(true);
        // Switching to WhatsApp and straight back means two list loads are in flight; the SMS row
        // must reappear first.
        assertTrue(Screens.idleUntil(() -> Desk.texts(list.findViewById(R.id.rv_managesmsTemp)).contains("Sms " + tag), 10000));
        // The extra second lets a late reply for the WhatsApp load arrive, so the check below
        // catches it replacing or joining the SMS list.
        Screens.idle(1000);
        assertFalse(Desk.texts(list.findViewById(R.id.rv_managesmsTemp)).contains("Wa " + tag));
    }

    @Test
    public void templateNeedsHeader() {
        // An empty header with any content must stop the save and show the header prompt.
        AddSMSTemp add = templateForm("", "x");
        add.findViewById(R.id.btn_submit).performClick();
        assertTrue(shows(add, add.getString(R.string.enter_template_header)));
    }

    @Test
    public void templateNeedsContent() {
        // A header with empty content must show the content prompt instead.
        AddSMSTemp add = templateForm("Head " + tag, "");
        add.findViewById(R.id.btn_submit).performClick();
        assertTrue(shows(add, add.getString(R.string.enter_template_content)));
    }

    // ---------------------------------------------------------------- users and the permission tree

    private static String role(String name) throws Exception {
        // Creates a role in GYM with the permission string as given and returns its name, so the
        // role can then be picked in the user form's spinner.
        Desk.call("role.php", "type", "add", "name", name, "permission", "(,Enquiries,", "gymid", GYM);
        return name;
    }

    /**
     * Opens the add-user form, selects the role by name and types every field; a null role leaves
     * the spinner's default selection untouched.
     */
    private AddUser userForm(String role, String name, String phone, String email, String username, String pwd, String confirm) {
        AddUser add = Screens.start(AddUser.class, new Intent());
        Spinner roles = add.findViewById(R.id.sp_uType);
        // Waits until the spinner holds more than one entry before searching it for the role.
        Screens.idleUntil(() -> roles.getAdapter() != null && roles.getAdapter().getCount() > 1, 10000);
        // Each entry equal to the role is selected, so a later duplicate would win.
        for (int i = 0; role != null && i < roles.getAdapter().getCount(); i++) {
            if (role.equals(roles.getAdapter().getItem(i))) roles.setSelection(i);
        }
        // Gives the selection time to take effect before the text fields are filled.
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
     * Reads the user with this username from the server's user list; the result can be null when
     * no such user exists.
     */
    private static JSONObject user(String username) throws Exception {
        return Desk.find(Desk.call("view_user.php", "gymid", GYM), "username", username);
    }

    @Test
    public void userAddedWithAllPermissionsAndListed() throws Exception {
        // The role itself grants only the permission string passed in role, so the full set
        // checked below must come from the give-all choice.
        String role = role("Manager " + tag);
        AddUser add = userForm(role, "Mgr " + tag, "9600" + tag.substring(1), "m" + tag + "@gym.example", "m" + tag, "pw1", "pw1");
        add.findViewById(R.id.rb_giveall).performClick();
        add.findViewById(R.id.btn_submit).performClick();
        assertTrue(Screens.idleUntil(() -> stored("view_user.php", "username", "m" + tag), 10000));
        JSONObject u = user("m" + tag);
        // The server stores the role name lower-cased as the account type: "Manager W123456"
        // becomes "manager w123456".
        assertEquals(role.toLowerCase(), u.getString("account_type"));
        assertTrue(u.getString("permission").contains(",add_member,"));
        // A successful save moves on to the user list screen within the limit given.
        Activity list = Screens.next(add, 5000);
        assertTrue(list instanceof UserManagment);
        ((RadioButton) list.findViewById(R.id.rb_unass)).setChecked(true);
        assertNotNull(rowOf(list, R.id.rv_manageUser, "Mgr " + tag));
    }

    @Test
    public void userAddedWithAllPermissionsKeepsItsFirstDocument() throws Exception {
        // Storage and camera are granted up front so the upload flow can reach the source chooser.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        AddUser add = userForm(role("Papers " + tag), "Doc " + tag, "9604" + tag.substring(1), "d" + tag + "@gym.example", "d" + tag, "pw1", "pw1");
        add.findViewById(R.id.rb_giveall).performClick();
        add.findViewById(R.id.iv_upload_doc1).performClick();
        // The source chooser: Camera.
        ((android.widget.ListView) shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getView()).performItemClick(null, 0, 0);
        // The camera request the form started is captured and answered with an 8 by 8 bitmap in
        // the "data" extra, as a camera result delivers a thumbnail.
        Intent camera = shadowOf(add).getNextStartedActivityForResult().intent;
        shadowOf(add).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)));
        add.findViewById(R.id.btn_submit).performClick();
        assertTrue(Screens.idleUntil(() -> stored("view_user.php", "username", "d" + tag), 10000));
        // A non-empty "id1" on the stored user shows the document picked before submit was saved
        // with the all-permissions user.
        assertFalse(user("d" + tag).optString("id1").isEmpty());
    }

    @Test
    public void userAddedWithPermissionsChosenFromTheTree() throws Exception {
        String role = "Desk " + tag;
        // The role carries the two enquiry permissions, so the tree should open with them ticked.
        Desk.call("role.php", "type", "add", "name", role, "permission", "(,add_enquiry,manage_enquiry,", "gymid", GYM);
        AddUser add = userForm(role, "Clerk " + tag, "9601" + tag.substring(1), "c" + tag + "@gym.example", "c" + tag, "pw1", "pw1");
        ViewGroup tree = add.findViewById(R.id.rv_permission);
        // One-element array, because the lambda below may only capture an effectively final local
        // but must hand out the checkbox it finds.
        CheckBox[] thread = new CheckBox[1];
        // Tree checkboxes are found by their permission name as the view tag; the wait ends once
        // the "thread" box exists.
        assertTrue(Screens.idleUntil(() -> (thread[0] = tree.findViewWithTag("thread")) != null, 10000));
        // The box for add_enquiry starts ticked from the role.
        assertTrue(((CheckBox) tree.findViewWithTag("add_enquiry")).isChecked());
        thread[0].setChecked(true);
        add.findViewById(R.id.btn_submit).performClick();
        assertTrue(Screens.idleUntil(() -> stored("view_user.php", "username", "c" + tag), 10000));
        // The stored string must hold the role's two permissions plus the one ticked by hand, and
        // nothing from the member group; the string is the assertion message so a failure shows
        // it.
        String permission = user("c" + tag).getString("permission");
        assertTrue(permission, permission.contains(",add_enquiry,") && permission.contains(",manage_enquiry,")
                && permission.contains(",thread,"));
        assertFalse(permission, permission.contains(",add_member,"));
    }

    @Test
    public void enquiryOnlyUserSeesNoOtherGroupInTheDrawer() throws Exception {
        String role = "Front " + tag;
        // Role with only the two enquiry permissions; the drawer of a user holding it is compared
        // with the admin's.
        Desk.call("role.php", "type", "add", "name", role, "permission", "(,add_enquiry,manage_enquiry,", "gymid", GYM);
        AddUser add = userForm(role, "Front " + tag, "9603" + tag.substring(1), "f" + tag + "@gym.example", "f" + tag, "pw1", "pw1");
        ViewGroup tree = add.findViewById(R.id.rv_permission);
        // Submitting waits for the tree, so the role's permissions are loaded into it before the
        // save.
        assertTrue(Screens.idleUntil(() -> tree.findViewWithTag("add_enquiry") != null, 10000));
        add.findViewById(R.id.btn_submit).performClick();
        assertTrue(Screens.idleUntil(() -> stored("view_user.php", "username", "f" + tag), 10000));
        // The form then opens the user list: that start is taken here, so that the login below doesn't take it for its own.
        assertTrue(Screens.idleUntil(() -> shadowOf(add).getNextStartedActivity() != null, 5000));
        // LoginTest.logIn yields the intent that starts the dashboard for the new user's login.
        Menu staff = drawer(LoginTest.logIn(LoginTest.verifiedLogin(GYM), "f" + tag, "pw1"));
        assertTrue(staff.findItem(R.id.nav_enquirymgt).isVisible());
        // Menu items outside the enquiry group, each of which the enquiry-only user must not see
        // and the admin must.
        int[] grouped = {R.id.nav_memberadd, R.id.nav_membermgt, R.id.nav_dietmgt, R.id.nav_excercisemgt,
                R.id.nav_viewAttandance, R.id.nav_smstemplate, R.id.nav_export_mem_data, R.id.nav_measurementmgt,
                R.id.nav_sclass, R.id.nav_expense};
        // The item's title is the assertion message, so a failure names the visible item.
        for (int id : grouped) assertFalse(staff.findItem(id).getTitle().toString(), staff.findItem(id).isVisible());
        // Restores the admin session, so the second drawer is built for the admin.
        Desk.session(GYM);
        Menu admin = drawer(new Intent());
        for (int id : grouped) assertTrue(admin.findItem(id).getTitle().toString(), admin.findItem(id).isVisible());
    }

    /** The drawer of the multi-gym dashboard that the intent starts. */
    private static Menu drawer(Intent dashboard) {
        // A null intent means the login started no dashboard.
        assertNotNull("no dashboard started", dashboard);
        Activity screen = Screens.start(MainActivity.class, dashboard);
        return ((NavigationView) screen.findViewById(R.id.navigation_view)).getMenu();
    }

    @Test
    public void userEdited() throws Exception {
        // The user is made through add_user.php with "allpermissions" and the operator type, then
        // edited through the screens.
        String role = role("Coaches " + tag);
        Desk.call("add_user.php", "gymid", GYM, "name", "Coach " + tag, "username", "k" + tag, "password", "pw",
                "phone_no", "9602" + tag.substring(1), "email", "k@gym.example", "account_type", "operator", "permission", "allpermissions");
        UserManagment list = Screens.start(UserManagment.class, new Intent());
        ((RadioButton) list.findViewById(R.id.rb_unass)).setChecked(true);
        rowOf(list, R.id.rv_manageUser, "Coach " + tag).findViewById(R.id.iv_edit).performClick();
        Activity edit = Screens.next(list, 5000);
        assertTrue(edit instanceof AddUser);
        Spinner roles = edit.findViewById(R.id.sp_uType);
        // Here the wait is only for an adapter, not for more than one role.
        Screens.idleUntil(() -> roles.getAdapter() != null, 10000);
        for (int i = 0; i < roles.getAdapter().getCount(); i++) {
            if (role.equals(roles.getAdapter().getItem(i))) roles.setSelection(i);
        }
        Screens.idle(100);
        type(edit, R.id.et_uName, "Head Coach " + tag);
        edit.findViewById(R.id.btn_submit).performClick();
        // Polls until the renamed user is stored; user returns null until a matching user exists,
        // and any resulting exception counts as not yet saved.
        assertTrue(Screens.idleUntil(() -> {
            try {
                return user("k" + tag).getString("name").equals("Head Coach " + tag);
            } catch (Exception e) {
                return false;
            }
        }, 10000));
        // A name change with the permissions left alone must keep the full set, shown by
        // ",add_member,".
        assertTrue(user("k" + tag).getString("permission").contains(",add_member,"));
    }

    @Test
    public void userNeedsRole() throws Exception {
        // A role is created so userForm's wait for more than one spinner entry can end; passing
        // null then leaves no role chosen.
        role("Any " + tag);
        AddUser add = userForm(null, "A", "1", "e", "u", "p", "p");
        add.findViewById(R.id.btn_submit).performClick();
        assertTrue(Desk.toasted(add.getString(R.string.please_select_a_role)));
    }

    /**
     * Ticks give-all so the permission check passes, leaving the blanked field or password
     * mismatch as the only failing input, whose message must be toasted.
     */
    private void userCheck(String name, String phone, String email, String username, String pwd, String confirm, int message)
            throws Exception {
        AddUser add = userForm(role("Role " + tag), name, phone, email, username, pwd, confirm);
        add.findViewById(R.id.rb_giveall).performClick();
        add.findViewById(R.id.btn_submit).performClick();
        assertTrue(Desk.toasted(add.getString(message)));
    }

    @Test
    public void userNeedsName() throws Exception {
        // Each of the following tests blanks one field, or mismatches the confirmation, and
        // expects that field's own message.
        userCheck("", "1", "e", "u", "p", "p", R.string.insert_name_m);
    }

    @Test
    public void userNeedsPhone() throws Exception {
        userCheck("A", "", "e", "u", "p", "p", R.string.insert_cell_phone_no_m);
    }

    @Test
    public void userNeedsEmail() throws Exception {
        userCheck("A", "1", "", "u", "p", "p", R.string.enter_email_id);
    }

    @Test
    public void userNeedsUsername() throws Exception {
        userCheck("A", "1", "e", "", "p", "p", R.string.please_enter_username);
    }

    @Test
    public void userNeedsPassword() throws Exception {
        userCheck("A", "1", "e", "u", "", "p", R.string.please_enter_password);
    }

    @Test
    public void userNeedsPasswordConfirmation() throws Exception {
        userCheck("A", "1", "e", "u", "p", "", R.string.please_confirm_password);
    }

    @Test
    public void userPasswordsMustMatch() throws Exception {
        userCheck("A", "1", "e", "u", "p", "q", R.string.passsword_does_not_match);
    }

    @Test
    public void userChosenPermissionsMustNotBeEmpty() throws Exception {
        AddUser add = userForm(role("Empty " + tag), "A", "1", "e", "u", "p", "p");
        // Manual choice with nothing ticked in the tree must be refused.
        add.findViewById(R.id.rb_manually).performClick();
        add.findViewById(R.id.btn_submit).performClick();
        assertTrue(Desk.toasted(add.getString(R.string.please_give_permissions)));
    }

    @Test
    public void userUpdateOfPermissionsNeedsAChoice() throws Exception {
        String role = role("Temps " + tag);
        // An existing user with all permissions; ticking chk_update_per without ticking any
        // permission must be refused just like an empty manual choice.
        Desk.call("add_user.php", "gymid", GYM, "name", "Temp " + tag, "username", "t" + tag, "password", "pw",
                "phone_no", "9603" + tag.substring(1), "email", "t@gym.example", "account_type", "operator", "permission", "allpermissions");
        UserManagment list = Screens.start(UserManagment.class, new Intent());
        ((RadioButton) list.findViewById(R.id.rb_unass)).setChecked(true);
        rowOf(list, R.id.rv_manageUser, "Temp " + tag).findViewById(R.id.iv_edit).performClick();
        Activity edit = Screens.next(list, 5000);
        Spinner roles = edit.findViewById(R.id.sp_uType);
        Screens.idleUntil(() -> roles.getAdapter() != null, 10000);
        for (int i = 0; i < roles.getAdapter().getCount(); i++) {
            if (role.equals(roles.getAdapter().getItem(i))) roles.setSelection(i);
        }
        Screens.idle(100);
        ((CheckBox) edit.findViewById(R.id.chk_update_per)).setChecked(true);
        edit.findViewById(R.id.btn_submit).performClick();
        assertTrue(Desk.toasted(edit.getString(R.string.please_give_permissions)));
    }

    // ---------------------------------------------------------------- user log

    @Test
    public void userLogShowsTheAdminsChanges() throws Exception {
        // Id of the user named "admin" in GYM, passed as "log_by" so the change is logged against
        // that user.
        String admin = Desk.find(Desk.call("view_user.php", "gymid", GYM), "username", "admin").getString("id");
        // The reply to the add carries the new template's id; the log lists the change as "#"
        // followed by that id.
        String id = new JSONObject(Desk.call("wsms_master.php", "gymid", GYM, "type", "Log " + tag, "content", "x",
                "action", "add", "log_by", admin)).getString("id");
        ULogHistory log = Screens.start(ULogHistory.class, new Intent());
        assertNotNull(rowOf(log, R.id.rv_userlog, "#" + id));
    }

    @Test
    public void userLogSwitchedToAnotherUserWhileTheNextPageWaits() throws Exception {
        // The log's user strip lists the users of the session's branch.
        String branch = org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("appSession", 0).getString("selectedorgId", "");
        for (String who : new String[] {"Busy", "Quiet"}) {
            // Phones use the name's length, so "Busy" gives "9704…" and "Quiet" gives "9705…" and
            // the two stay distinct.
            Desk.call("add_user.php", "gymid", GYM, "name", who + " " + tag, "username", who + tag, "password", "pw", "phone_no",
                    "970" + who.length() + tag.substring(1), "email", who + "@gym.example", "account_type", "operator", "permission", "allpermissions", "gym_id", branch);
        }
        String busy = user("Busy" + tag).getString("id");
        // Fifty changes by one user fill a first page of the log.
        String tax = new JSONObject(Desk.call("add_tax.php", "gymid", GYM, "tax", "Busy " + tag, "percentage", "1", "log_by", busy)).getString("id");
        // One add plus updates with percentages 2 to 50 make 50 logged changes by Busy.
        for (int i = 2; i <= 50; i++) {
            Desk.call("update_tax.php", "gymid", GYM, "edit", tax, "tax", "Busy " + tag, "percentage", String.valueOf(i), "log_by", busy);
        }
        ULogHistory log = Screens.start(ULogHistory.class, new Intent());
        RecyclerView history = log.findViewById(R.id.rv_userlog);
        // The signed-in user's own log loads first.
        assertTrue(Screens.idleUntil(() -> history.getAdapter() != null, 10000));
        ((RadioButton) rowOf(log, R.id.rv_users, "Busy " + tag).findViewById(R.id.rb_uname)).performClick();
        assertNotNull(rowOf(log, R.id.rv_userlog, "#" + tax));
        // Scrolling to the last row reaches the end of the page, which the comment below says
        // requests the next page after three seconds.
        history.scrollToPosition(history.getAdapter().getItemCount() - 1);
        // The end of the page asks for the next one three seconds later; another user is chosen before that.
        ((RadioButton) rowOf(log, R.id.rv_users, "Quiet " + tag).findViewById(R.id.rb_uname)).performClick();
        // 4000 outlasts that three-second delay, so a pending request for Busy has had time to run
        // before the check.
        Screens.idle(4000);
        // The progress bar must be hidden, so no load is still running when rows are counted.
        assertTrue(Screens.idleUntil(() -> log.findViewById(R.id.pbar_history).getVisibility() == View.GONE, 10000));
        // Just the chosen user's own log, as the server lists it.
        assertEquals(new JSONArray(Desk.call("user_log.php", "gymid", GYM, "user_id", user("Quiet" + tag).getString("id"))).length(),
                history.getAdapter().getItemCount());
    }

    /**
     * Opens the date filter from the floating button, picks the range choice when asked, writes
     * the dates straight into the text fields and presses OK; the dialog is returned.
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
        String id = new JSONObject(Desk.call("wsms_master.php", "gymid", GYM, "type", "Day " + tag, "content", "x", "action", "add", "log_by", admin)).getString("id");
        ULogHistory log = Screens.start(ULogHistory.class, new Intent());
        assertNotNull(rowOf(log, R.id.rv_userlog, "#" + id));
        // ISO dates such as "2026-01-02", the form the filter fields are given in the tests below.
        String today = java.time.LocalDate.now().toString();
        String yesterday = java.time.LocalDate.now().minusDays(1).toString();
        // The change was logged today, so filtering on yesterday must drop its row.
        filter(log, false, yesterday, "", "");
        assertTrue(Screens.idleUntil(() -> Desk.row(log.findViewById(R.id.rv_userlog), "#" + id) == null, 10000));
        filter(log, false, today, "", "");
        assertNotNull(rowOf(log, R.id.rv_userlog, "#" + id));
        // A range from yesterday to today includes today, so the row comes back.
        filter(log, true, "", yesterday, today);
        assertNotNull(rowOf(log, R.id.rv_userlog, "#" + id));
    }

    @Test
    public void userLogDayFilterNeedsADate() {
        // An empty day with the single-day choice must be refused.
        filter(Screens.start(ULogHistory.class, new Intent()), false, "", "", "");
        assertTrue(Desk.toasted(org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.select_date)));
    }

    @Test
    public void userLogRangeNeedsAStart() {
        // A range with only an end date needs a start.
        filter(Screens.start(ULogHistory.class, new Intent()), true, "", "", "2026-01-02");
        assertTrue(Desk.toasted(org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.select_data_from)));
    }

    @Test
    public void userLogRangeNeedsAnEnd() {
        // A range with only a start date needs an end.
        filter(Screens.start(ULogHistory.class, new Intent()), true, "", "2026-01-02", "");
        assertTrue(Desk.toasted(org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.select_date_to)));
    }

    @Test
    public void userLogRangeMustNotBeOneDay() {
        // Equal start and end are refused, so a range must span at least two days.
        filter(Screens.start(ULogHistory.class, new Intent()), true, "", "2026-01-02", "2026-01-02");
        assertTrue(Desk.toasted(org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.start_date_and_end_date_should_not_be_same)));
    }

    @Test
    public void userLogRangeMustStartBeforeItEnds() {
        // A start later than the end is refused with its own message.
        filter(Screens.start(ULogHistory.class, new Intent()), true, "", "2026-02-01", "2026-01-02");
        assertTrue(Desk.toasted(org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.start_date_should_before_end_date)));
    }
}
