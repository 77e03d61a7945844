/*
 * Robolectric tests covering the multi-gym admin app's login, dashboard, profile, organisations,
 * roles, customer categories, SMS subscription, QR code, WhatsApp log, about screen and reminder
 * alarm. Before each test, login opens the GYM2 session through Desk and writes the extra keys the
 * screens read into the "appSession" preferences. It also empties "appDash" so no dashboard state
 * carries over between tests. Helpers read started intents (nextStarted), the latest dialog
 * (dialogShows), dashboard cards (card), the drawer menu (drawer) and permission boxes (box).
 * Several tests change the session's user or organisation list before starting a screen, so
 * screens must be started after those writes.
 */
package com.talvaza.ggmsmultigym.amodule.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.talvaza.ggms.R;
import com.talvaza.ggms.Screens;
import com.talvaza.ggms.amodule.application.Desk;
import com.talvaza.ggmsmultigym.amodule.application.about.AboutUs;
import com.talvaza.ggmsmultigym.amodule.application.customer.activity.AddIxveTia;
import com.talvaza.ggmsmultigym.amodule.application.customer.activity.ManageIxveTia;
import com.talvaza.ggmsmultigym.amodule.application.dashborad.activity.MainActivity;
import com.talvaza.ggmsmultigym.amodule.application.gym.activity.ManageGym;
import com.talvaza.ggmsmultigym.amodule.application.gym.activity.OrganizationDetail;
import com.talvaza.ggmsmultigym.amodule.application.notify.AlarmReceiver;
import com.talvaza.ggmsmultigym.amodule.application.profile.ProfileActivity;
import com.talvaza.ggmsmultigym.amodule.application.qrCode.QRCodeActivity;
import com.talvaza.ggmsmultigym.amodule.application.role.activity.AddRole;
import com.talvaza.ggmsmultigym.amodule.application.role.activity.ManageRole;
import com.talvaza.ggmsmultigym.amodule.application.subscription.Subscription;
import com.talvaza.ggmsmultigym.amodule.application.whatsapp.WhatsAppLog;
import com.talvaza.ggmsmultigym.window.Login;

