/*
 * Drives the app's first screens under Robolectric against the test server: Splash routing, the
 * gym id check, login, the shop mode and the forgot and reset password flow. Tests share state
 * through the "appSession" and "forgotOtp" preferences, which they seed or read directly. The gym
 * id must be verified (verifiedLogin) before logIn can succeed, and both helpers are public so
 * other tests can reuse them. The reset test restores the seeded admin password afterwards,
 * because the other login tests depend on "admin123".
 */
package com.talvaza.ggms.window;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import com.talvaza.ggms.R;
import com.talvaza.ggms.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: Splash's routing, the gym id check and login, forgot and reset password. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Compared against the class name of started intents, so a typo here fails every dashboard
     * assertion rather than failing to compile.
     */
    private static final String DASHBOARD = "com.talvaza.ggms.amodule.application.dashborad.activity.MainActivity";

    @Before
    public void server() {
        // Runs before every test so no screen fires a request before the server answers.
        Screens.awaitServer();
    }

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Splash after its delay: the screen it starts. */
    private static String splashTarget() {
        // Each call starts a fresh Splash, so it re-reads whatever session the test has just
        // written.
        Splash splash = Screens.start(Splash.class, new Intent(Intent.ACTION_MAIN));
        // A one-slot array lets the polling lambda keep the intent it found, since a captured
        // local must stay effectively final.
        Intent[] started = new Intent[1];
        Screens.idleUntil(() -> (started[0] = shadowOf(splash).getNextStartedActivity()) != null, 5000);
        assertNotNull("Splash started nothing", started[0]);
        return started[0].getComponent().getClassName();
    }

    /** Verifies the gym id on the login screen, as the user does with the gym search icon. */
    public static Login verifiedLogin(String gymId) {
        Login login = Screens.start(Login.class, new Intent());
        login.gymIdInput.setText(gymId);
        // The logo image acts as the gym search icon, and its click starts the gym id check; the
        // login screen's flag turns true once that check passes, and the wait allows up to 10
        // seconds.
        login.logoImage.performClick();
        assertTrue("gym id not verified", Screens.idleUntil(() -> login.flag, 10000));
        return login;
    }

    /**
     * Returns the started intent, or null when the login was refused or nothing started within 10
     * seconds.
     */
    public static Intent logIn(Login login, String user, String password) {
        login.usernameInput.setText(user);
        login.passwordInput.setText(password);
        login.loginButton.performClick();
        Intent[] started = new Intent[1];
        // Polling stops on any of three signals: an activity started, an "Invalid" message is
        // shown, or the progress dialog has closed.
        Screens.idleUntil(() -> (started[0] = shadowOf(login).getNextStartedActivity()) != null
                || Screens.describe(login).contains("Invalid") || !login.progressDialog.isShowing(), 10000);
        return started[0];
    }

    @Test
    public void splashWithoutSessionOpensLogin() {
        assertEquals(Login.class.getName(), splashTarget());
    }

    @Test
    public void splashWithSessionRoutesAsNavigatorSays() {
        // gymMultiple "0" with ",home," among the permissions routes to the single-gym dashboard.
        prefs("appSession").edit().putString("gymMultiple", "0").putString("userId", "7")
                .putString("userPermission", ",home,").commit();
        assertEquals(DASHBOARD, splashTarget());
        // Dropping the home permission sends the same session to the trainer home instead.
        prefs("appSession").edit().putString("userPermission", ",").commit();
        assertEquals("com.talvaza.ggms.umodule.activity.TrainerHome", splashTarget());
        // gymMultiple "1" outweighs the permissions and opens the multi-gym dashboard.
        prefs("appSession").edit().putString("gymMultiple", "1").commit();
        assertEquals("com.talvaza.ggmsmultigym.amodule.application.dashborad.activity.MainActivity", splashTarget());
    }

    @Test
    public void seededAdminLogsInAndSessionIsStored() {
        Login login = verifiedLogin("GYM1");
        assertEquals("GYM1", prefs("appSession").getString("gymSubsID", ""));
        Intent[] started = new Intent[1];
        // Records every address requested during the login, so the test can check the endpoint and
        // that the password never appears in a URL.
        String sent = Screens.addressesSent(() -> started[0] = logIn(login, "admin", "admin123")).toString();
        assertTrue(sent, sent.contains("login.php") && !sent.contains("admin123"));
        Intent next = started[0];
        assertNotNull("no dashboard started", next);
        assertEquals(DASHBOARD, next.getComponent().getClassName());
        SharedPreferences session = prefs("appSession");
        assertTrue(session.getString("userId", "").length() > 0);
        assertEquals("admin", session.getString("uniqe_username", ""));
        assertTrue(session.getString("userPermission", "").contains(",home,"));
    }

    @Test
    public void shopModeContinueOpensTheShop() {
        Login login = verifiedLogin("GYM1");
        // Picking shop mode hides the user fields and shows the Continue button, which needs no
        // credentials.
        login.findViewById(R.id.rb_shop).performClick();
        assertEquals(View.VISIBLE, login.shopButton.getVisibility());
        assertEquals(View.GONE, login.userDetailsLayout.getVisibility());
        login.shopButton.performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertNotNull("Continue started nothing", next);
        assertEquals("com.talvaza.commerce.activity.MainActivity", next.getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStoresNothing() {
        Login login = verifiedLogin("GYM1");
        Intent next = logIn(login, "admin", "not-the-password");
        // A refused login must start nothing and leave userId unset in the session.
        assertNull(next);
        assertEquals("", prefs("appSession").getString("userId", ""));
        // Gives the server's message time to reach the screen before it is read.
        Screens.idle(200);
        assertTrue(Screens.describe(login), Screens.describe(login).toLowerCase().contains("invalid"));
    }

    @Test
    public void emptyGymIdOrUsernameIsRefused() {
        Login login = Screens.start(Login.class, new Intent());
        // With no gym id, both the login button and the gym search icon are refused without
        // starting anything.
        login.loginButton.performClick();
        assertTrue(Screens.describe(login).contains("Enter Gym ID"));
        login.logoImage.performClick();
        assertEquals(null, shadowOf(login).getNextStartedActivity());

        Login verified = verifiedLogin("GYM1");
        verified.loginButton.performClick();
        assertTrue(Screens.describe(verified).contains("Username is empty"));
        assertNull(shadowOf(verified).getNextStartedActivity());
    }

    @Test
    public void forgotPasswordSendsOtpAndResetPasswordLogsIn() {
        // Verifies and stores the gym id first, so the OTP request runs with a gym in the session.
        verifiedLogin("GYM1");
        ForgotPwd forgot = Screens.start(ForgotPwd.class, new Intent());
        shadowOf(forgot).setCurrentFocus(forgot.emailField);
        forgot.emailField.setText("single@gym.example");
        forgot.requestOtpView.performClick();
        // The six-digit OTP is read back from preferences, which is how the test can type it in.
        assertTrue("no OTP sent", Screens.idleUntil(() -> prefs("forgotOtp").getString("genOtp", "").length() == 6, 10000));
        forgot.otpField.setText(prefs("forgotOtp").getString("genOtp", ""));
        forgot.verifyOtpView.performClick();
        ResetPwd reset = (ResetPwd) Screens.next(forgot, 2000);
        assertNotNull(reset);
        try {
            shadowOf(reset).setCurrentFocus(reset.et_pass);
            reset.et_pass.setText("newpass1");
            reset.et_cnfpwd.setText("newpass1");
            reset.tv_updatePwd.performClick();
            Activity back = Screens.next(reset, 10000);
            assertTrue(back instanceof Login);
            Intent next = logIn(verifiedLogin("GYM1"), "admin", "newpass1");
            assertNotNull("new password refused", next);
            assertEquals(DASHBOARD, next.getComponent().getClassName());
        } finally {
            ResetPwd again = Screens.start(ResetPwd.class, new Intent());
            shadowOf(again).setCurrentFocus(again.et_pass);
            again.et_pass.setText("admin123");
            again.et_cnfpwd.setText("admin123");
            again.tv_updatePwd.performClick();
            Screens.next(again, 10000);
        }
    }
}
