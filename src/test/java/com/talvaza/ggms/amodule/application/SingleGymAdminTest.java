/*
 * Exercises the single-gym admin screens other than the record forms: dashboard cards and drawer,
 * profile and password change, gym switching, organisation details, SMS renewal, QR code, WhatsApp
 * log and the reminder alarm. The @Before hook gives each test a GYM1 session, adds further
 * session values that the screens read, and clears the appDash preferences. Each test starts an
 * activity under Robolectric and compares what it shows or starts with replies fetched through
 * Desk.call. Tests that change records other tests read either create their own tagged record or
 * put the old values back in a finally block.
 */
package com.talvaza.ggms.amodule.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Menu;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.talvaza.ggms.R;
import com.talvaza.ggms.Screens;
import com.talvaza.ggms.amodule.application.dashborad.activity.MainActivity;
import com.talvaza.ggms.amodule.application.gym.activity.ManageGym;
import com.talvaza.ggms.amodule.application.notify.AlarmReceiver;
import com.talvaza.ggms.amodule.application.organization.OrganizationDetail;
import com.talvaza.ggms.amodule.application.profile.ProfileActivity;
import com.talvaza.ggms.amodule.application.qrCode.QRCodeActivity;
import com.talvaza.ggms.amodule.application.subscription.Subscription;
import com.talvaza.ggms.amodule.application.whatsapp.WhatsAppLog;
import com.talvaza.ggmsmultigym.amodule.application.about.AboutUs;

import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/** Single-gym admin: dashboard, profile, gym, organisation, subscription, QR code, WhatsApp log, reminders. */
@RunWith(RobolectricTestRunner.class)
public class SingleGymAdminTest {
    /**
     * Suffix of at most six digits from nanoTime, fresh for each test instance, used to tell this
     * test's users, members and addresses apart.
     */
    private final String tag = "S" + System.nanoTime() % 1000000;

    @Before
    public void login() throws Exception {
        // Opens the GYM1 session first; the preference edits that follow add to it.
        Desk.session("GYM1");
        // What login and the gym check store besides (LoginResponseListener, GymVerifyResponseListener).
        RuntimeEnvironment.getApplication().getSharedPreferences("appSession", Context.MODE_PRIVATE).edit()
                .putString("uniqe_username", "admin").putString("userMobile", "9000000001")
                .putString("userEmail", "single@gym.example").putString("gymName", "Single Gym").commit();
        // Empties the appDash preferences, so no dashboard data from an earlier test carries over.
        RuntimeEnvironment.getApplication().getSharedPreferences("appDash", Context.MODE_PRIVATE).edit().clear().commit();
    }

    /**
     * Starts the dashboard with the act extra set to splesh and returns it only after the Total
     * Members card shows, so callers can read cards and the drawer right away.
     */
    private static MainActivity dashboard() {
        MainActivity screen = Screens.start(MainActivity.class, new Intent().putExtra("act", "splesh"));
        assertTrue(Screens.idleUntil(() -> Desk.shows(screen, "Total Members"), 10000));
        return screen;
    }

    /** The count shown on the dashboard card with the title. */
    private static String card(Activity screen, String title) {
        // Finds the dashboard row holding the title and returns its collected text with the title
        // removed and the rest trimmed. It returns null when no such card exists, as when the home
        // permission is missing.
        View row = Desk.row(screen.findViewById(R.id.rv_dash), title);
        return row == null ? null : Desk.texts(row).replace(title, "").trim();
    }

    private static Menu drawer(Activity screen) {
        // The drawer's menu, whose item visibility reflects the admin's permissions.
        return ((NavigationView) screen.findViewById(R.id.navigation_view)).getMenu();
    }

    private static boolean upgradeShown() {
        // The upgrade dialog is recognised by being the newest showing dialog with a header3 view
        // whose text contains the help line. Any other dialog, or none, gives false.
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && d.findViewById(R.id.header3) != null
                && ((TextView) d.findViewById(R.id.header3)).getText().toString().contains("For Any Help Call Us");
    }