import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Multi-gym admin: login, dashboard, profile, gyms and organisations, roles, customers, subscription, QR code,
 * WhatsApp log, reminders, about.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiGymAdminTest {
    /**
     * Up to six digits of nanoTime after "M", giving a fresh tag for each test instance.
     */
    private final String tag = "M" + System.nanoTime() % 1000000;
    /**
     * Selected organisation of the session, read in login.
     */
    private String org;

    /**
     * The same "appSession" preferences the app reads. Edits here use commit, which writes before
     * returning, so a screen started next sees them.
     */
    private static SharedPreferences session() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("appSession", Context.MODE_PRIVATE);
    }

    @Before
    public void login() throws Exception {
        Desk.session("GYM2");
        // The organisation that Desk.session selected. The access list below is built from it.
        org = session().getString("selectedorgId", "");
        // What login and the gym check store besides (LoginSuccessListener, GymVerifyResponseListener).
        session().edit().putString("uniqe_username", "admin").putString("userMobile", "9000000002")
                .putString("userEmail", "multi@gym.example").putString("gymName", "Multi Gym")
                .putString("gymMultiple", "1").putString("access_gymid", "," + org + ",")
                .putString("access_gymName", ",Multi Gym North,").commit();
        // Every test starts with an empty "appDash" store.
        RuntimeEnvironment.getApplication().getSharedPreferences("appDash", Context.MODE_PRIVATE).edit().clear().commit();
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Skips started intents that name no component, such as implicit requests. When the activity's
     * own queue is empty it falls back to the application's queue, and returns null only when both
     * are empty.
     */
    private static Intent nextStarted(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        while (i != null && i.getComponent() == null) {
            i = shadowOf(a).getNextStartedActivity();
        }
        return i != null ? i : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static boolean dialogShows(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        // The latest dialog must still be showing, and the text must appear among all texts in its
        // window.
        return d != null && d.isShowing() && Desk.texts(d.getWindow().getDecorView()).contains(text);
    }

    // ---------------------------------------------------------------- login

    @Test
    public void staffLoginStoresTheSessionAndOpensTheDashboard() throws Exception {
        // Typing admin and admin123 into the login form.
        Login screen = Screens.start(Login.class, new Intent());
        ((EditText) screen.findViewById(R.id.et_username)).setText("admin");
        ((EditText) screen.findViewById(R.id.et_pwd)).setText("admin123");
        Intent[] next = new Intent[1];
        // Screens.addressesSent records the request addresses made while the block runs, so the
        // sent text can be checked below.
        String sent = Screens.addressesSent(() -> {
            screen.findViewById(R.id.btn_login).performClick();
            // Waits up to 10 s for the login to start the next screen, keeping its intent.
            assertTrue(Screens.idleUntil(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null, 10000));
        }).toString();
        // The login must go to login.php, and neither the password nor a "username=" pair may
        // appear in the recorded addresses.
        assertTrue(sent, sent.contains("login.php") && !sent.contains("admin123") && !sent.contains("username="));
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("admin", session().getString("uniqe_username", ""));
        // The stored access list must begin with the session's organisation wrapped in commas.
        assertTrue(session().getString("access_gymid", "").startsWith("," + org + ","));
    }

    @Test
    public void memberLoginWithTheOrganisationChoice() throws Exception {
        // "95" plus up to eight digits of nanoTime gives a phone number that is distinct per run.
        String phone = "95" + System.nanoTime() % 100000000L;
        // The member is created for today's start and a 30-day expiry. Its mem_id serves as the
        // member's password below.
        JSONObject added = new JSONObject(Desk.call("add_member.php", "gymid", "GYM2", "org_id", org, "member_name", "Login " + tag,
                "cell_phone", phone, "paid_amount", "0", "start_date", java.time.LocalDate.now().toString(),
                "expiry_date", java.time.LocalDate.now().plusDays(30).toString()));
        Login screen = Screens.start(Login.class, new Intent());
        Spinner gyms = screen.findViewById(R.id.sp_gym);
        // Waits until the gym spinner holds more than one entry before switching to member login.
        assertTrue(Screens.idleUntil(() -> gyms.getAdapter() != null && gyms.getAdapter().getCount() > 1, 10000));
        ((CheckBox) screen.findViewById(R.id.chk_member)).setChecked(true);
        // Ticking the member box shows the gym selector.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_gymselector).getVisibility());
        fill(screen, R.id.et_username, phone);
        fill(screen, R.id.et_pwd, added.getString("mem_id"));
        screen.findViewById(R.id.btn_login).performClick();
        // A member login with no gym picked shows "Select a Gym" and starts no screen.
        assertTrue(Screens.idleUntil(() -> Desk.shows(screen, "Select a Gym"), 5000));
        assertNull(shadowOf(screen).getNextStartedActivity());
        // Picks the entry whose text equals the branch's full label.
        for (int i = 0; i < gyms.getAdapter().getCount(); i++) {
            if ("Multi Gym North, Hill Road".equals(gyms.getAdapter().getItem(i))) gyms.setSelection(i);
        }
        Screens.idle(200);
        screen.findViewById(R.id.btn_login).performClick();
        Intent[] next = new Intent[1];
        assertTrue(Screens.idleUntil(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null, 10000));
        // The member home is matched by class name, so no import of that class is needed.
        assertEquals("com.talvaza.ggmsmultigym.umodule.activity.UserHome", next[0].getComponent().getClassName());
        SharedPreferences member = RuntimeEnvironment.getApplication().getSharedPreferences("userappSession", Context.MODE_PRIVATE);
        assertEquals("Login " + tag, member.getString("userName", ""));
        // The member session stores the member's name and the organisation they logged into.
        assertEquals(org, member.getString("org_id", ""));
    }

    @Test
    public void loginNeedsUsernameAndPassword() throws Exception {
        Login screen = Screens.start(Login.class, new Intent());
        screen.findViewById(R.id.btn_login).performClick();
        // An empty form reports the username first. With the username filled, the password message
        // follows.
        assertTrue(Screens.idleUntil(() -> Desk.shows(screen, "Username is empty"), 5000));
        ((EditText) screen.findViewById(R.id.et_username)).setText("admin");
        screen.findViewById(R.id.btn_login).performClick();
        assertTrue(Screens.idleUntil(() -> Desk.shows(screen, "Password is empty"), 5000));
    }

    // ---------------------------------------------------------------- dashboard

    private MainActivity dashboard() {
        // The act extra "splesh" is passed as the screen expects. The wait ends when the
        // total-members label appears, and Screens.describe gives the failure message.
        MainActivity screen = Screens.start(MainActivity.class, new Intent().putExtra("act", "splesh"));
        assertTrue(Screens.describe(screen), Screens.idleUntil(() -> Desk.shows(screen, screen.getString(R.string.total_members)), 10000));
        return screen;
    }

    @Test
    public void homeWhileOfflineShowsAnError() {
        MainActivity screen = dashboard();
        // Screens.offline runs the block without a network, and selecting Home then shows the
        // error toast.
        Screens.offline(() -> {
            screen.onNavigationItemSelected(drawer(screen).findItem(R.id.nav_home));
            assertTrue(Desk.toasted("Something Went Wrong"));
        });
    }

    /**
     * Finds the dashboard card by its title and returns the card's other text, trimmed. For a card
     * reading the title and 42, the result is "42". Returns null when no card has the title.
     */
    private static String card(Activity screen, String title) {
        View row = Desk.row(screen.findViewById(R.id.rv_dash), title);
        return row == null ? null : Desk.texts(row).replace(title, "").trim();
    }

    private static Menu drawer(Activity screen) {
        return ((NavigationView) screen.findViewById(R.id.navigation_view)).getMenu();
    }

    @Test
    public void allGymsDashboardCountsTheMembersOfEveryBranch() throws Exception {
        // A second organisation is added under the same gym, and a member is added to it below.
        String other = new JSONObject(Desk.call("add_org.php", "gymid", "GYM2", "name", "Every " + tag, "log_by", session().getString("userId", ""))).getString("id");
        Desk.member("GYM2", other, "Everywhere " + tag, "800", "200", "gym");
        // The admin's organisation list as the server reports it, in comma-wrapped form.
        String ids = new JSONObject(Desk.call("user_permission.php", "gymid", "GYM2", "id", "admin")).getString("access_gymId");
        int total = 0;
        // Splitting ",5,9," gives "", "5" and "9". Split drops the trailing empty piece, and the
        // check skips the leading one, so each organisation's total_member is summed once.
        for (String id : ids.split(",")) {
            if (!id.isEmpty()) total += new JSONObject(Desk.call("dashboard.php", "gymid", "GYM2", "org_id", id)).getInt("total_member");
        }
        String all = String.valueOf(total);
        // The session selects the "all&org_ids=" form with the same list, so the total card must
        // equal the sum computed above.
        session().edit().putString("access_gymid", ids).putString("selectedorgId", "all&org_ids=" + ids).commit();
        MainActivity screen = dashboard();
        assertTrue(Screens.idleUntil(() -> all.equals(card(screen, screen.getString(R.string.total_members))), 10000));
    }

    @Test
    public void dashboardShowsTheOrganisationsCountsAndDrawer() throws Exception {
        Desk.member("GYM2", org, "Dash " + tag, "800", "200", "gym");
        // The server's counts for the branch are read after the new member is added.
        JSONObject counts = new JSONObject(Desk.call("dashboard.php", "gymid", "GYM2", "org_id", org));
        MainActivity screen = dashboard();
        assertTrue(Screens.idleUntil(() -> counts.optString("total_member").equals(card(screen, screen.getString(R.string.total_members))), 10000));
        // Read once, after the total card has matched.
        assertEquals(counts.getString("live_member"), card(screen, screen.getString(R.string.live_members)));
        JSONArray slides = new JSONArray(Desk.call("view_slider.php", "gymid", "GYM2"));
        // Slides are counted by distinct title, since a HashSet drops repeats.
        java.util.Set<String> titles = new java.util.HashSet<>();
        for (int i = 0; i < slides.length(); i++) titles.add(slides.getJSONObject(i).getString("title"));
        // The slider's first child is the pager, whose children are the slides.
        ViewGroup pager = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.top_slider)).getChildAt(0);
        assertEquals(titles.size(), pager.getChildCount());
        assertTrue(drawer(screen).findItem(R.id.nav_role).isVisible());
        assertTrue(drawer(screen).findItem(R.id.nav_orgDetails).isVisible());
        // Selecting About from the drawer must start AboutUs.
        screen.onNavigationItemSelected(drawer(screen).findItem(R.id.nav_aboutus));
        Intent about = nextStarted(screen);
        assertEquals(AboutUs.class.getName(), about.getComponent().getClassName());
    }

    @Test
    public void endedSubscriptionShowsTheUpgradeDialog() throws Exception {
        MainActivity screen = dashboard();
        // The upgrade dialog appears as soon as the dashboard loads.
        assertTrue(dialogShows("For Any Help Call Us"));
        // Drains every queued start so the checks below see only what the later clicks start.
        while (nextStarted(screen) != null) {
            // the storage permission request and the like
        }
        // A drawer entry shows the dialog again instead of starting a screen.
        screen.onNavigationItemSelected(drawer(screen).findItem(R.id.nav_role));
        Screens.idle(200);
        assertTrue(dialogShows("For Any Help Call Us"));
        assertNull(nextStarted(screen));
        ShadowDialog.getLatestDialog().dismiss();
        View tile = Desk.row(screen.findViewById(R.id.rv_dash), screen.getString(R.string.total_members));
        // Tapping a dashboard card is blocked the same way.
        tile.findViewById(R.id.cv_item).performClick();
        Screens.idle(200);
        assertTrue(dialogShows("For Any Help Call Us"));
        assertNull(nextStarted(screen));
    }

    @Test
    public void themePickedAndConfirmedReopensTheDashboardInIt() throws Exception {
        MainActivity screen = dashboard();
        while (nextStarted(screen) != null) {
            // the storage permission request and the like
        }
        // The drawer's theme entry shows the upgrade dialog while the subscription has ended: open the picker directly.
        java.lang.reflect.Method open = MainActivity.class.getDeclaredMethod("showThemeDialog");
        // showThemeDialog is private, so reflection opens it.
        open.setAccessible(true);
        open.invoke(screen);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View[] row = new View[1];
        // Waits for the theme list to show a "Red Theme" row.
        assertTrue(Screens.idleUntil(() -> (row[0] = Desk.row(dialog.findViewById(R.id.theme_rv), "Red Theme")) != null, 5000));
        row[0].findViewById(R.id.iv_theme).performClick();
        // Confirming restarts MainActivity.
        dialog.findViewById(R.id.btn_ok).performClick();
        Intent next = nextStarted(screen);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The picked theme is stored as "2".
        assertEquals("2", session().getString("sTheme", ""));
        Thread.sleep(1000); // the reopened dashboard comes a second later: its reminder alarm replaces the first one
        Screens.start(MainActivity.class, next);
        // Only one reminder alarm may remain after the second dashboard start.
        assertEquals(1, shadowOf(screen.getSystemService(AlarmManager.class)).getScheduledAlarms().size());
    }

    @Test
    public void languagePickedAndConfirmedIsStored() throws Exception {
        MainActivity screen = dashboard();
        screen.onNavigationItemSelected(drawer(screen).findItem(R.id.nav_selectlang));
        Dialog dialog = ShadowDialog.getLatestDialog();
        View[] row = new View[1];
        assertTrue(Screens.idleUntil(() -> (row[0] = Desk.row(dialog.findViewById(R.id.lang_rv), "Arabic")) != null, 5000));
        row[0].findViewById(R.id.tv_langName).performClick();
        dialog.findViewById(R.id.btn_ok).performClick();
        // Picking Arabic and confirming stores "ar".
        assertEquals("ar", session().getString("lang", ""));
    }

    // ---------------------------------------------------------------- profile

    @Test
    public void profileChangesThePassword() throws Exception {
        String user = "staff" + tag;
        // A fresh staff user with a known old password is added, and the session is switched to it
        // below.
        String id = new JSONObject(Desk.call("add_user.php", "gymid", "GYM2", "name", "Staff " + tag, "username", user,
                "password", "old123", "phone_no", "9111111111")).getString("id");
        session().edit().putString("userId", id).putString("userName", "Staff " + tag).commit();
        ProfileActivity screen = Screens.start(ProfileActivity.class, new Intent());
        assertEquals("Staff " + tag, ((EditText) screen.findViewById(R.id.et_name)).getText().toString());
        // Opens the change-password fields.
        screen.findViewById(R.id.tv_changePassword).performClick();
        ((EditText) screen.findViewById(R.id.et_newpwd)).setText("new456");
        ((EditText) screen.findViewById(R.id.et_cnfpwd)).setText("new456");
        screen.findViewById(R.id.btn_changepwd).performClick();
        assertTrue(Desk.toasted("Password updated"));
        // Logging in with the new password returns error "false".
        assertEquals("false", new JSONObject(Desk.call("login.php", "gymid", "GYM2", "username", user, "password", "new456"))
                .getString("error"));
    }

    @Test
    public void profileChecksTheNewPassword() throws Exception {
        ProfileActivity screen = Screens.start(ProfileActivity.class, new Intent());
        screen.findViewById(R.id.tv_changePassword).performClick();
        screen.findViewById(R.id.btn_changepwd).performClick();
        // The checks run in order: empty new password, then missing confirmation, then mismatch.
        assertTrue(Desk.toasted("Enter Password"));
        ((EditText) screen.findViewById(R.id.et_newpwd)).setText("a1");
        screen.findViewById(R.id.btn_changepwd).performClick();
        assertTrue(Desk.toasted("Confirm Password"));
        ((EditText) screen.findViewById(R.id.et_cnfpwd)).setText("b2");
        screen.findViewById(R.id.btn_changepwd).performClick();
        assertTrue(Desk.toasted("Password do not match"));
    }

    // ---------------------------------------------------------------- gyms and organisations

    private static void fill(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void organisationIsAddedAndListed() throws Exception {
        // Added by a staff user of its own, so that the seed admin's organisations stay as other tests expect.
        String user = "owner" + tag;
        // The owner is an admin whose access list holds only the session's branch.
        String id = new JSONObject(Desk.call("add_user.php", "gymid", "GYM2", "name", "Owner " + tag, "username", user,
                "password", "own123", "account_type", "admin", "gym_id", "," + org + ",", "gym_names", ",Multi Gym North,")).getString("id");
        // The session now acts as the owner, so the new organisation is created by this user.
        session().edit().putString("userId", id).putString("uniqe_username", user).commit();
        OrganizationDetail screen = Screens.start(OrganizationDetail.class, new Intent());
        fill(screen, R.id.et_orgName, "Branch " + tag);
        fill(screen, R.id.et_orgAddress, "Branch " + tag + " Road");
        fill(screen, R.id.et_orgAddress2, "Sector 1");
        fill(screen, R.id.et_orgcity, "Thane");
        fill(screen, R.id.et_orgstate, "Maharashtra");
        fill(screen, R.id.et_orgPhone, "9222222222");
        fill(screen, R.id.et_orgOwnerNo, "9333333333");
        // Answers the screen's yes/no radio, which must be set before submit.
        screen.findViewById(R.id.rb_yes).performClick();
        Spinner country = screen.findViewById(R.id.sp_ucountry);
        // Waits for the country spinner to load, then picks India.
        assertTrue(Screens.idleUntil(() -> country.getAdapter() != null && country.getAdapter().getCount() > 1, 10000));
        for (int i = 0; i < country.getAdapter().getCount(); i++) {
            if ("India".equals(country.getAdapter().getItem(i))) country.setSelection(i);
        }
        Screens.idle(200);
        screen.findViewById(R.id.btn_submit).performClick();
        assertTrue(Screens.idleUntil(() -> {
            try {
                JSONObject o = Desk.find(Desk.call("view_org.php", "gymid", "GYM2"), "name", "Branch " + tag);
                // The saved organisation must carry the picked country.
                return o != null && o.getString("country").equals("India");
            } catch (Exception e) {
                return false;
            }
        }, 10000));
        // What the dashboard stores when it refreshes the admin's organisations (fetchUserPermissions).
        JSONObject access = new JSONObject(Desk.call("user_permission.php", "gymid", "GYM2", "id", user));
        String branch = Desk.find(Desk.call("view_org.php", "gymid", "GYM2"), "name", "Branch " + tag).getString("id");
        // The new branch id appears wrapped in commas in the owner's access list.
        assertTrue(access.getString("access_gymId").contains("," + branch + ","));
        // The refreshed list and the multiple-access flag go into the session before ManageGym
        // opens, so the list includes the new branch.
        session().edit().putString("access_gymid", access.getString("access_gymId")).putString("isMultipleAccess", "1").commit();
        ManageGym list = Screens.start(ManageGym.class, new Intent());
        // The branch row is found by its address text.
        assertTrue(Screens.idleUntil(() -> Desk.row(list.findViewById(R.id.rv_manageGymRv), "Branch " + tag + " Road") != null, 10000));
    }

    @Test
    public void organisationNeedsEachRequiredField() throws Exception {
        OrganizationDetail screen = Screens.start(OrganizationDetail.class, new Intent());
        // The two arrays are paired by index: each submit must show the message for the first
        // empty field, and then that field is filled.
        int[] fields = {R.id.et_orgName, R.id.et_orgAddress, R.id.et_orgAddress2, R.id.et_orgPhone, R.id.et_orgOwnerNo,
            R.id.et_orgcity, R.id.et_orgstate};
        int[] messages = {R.string.enter_organisation_name, R.string.enter_branch_name, R.string.enter_organisation_address,
            R.string.enter_organisation_phone, R.string.enter_org_owner_contact_no, R.string.enter_city, R.string.enter_state};
        for (int i = 0; i < fields.length; i++) {
            String message = screen.getString(messages[i]);
            screen.findViewById(R.id.btn_submit).performClick();
            assertTrue(message, Screens.idleUntil(() -> Desk.shows(screen, message), 5000));
            // Only the first field gets the tagged name, so the lookup below can tell if a record
            // was saved.
            fill(screen, fields[i], i == 0 ? "Nameless " + tag : "Value " + i);
        }
        screen.findViewById(R.id.btn_submit).performClick();
        String radio = screen.getString(R.string.please_select_auto_message);
        // With every text field filled, the missing radio choice is reported last.
        assertTrue(radio, Screens.idleUntil(() -> Desk.shows(screen, radio), 5000));
        Screens.idle(300);
        // After a short idle, no organisation with the tagged name exists on the server.
        assertNull(Desk.find(Desk.call("view_org.php", "gymid", "GYM2"), "name", "Nameless " + tag));
    }

    // ---------------------------------------------------------------- roles

    private static CheckBox box(View view, String text) {
        // A depth-first search for a checkbox whose text equals the given text exactly. It returns
        // the first match in child order, or null if none matches.
        if (view instanceof CheckBox && ((CheckBox) view).getText().toString().equals(text)) return (CheckBox) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CheckBox b = box(((ViewGroup) view).getChildAt(i), text);
                if (b != null) return b;
            }
        }
        return null;
    }

    @Test
    public void roleIsAddedEditedAndListed() throws Exception {
        AddRole add = Screens.start(AddRole.class, new Intent());
        // Permission boxes load asynchronously, so the test waits for "manage plan".
        assertTrue(Screens.idleUntil(() -> box(add.findViewById(R.id.rv_permission), "manage plan") != null, 10000));
        fill(add, R.id.et_role, "Desk " + tag);
        box(add.findViewById(R.id.rv_permission), "manage plan").setChecked(true);
        add.findViewById(R.id.btn_submit).performClick();
        JSONObject[] role = new JSONObject[1];
        assertTrue(Screens.idleUntil(() -> {
            try {
                return (role[0] = Desk.find(Desk.call("role.php", "type", "view", "gymid", "GYM2"), "name", "Desk " + tag)) != null;
            } catch (Exception e) {
                return false;
            }
        }, 10000));
        // The checked label "manage plan" is stored as ",manage_plan," in the role's permission
        // string.
        assertTrue(role[0].getString("permission").contains(",manage_plan,"));

        ManageRole list = Screens.start(ManageRole.class, new Intent());
        View[] row = new View[1];
        assertTrue(Screens.idleUntil(() -> (row[0] = Desk.row(list.findViewById(R.id.rv_batch), "Desk " + tag)) != null, 10000));
        row[0].findViewById(R.id.iv_edit).performClick();
        // The edit icon's intent is taken and started by hand.
        Intent edit = nextStarted(list);
        assertEquals(AddRole.class.getName(), edit.getComponent().getClassName());
        AddRole change = Screens.start(AddRole.class, edit);
        assertTrue(Screens.idleUntil(() -> box(change.findViewById(R.id.rv_permission), "manage plan") != null, 10000));
        // The existing permission is shown checked when the role is edited.
        assertTrue(box(change.findViewById(R.id.rv_permission), "manage plan").isChecked());
        box(change.findViewById(R.id.rv_permission), "add plan").setChecked(true);
        fill(change, R.id.et_role, "Front desk " + tag);
        change.findViewById(R.id.btn_submit).performClick();
        assertTrue(Screens.idleUntil(() -> {
            try {
                JSONObject r = Desk.find(Desk.call("role.php", "type", "view", "gymid", "GYM2"), "name", "Front desk " + tag);
                // After the edit, both the old and the new permission must be stored under the new
                // name.
                return r != null && r.getString("permission").contains(",add_plan,") && r.getString("permission").contains(",manage_plan,");
            } catch (Exception e) {
                return false;
            }
        }, 10000));
    }

    @Test
    public void roleNeedsAName() throws Exception {
        AddRole add = Screens.start(AddRole.class, new Intent());
        add.findViewById(R.id.btn_submit).performClick();
        assertTrue(Screens.idleUntil(() -> Desk.shows(add, "Please insert role name"), 5000));
    }

    // ---------------------------------------------------------------- customer categories

    @Test
    public void customerCategoryIsAddedAndListed() throws Exception {
        AddIxveTia add = Screens.start(AddIxveTia.class, new Intent());
        fill(add, R.id.et_ixvetia, "Walk-in " + tag);
        add.findViewById(R.id.btn_submit).performClick();
        assertTrue(Screens.idleUntil(() -> {
            try {
                // Customer categories are listed by view_custype.php under cust_cat.
                return Desk.find(Desk.call("view_custype.php", "gymid", "GYM2"), "cust_cat", "Walk-in " + tag) != null;
            } catch (Exception e) {
                return false;
            }
        }, 10000));
        ManageIxveTia list = Screens.start(ManageIxveTia.class, new Intent());
        assertTrue(Screens.idleUntil(() -> Desk.row(list.findViewById(R.id.rv_ixvetia), "Walk-in " + tag) != null, 10000));
    }

    @Test
    public void customerCategoryNeedsAName() throws Exception {
        AddIxveTia add = Screens.start(AddIxveTia.class, new Intent());
        add.findViewById(R.id.btn_submit).performClick();
        // An empty submit must show a message containing "customer category".
        assertTrue(Screens.idleUntil(() -> Desk.shows(add, "customer category"), 5000));
    }

    // ---------------------------------------------------------------- subscription, QR code, WhatsApp log, about

    @Test
    public void smsRenewalGoesToPaymentAndStaysUnpaid() throws Exception {
        Subscription screen = Screens.start(Subscription.class, new Intent());
        // Gives the screen time to load before the count is typed.
        Screens.idle(500);
        fill(screen, R.id.et_smscount, "5000");
        Button pay = screen.findViewById(R.id.smschoose);
        // With a count entered, the button's text contains "Pay".
        assertTrue(pay.getText().toString().contains("Pay"));
        pay.performClick();
        // Waits for the contact dialog, identified by its submit button.
        assertTrue(Screens.idleUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.submit) != null;
        }, 10000));
        Dialog contact = ShadowDialog.getLatestDialog();
        ((EditText) contact.findViewById(R.id.mobile)).setText("9000000002");
        ((EditText) contact.findViewById(R.id.email)).setText("multi@gym.example");
        contact.findViewById(R.id.submit).performClick();
        // The payment step fails here, and the toast reports it.
        assertTrue(Desk.toasted("Payment failed"));
        assertTrue(Screens.idleUntil(() -> {
            try {
                JSONArray l = new JSONObject(Desk.call("sms_subscription.php", "gymid", "GYM2")).getJSONArray("data");
                JSONObject last = l.getJSONObject(l.length() - 1);
                // The last subscription on the server is the 5000-message one, still unpaid.
                return last.getString("n_sms").equals("5000") && last.getString("status").equals("unpaid");
            } catch (Exception e) {
                return false;
            }
        }, 10000));
    }

    @Test
    public void smsRenewalNeedsAValidMobileAndEmail() throws Exception {
        Subscription screen = Screens.start(Subscription.class, new Intent());
        fill(screen, R.id.et_smscount, "5000");
        screen.findViewById(R.id.smschoose).performClick();
        assertTrue(Screens.idleUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.submit) != null;
        }, 10000));
        Dialog contact = ShadowDialog.getLatestDialog();
        EditText mobile = contact.findViewById(R.id.mobile);
        EditText email = contact.findViewById(R.id.email);
        mobile.setText("12345");
        contact.findViewById(R.id.submit).performClick();
        // A 5-digit mobile number is rejected with an error on the field.
        assertEquals("Invalid Mobile Number", mobile.getError().toString());
        mobile.setText("9000000002");
        email.setText("nobody");
        contact.findViewById(R.id.submit).performClick();
        // The email check runs after the mobile number passes, and the dialog stays open on
        // failure.
        assertEquals("Invalid Email Address", email.getError().toString());
        assertTrue(contact.isShowing());
    }

    @Test
    public void qrCodeIsDrawnForTheOrganisation() throws Exception {
        QRCodeActivity screen = Screens.start(QRCodeActivity.class, new Intent());
        ImageView qr = screen.findViewById(R.id.iv_qr);
        // The QR code counts as drawn once the image holds a BitmapDrawable.
        assertTrue(Screens.idleUntil(() -> qr.getDrawable() instanceof BitmapDrawable, 10000));
        assertEquals("GGMS ID: GYM2", ((TextView) screen.findViewById(R.id.gym_id)).getText().toString());
    }

    @Test
    public void whatsappLogListsWhatTheServerLogged() throws Exception {
        // The server's log size, which the screen's total must match.
        int logged = new JSONArray(Desk.call("smsw_history.php", "gymid", "GYM2", "org_id", org)).length();
        WhatsAppLog screen = Screens.start(WhatsAppLog.class, new Intent());
        assertTrue(Screens.idleUntil(() -> Desk.shows(screen, "Total: " + logged + " SMS"), 10000));
    }

    @Test
    public void whatsappLogWithNoMessagesLetsGoOfItsWaitDialog() {
        // A subscription id made from the tag, with no logged messages to list.
        session().edit().putString("gymSubsID", "NOLOG" + tag).commit();
        Screens.start(WhatsAppLog.class, new Intent());
        // Passes once Screens.loaded reports the screen loaded within 10 s.
        assertTrue(Screens.loaded(10000));
    }

    @Test
    public void aboutShowsTheVersionAndCallsSupport() throws Exception {
        AboutUs screen = Screens.start(AboutUs.class, new Intent());
        assertEquals("1.0", ((TextView) screen.findViewById(R.id.version)).getText().toString());
        screen.findViewById(R.id.tv_call_one).performClick();
        // The support number is opened in the dialer with ACTION_DIAL.
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:5550100001", dial.getDataString());
    }

    @Test
    public void reminderAlarmPostsTodaysAnniversaries() throws Exception {
        // The member's marriage anniversary falls on today's date five years back.
        Desk.call("add_member.php", "gymid", "GYM2", "org_id", org, "member_name", "Wed " + tag,
                "cell_phone", "96" + System.nanoTime() % 100000000L,
                "marriage_anniversary", java.time.LocalDate.now().minusYears(5).toString(), "paid_amount", "0",
                "start_date", java.time.LocalDate.now().toString(), "expiry_date", java.time.LocalDate.now().plusDays(30).toString());
        Context app = RuntimeEnvironment.getApplication();
        // The Notified key is removed so that it is absent when the receiver runs.
        session().edit().remove("Notified").commit();
        // The receiver is called directly with an empty intent, without waiting for the alarm.
        new AlarmReceiver().onReceive(app, new Intent());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Waits for a notification with id 55.
        assertTrue(Screens.idleUntil(() -> shadowOf(nm).getNotification(55) != null, 10000));
    }
}