    @Test
    public void dashboardShowsCountsAndPermittedDrawer() throws Exception {
        // Adds a member first, so the server's counts reflect at least this one. The counts are
        // read before the dashboard opens, and the cards must then match them.
        Desk.member("GYM1", "", "Dash " + tag, "1200", "300", "gym");
        JSONObject counts = new JSONObject(Desk.call("dashboard.php", "gymid", "GYM1"));
        MainActivity screen = dashboard();
        // optString returns an empty string when total_member is absent, so a missing count fails
        // the match instead of throwing.
        assertTrue(Screens.idleUntil(() -> counts.optString("total_member").equals(card(screen, "Total Members")), 10000));
        assertEquals(counts.getString("live_member"), card(screen, "Live Members"));
        assertTrue(drawer(screen).findItem(R.id.nav_orgDetails).isVisible());
        assertTrue(drawer(screen).findItem(R.id.nav_subscription).isVisible());
        // The drawer shows organisation and subscription entries but hides the QR code entry.
        assertFalse(drawer(screen).findItem(R.id.nav_qrcode).isVisible());
    }

    @Test
    public void dashboardWithoutHomePermissionShowsNoAccess() throws Exception {
        // The permission list names only org_details, leaving out the home permission. The
        // dashboard is started without the splesh extra and must show No Access, no cards and no
        // subscription entry.
        RuntimeEnvironment.getApplication().getSharedPreferences("appSession", Context.MODE_PRIVATE).edit()
                .putString("userPermission", ",org_details,").commit();
        MainActivity screen = Screens.start(MainActivity.class, new Intent());
        assertTrue(Screens.idleUntil(() -> Desk.shows(screen, "No Access"), 10000));
        assertNull(card(screen, "Total Members"));
        assertFalse(drawer(screen).findItem(R.id.nav_subscription).isVisible());
    }

    @Test
    public void dashboardOpensAboutAndProfile() throws Exception {
        MainActivity screen = dashboard();
        // Calls the drawer listener directly with the About item, which must open the about
        // screen.
        screen.onNavigationItemSelected(drawer(screen).findItem(R.id.nav_aboutus));
        Activity about = Screens.next(screen, 5000);
        assertNotNull(about);
        assertEquals(AboutUs.class, about.getClass());
        ((NavigationView) screen.findViewById(R.id.navigation_view)).getHeaderView(0).findViewById(R.id.ll_editprofile).performClick();
        // The profile link in the drawer header must open the profile screen.
        assertEquals(ProfileActivity.class, Screens.next(screen, 5000).getClass());
    }

    @Test
    public void endedSubscriptionShowsUpgradeDialog() throws Exception {
        MainActivity screen = dashboard();
        // Drains every activity the dashboard started on opening, so the null check below concerns
        // only what selecting organisation details starts.
        while (shadowOf(screen).getNextStartedActivity() != null) {
            // the storage permission request that the dashboard makes on start
        }
        // For this gym, choosing organisation details must show the upgrade dialog and start no
        // activity.
        screen.onNavigationItemSelected(drawer(screen).findItem(R.id.nav_orgDetails));
        Screens.idle(200);
        assertTrue(upgradeShown());
        assertNull(shadowOf(screen).getNextStartedActivity());
        Button upgrade = ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok);
        upgrade.performClick();
        // The dialog's button must start an intent whose data string is the purchase page.
        Intent buy = shadowOf(screen).getNextStartedActivity();
        assertNotNull(buy);
        assertTrue(buy.getDataString().startsWith("http://www.shop.example/buy.php"));
    }

    /** The profile that the dashboard drawer's header link opens. */
    private static ProfileActivity profile() {
        // Opens the dashboard and follows the drawer header's profile link, so the profile loads
        // the way an admin reaches it.
        MainActivity screen = dashboard();
        ((NavigationView) screen.findViewById(R.id.navigation_view)).getHeaderView(0).findViewById(R.id.ll_editprofile).performClick();
        return (ProfileActivity) Screens.next(screen, 5000);
    }

    @Test
    public void profileShowsSessionAndChangesPassword() throws Exception {
        // An admin of its own, so that the seed admin's password stays as other tests expect.
        String user = "boss" + tag;
        // The add endpoint replies with JSON holding the new user's id, which is then stored as
        // the session's userId.
        String id = new JSONObject(Desk.call("add_user.php", "gymid", "GYM1", "name", "Boss " + tag, "username", user,
                "password", "old123", "account_type", "admin", "email", "boss@gym.example", "permission", "allpermissions")).getString("id");
        // The dashboard reloads the session of the user that login stored.
        RuntimeEnvironment.getApplication().getSharedPreferences("appSession", Context.MODE_PRIVATE).edit()
                .putString("userId", id).putString("uniqe_username", user).commit();
        // The profile loads the user named in the session, so name and email must be those just
        // created.
        ProfileActivity screen = profile();
        assertEquals("Boss " + tag, ((EditText) screen.findViewById(R.id.et_name)).getText().toString());
        assertEquals("boss@gym.example", ((EditText) screen.findViewById(R.id.et_email)).getText().toString());
        // The password card stays hidden until the change-password link is clicked.
        assertEquals(View.GONE, screen.findViewById(R.id.cv4).getVisibility());
        screen.findViewById(R.id.tv_changePassword).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cv4).getVisibility());
        // Submits the password form in stages: no password, no confirmation, mismatch (new457
        // against new456), then a match. Each stage must give its own toast.
        screen.findViewById(R.id.btn_changepwd).performClick();
        assertTrue(Desk.toasted("Enter Password"));
        EditText password = screen.findViewById(R.id.et_newpwd);
        password.setText("new456");
        screen.findViewById(R.id.btn_changepwd).performClick();
        assertTrue(Desk.toasted("Confirm Password"));
        ((EditText) screen.findViewById(R.id.et_cnfpwd)).setText("new457");
        screen.findViewById(R.id.btn_changepwd).performClick();
        assertTrue(Desk.toasted("Password do not match"));
        ((EditText) screen.findViewById(R.id.et_cnfpwd)).setText("new456");
        screen.findViewById(R.id.btn_changepwd).performClick();
        assertTrue(Desk.toasted("Password updated"));
        // A successful change clears the new-password field and hides the card again.
        assertEquals("", password.getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.cv4).getVisibility());
        // Logging in with new456 returns error false, while old123 is refused, so the server now
        // holds the new password.
        assertEquals("false", new JSONObject(Desk.call("login.php", "gymid", "GYM1", "username", user, "password", "new456"))
                .getString("error"));
        assertEquals("Invalid username or password", new JSONObject(Desk.call("login.php", "gymid", "GYM1", "username", user,
                "password", "old123")).getString("msg"));
        ((EditText) screen.findViewById(R.id.et_name)).setText("");
        // The profile checks are then met one at a time: empty name, then empty mobile, then empty
        // email.
        screen.findViewById(R.id.btn_save).performClick();
        assertTrue(Desk.toasted("Name Empty"));
        ((EditText) screen.findViewById(R.id.et_name)).setText("admin");
        ((EditText) screen.findViewById(R.id.et_mobile)).setText("");
        screen.findViewById(R.id.btn_save).performClick();
        assertTrue(Desk.toasted("Insert Mobile Number"));
        ((EditText) screen.findViewById(R.id.et_mobile)).setText("9000000001");
        ((EditText) screen.findViewById(R.id.et_email)).setText("");
        screen.findViewById(R.id.btn_save).performClick();
        assertTrue(Desk.toasted("Email Empty"));
    }

    @Test
    public void profileBackReturnsToTheSingleGymDashboard() throws Exception {
        // Back from the profile must start the dashboard and finish the profile.
        ProfileActivity screen = profile();
        screen.onBackPressed();
        assertEquals(MainActivity.class, Screens.next(screen, 5000).getClass());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void profileMenuShowsTheGymsQrCode() throws Exception {
        ProfileActivity screen = profile();
        // RoboMenu gives onCreateOptionsMenu a menu to fill without a real action bar.
        Menu menu = new RoboMenu(screen);
        screen.onCreateOptionsMenu(menu);
        assertTrue(menu.findItem(R.id.menu_showqr).isVisible());
        screen.onOptionsItemSelected(menu.findItem(R.id.menu_showqr));
        Activity qr = Screens.next(screen, 5000);
        assertEquals(QRCodeActivity.class, qr.getClass());
        // The QR screen must show the logged-in gym's id, GYM1.
        assertTrue(Screens.idleUntil(() -> Desk.shows(qr, "GGMS ID: GYM1"), 10000));
    }

    @Test
    public void manageGymListsThePortalsGymsAndSwitches() throws Exception {
        // Switches the session to GYM2, whose gym list includes a row titled Multi Gym.
        Desk.session("GYM2");
        ManageGym screen = Screens.start(ManageGym.class, new Intent());
        View[] row = new View[1];
        assertTrue(Screens.idleUntil(() -> (row[0] = Desk.row(screen.findViewById(R.id.rv_manageGymRv), "Multi Gym")) != null, 10000));
        // Clicking that row's radio button must start the dashboard and store GYM2 as gymSubsID.
        radio(row[0]).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("GYM2", RuntimeEnvironment.getApplication().getSharedPreferences("appSession", Context.MODE_PRIVATE)
                .getString("gymSubsID", ""));
    }

    /**
     * Searches the view tree depth first and returns the first RadioButton found, or null when
     * there is none. For a row holding a text view and a layout that wraps the button, the text
     * view gives null and the layout's child is returned.
     */
    private static View radio(View view) {
        if (view instanceof RadioButton) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View r = radio(((ViewGroup) view).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    private static OrganizationDetail organisationInEditMode() {
        // Opens the organisation screen and waits for the loaded name, country India and currency
        // INR, with the name field still disabled. It then selects the edit menu item.
        OrganizationDetail screen = Screens.start(OrganizationDetail.class, new Intent());
        EditText name = screen.findViewById(R.id.et_orgName);
        assertTrue(Screens.idleUntil(() -> name.getText().length() > 0, 10000));
        assertFalse(name.isEnabled());
        Spinner country = screen.findViewById(R.id.sp_ucountry);
        assertTrue(Screens.idleUntil(() -> "India".equals(country.getSelectedItem()), 10000));
        Spinner currency = screen.findViewById(R.id.sp_ucurrency);
        assertTrue(Screens.idleUntil(() -> "INR".equals(currency.getSelectedItem()), 10000));
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.menu_edit));
        // Advances the main looper by 1100, letting delayed work posted by the edit action run
        // before the name field's enabled state is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(name.isEnabled());
        return screen;
    }

    @Test
    public void organisationIsShownAndSaved() throws Exception {
        // Reads the organisation before the change, so the finally block can restore its address,
        // owner contact, country and currency.
        JSONObject before = new JSONArray(Desk.call("view_org.php", "gymid", "GYM1")).getJSONObject(0);
        try {
            OrganizationDetail screen = organisationInEditMode();
            ((EditText) screen.findViewById(R.id.et_orgAddress)).setText("Road " + tag);
            ((EditText) screen.findViewById(R.id.et_orgAddress2)).setText("Block " + tag);
            ((EditText) screen.findViewById(R.id.et_orgOwnerNo)).setText("9000000011");
            screen.onOptionsItemSelected(new RoboMenuItem(R.id.menu_save));
            assertTrue(Screens.idleUntil(() -> {
                try {
                    // Polls until the saved address reads the typed Road plus tag; failed calls
                    // count as not yet.
                    return new JSONArray(Desk.call("view_org.php", "gymid", "GYM1")).getJSONObject(0).getString("address").equals("Road " + tag);
                } catch (Exception e) {
                    return false;
                }
            }, 10000));
            JSONObject saved = new JSONArray(Desk.call("view_org.php", "gymid", "GYM1")).getJSONObject(0);
            assertEquals("Block " + tag, saved.getString("address2"));
            // The country chosen on screen must still be stored as India.
            assertEquals("India", saved.getString("country"));
        } finally {
            // The gym's one organisation is shared by the other tests: its address goes back.
            Desk.call("edit_org.php", "gymid", "GYM1", "edit", before.getString("id"), "address", before.getString("address"),
                    "address2", before.getString("address2"), "owner_contact", before.getString("owner_contact"),
                    "country", before.getString("country"), "currency", before.getString("currency"));
        }
    }

    @Test
    public void organisationNeedsEachRequiredField() throws Exception {
        OrganizationDetail screen = organisationInEditMode();
        // fields[i] and messages[i] go together: blanking field i and saving must show message i.
        // Owner number and second address line are filled first, so they hold values when earlier
        // fields are blanked.
        int[] fields = {R.id.et_orgName, R.id.et_orgAddress, R.id.et_orgPhone, R.id.et_orgOwnerNo, R.id.et_orgAddress2,
            R.id.et_orgcity, R.id.et_orgstate};
        String[] messages = {"Enter Organization Name", "Enter Organization Address", "Enter Organization Phone",
            "Enter Organization Owner No.", "Enter Address Line 2", "Enter City", "Enter State"};
        ((EditText) screen.findViewById(R.id.et_orgOwnerNo)).setText("9000000011");
        ((EditText) screen.findViewById(R.id.et_orgAddress2)).setText("Block " + tag);
        for (int i = 0; i < fields.length; i++) {
            EditText field = screen.findViewById(fields[i]);
            String kept = field.getText().toString();
            field.setText("");
            screen.onOptionsItemSelected(new RoboMenuItem(R.id.menu_save));
            String message = messages[i];
            assertTrue(message, Screens.idleUntil(() -> Desk.shows(screen, message), 5000));
            // Puts the field's text back, so only one field is blank at each save.
            field.setText(kept);
        }
        Screens.idle(300);
        // After every failed save, the stored organisation name is still Single Gym.
        assertTrue(Desk.call("view_org.php", "gymid", "GYM1").contains("\"name\":\"Single Gym\""));
    }

    @Test
    public void smsRenewalGoesToPaymentAndStaysUnpaid() throws Exception {
        Subscription screen = Screens.start(Subscription.class, new Intent());
        // Lets the subscription screen load before the count is typed.
        Screens.idle(500);
        ((EditText) screen.findViewById(R.id.et_smscount)).setText("3000");
        Button pay = screen.findViewById(R.id.smschoose);
        // A count of 3000 is typed before the button is clicked, and the button must read Pay.
        assertTrue(pay.getText().toString().contains("Pay"));
        pay.performClick();
        assertTrue(Screens.idleUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // The contact dialog is recognised as the newest showing dialog that has a submit
            // view.
            return d != null && d.isShowing() && d.findViewById(R.id.submit) != null;
        }, 10000));
        Dialog contact = ShadowDialog.getLatestDialog();
        ((EditText) contact.findViewById(R.id.mobile)).setText("9000000001");
        contact.findViewById(R.id.submit).performClick();
        // Payment cannot complete here, so the failure toast is expected.
        assertTrue(Desk.toasted("Payment failed"));
        JSONObject orders = new JSONObject(Desk.call("sms_subscription.php", "gymid", "GYM1"));
        JSONArray list = orders.getJSONArray("data");
        // The newest order in the gym's SMS subscriptions must be this one for 3000 messages.
        JSONObject last = list.getJSONObject(list.length() - 1);
        assertEquals("3000", last.getString("n_sms"));
        // The order must stay unpaid after the failed payment.
        assertTrue(Screens.idleUntil(() -> {
            try {
                JSONArray l = new JSONObject(Desk.call("sms_subscription.php", "gymid", "GYM1")).getJSONArray("data");
                return l.getJSONObject(l.length() - 1).getString("status").equals("unpaid");
            } catch (Exception e) {
                return false;
            }
        }, 10000));
        java.util.List<Intent> dashboards = new java.util.ArrayList<>();
        // Drains every started intent, keeping those aimed at the dashboard. Exactly one must
        // appear, with act set to subscription.
        assertTrue(Screens.idleUntil(() -> {
            for (Intent i; (i = shadowOf(screen).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && MainActivity.class.getName().equals(i.getComponent().getClassName())) dashboards.add(i);
            }
            return !dashboards.isEmpty();
        }, 10000));
        assertEquals(1, dashboards.size());
        assertEquals("subscription", dashboards.get(0).getStringExtra("act"));
    }

    @Test
    public void smsRenewalNeedsAValidMobileAndEmail() throws Exception {
        Subscription screen = Screens.start(Subscription.class, new Intent());
        ((EditText) screen.findViewById(R.id.et_smscount)).setText("3000");
        screen.findViewById(R.id.smschoose).performClick();
        assertTrue(Screens.idleUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.submit) != null;
        }, 10000));
        Dialog contact = ShadowDialog.getLatestDialog();
        ((EditText) contact.findViewById(R.id.mobile)).setText("123");
        contact.findViewById(R.id.submit).performClick();
        // A three-digit mobile is refused with a field error, and the dialog stays open.
        assertEquals("Invalid Mobile Number", ((EditText) contact.findViewById(R.id.mobile)).getError().toString());
        assertTrue(contact.isShowing());
        ((EditText) contact.findViewById(R.id.mobile)).setText("9000000001");
        ((EditText) contact.findViewById(R.id.email)).setText("not-an-email");
        contact.findViewById(R.id.submit).performClick();
        // With a valid mobile, a malformed email is refused the same way, and the dialog stays
        // open.
        assertEquals("Invalid Email Address", ((EditText) contact.findViewById(R.id.email)).getError().toString());
        assertTrue(contact.isShowing());
    }

    @Test
    public void qrCodeIsDrawnFromTheGymId() throws Exception {
        QRCodeActivity screen = Screens.start(QRCodeActivity.class, new Intent());
        ImageView qr = screen.findViewById(R.id.iv_qr);
        // The code is drawn later, so the test waits until the image holds a bitmap.
        assertTrue(Screens.idleUntil(() -> qr.getDrawable() instanceof BitmapDrawable, 10000));
        // The drawn code must be 500 pixels wide.
        assertEquals(500, ((BitmapDrawable) qr.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void whatsappLogListsWhatTheServerLogged() throws Exception {
        // The number of entries the server has logged sets the total that the screen must show.
        int logged = new JSONArray(Desk.call("smsw_history.php", "gymid", "GYM1")).length();
        WhatsAppLog screen = Screens.start(WhatsAppLog.class, new Intent());
        assertTrue(Screens.idleUntil(() -> Desk.shows(screen, "Total: " + logged + " SMS"), 10000));
    }

    @Test
    public void reminderAlarmPostsTodaysBirthdays() throws Exception {
        // The birth date is exactly 30 years before today, so the member's birthday falls today.
        Desk.call("add_member.php", "gymid", "GYM1", "member_name", "Born " + tag, "cell_phone", "97" + System.nanoTime() % 100000000L,
                "dob", java.time.LocalDate.now().minusYears(30).toString(), "paid_amount", "0", "due_amount", "0",
                "start_date", java.time.LocalDate.now().toString(), "expiry_date", java.time.LocalDate.now().plusDays(30).toString());
        Context app = RuntimeEnvironment.getApplication();
        // Removes the Notified key, so the receiver runs without that entry in the session.
        app.getSharedPreferences("appSession", Context.MODE_PRIVATE).edit().remove("Notified").commit();
        // Calls the receiver directly with an empty intent, as the alarm would.
        new AlarmReceiver().onReceive(app, new Intent());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Polls for a notification with id 5, then requires its title to mention a birthday.
        assertTrue(Screens.idleUntil(() -> shadowOf(nm).getNotification(5) != null, 10000));
        assertTrue(shadowOf(nm).getNotification(5).extras.getCharSequence("android.title").toString().contains("Birthday"));
    }
}
