/*
 * Robolectric tests for the sign-up and sign-in screens: registration, password login, two OTP
 * login flows, OTP verification and forgot password. The tests set the activities' exposed fields
 * directly and click their buttons. They read navigation through started(), the session through
 * the App_Session preferences, and the server state through login.php or Shopper.otp. Each invalid
 * input is checked against the message string the screen shows, and after a refusal the tests
 * confirm that no activity was started.
 */
package com.talvaza.commerce.window;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.talvaza.commerce.Shopper;
import com.talvaza.commerce.activity.MainActivity;
import com.talvaza.ggms.Screens;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The shop's accounts: register, log in with a password or an OTP, verify and resend an OTP, forgot password. */
@RunWith(RobolectricTestRunner.class)
public class ShopAccountTest {

    @Before
    public void gym() {
        Shopper.gym();
    }

    /**
     * Polls up to 10000 ms for the next started activity and returns its class name, or null if
     * none started; Robolectric removes the intent it returns, so a second call looks for a later
     * one.
     */
    private static String started(android.app.Activity from) {
        Intent[] next = new Intent[1];
        Screens.idleUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null, 10000);
        return next[0] == null ? null : next[0].getComponent().getClassName();
    }

    @Test
    public void registerStoresTheAccountAndOpensTheShop() throws Exception {
        String mobile = Shopper.mobile();
        appRegister register = Screens.start(appRegister.class, new Intent());
        register.nameField.setText("Asha Reg");
        register.mobileField.setText(mobile);
        register.emailField.setText(mobile + "@shop.example");
        register.passwordField.setText("secret1");
        register.confirmPasswordField.setText("secret1");
        register.registerButton.performClick();
        // A successful registration opens MainActivity and stores the mobile in the session.
        assertEquals(MainActivity.class.getName(), started(register));
        assertEquals(mobile, Shopper.prefs("App_Session").getString("user_Mobile", ""));
        // The session's user_Id must equal the id login.php returns for the new credentials, so
        // the stored id is the server's.
        JSONObject login = new JSONObject(Shopper.cart("login.php", "username", mobile, "password", "secret1"));
        assertEquals("false", login.getString("error"));
        assertEquals(Shopper.prefs("App_Session").getString("user_Id", ""), login.getString("id"));
    }

    @Test
    public void registerChecksItsFields() {
        appRegister register = Screens.start(appRegister.class, new Intent());
        register.registerButton.performClick();
        // An all-empty form gets the fill-all message before any field-level check.
        assertTrue(Screens.describe(register).contains(register.getString(com.talvaza.commerce.R.string.f_all)));
        register.nameField.setText("Asha");
        register.mobileField.setText("12345");
        register.emailField.setText("a@b.com");
        register.passwordField.setText("x1");
        register.registerButton.performClick();
        // With every field filled but the mobile only five digits, the mobile message is the one
        // shown.
        assertTrue(Screens.describe(register).contains(register.getString(com.talvaza.commerce.R.string.mb_i_msg)));
        register.mobileField.setText("9876543210");
        register.emailField.setText("not-an-email");
        register.registerButton.performClick();
        assertTrue(Screens.describe(register).contains(register.getString(com.talvaza.commerce.R.string.eml_i_msg)));
        register.emailField.setText("a@b.com");
        // A confirm password that differs from the password gets the mismatch message once mobile
        // and email are valid.
        register.confirmPasswordField.setText("x2");
        register.registerButton.performClick();
        assertTrue(Screens.describe(register).contains(register.getString(com.talvaza.commerce.R.string.p_dmatch)));
        // The idle gives a late navigation time to happen before the test asserts none did.
        Screens.idle(300);
        assertNull(shadowOf(register).getNextStartedActivity());
    }

    @Test
    public void loginWithPasswordStoresTheSession() throws Exception {
        JSONObject account = Shopper.customer("Ravi Login", "pass123");
        appLogin login = Screens.start(appLogin.class, new Intent());
        login.userIdField.setText(account.getString("mobile"));
        login.passwordField.setText("wrong");
        login.loginButton.performClick();
        // A wrong password must show the server's error toast and leave user_Id empty.
        assertTrue(Screens.idleUntil(() -> "Invalid username or password".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10000));
        assertEquals("", Shopper.prefs("App_Session").getString("user_Id", ""));
        login.passwordField.setText("pass123");
        login.loginButton.performClick();
        assertEquals(MainActivity.class.getName(), started(login));
        // optString returns an empty string if the account has no id, and the check then fails
        // unless the session is also empty.
        assertTrue(Screens.idleUntil(() -> account.optString("id").equals(Shopper.prefs("App_Session").getString("user_Id", "")), 5000));
    }

    @Test
    public void loginRefusesEmptyFields() {
        appLogin login = Screens.start(appLogin.class, new Intent());
        login.loginButton.performClick();
        assertTrue(Screens.describe(login).contains(login.getString(com.talvaza.commerce.R.string.uid_pw_fmsg)));
        // submitText sends an OTP; with no mobile it shows the no-number toast, and with five
        // digits the invalid-number one.
        login.submitText.performClick();
        assertEquals(login.getString(com.talvaza.commerce.R.string.mb_no_msg), String.valueOf(ShadowToast.getTextOfLatestToast()));
        login.mobileNumberField.setText("12345");
        login.submitText.performClick();
        assertEquals(login.getString(com.talvaza.commerce.R.string.mb_i_msg), String.valueOf(ShadowToast.getTextOfLatestToast()));
        Screens.idle(300);
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void loginWithOtpOnTheLoginScreen() throws Exception {
        JSONObject account = Shopper.customer("Meera Otp", "pass123");
        appLogin login = Screens.start(appLogin.class, new Intent());
        login.mobileNumberField.setText(account.getString("mobile"));
        login.submitText.performClick();
        // A sent OTP reveals afterOtpLayout; verifying with an empty pin shows the invalid-OTP
        // toast.
        assertTrue(Screens.idleUntil(() -> login.afterOtpLayout.getVisibility() == android.view.View.VISIBLE, 10000));
        login.verifyText.performClick();
        assertEquals(login.getString(com.talvaza.commerce.R.string.otp_i_msg), String.valueOf(ShadowToast.getTextOfLatestToast()));
        // Shopper.otp supplies the OTP the server holds for this mobile.
        login.pinHiddenField.setText(Shopper.otp(account.getString("mobile")));
        login.verifyText.performClick();
        assertEquals(MainActivity.class.getName(), started(login));
        assertEquals(account.getString("id"), Shopper.prefs("App_Session").getString("user_Id", ""));
    }

    @Test
    public void loginOtpSendsOnlyTheDigitsLeftAfterADelete() throws Exception {
        JSONObject account = Shopper.customer("Nina Pin", "pass123");
        appLogin login = Screens.start(appLogin.class, new Intent());
        login.mobileNumberField.setText(account.getString("mobile"));
        login.submitText.performClick();
        assertTrue(Screens.idleUntil(() -> login.afterOtpLayout.getVisibility() == android.view.View.VISIBLE, 10000));
        String otp = Shopper.otp(account.getString("mobile"));
        login.pinHiddenField.setText(otp);
        // Keeps the first four characters, so at least one digit is gone whenever the OTP is
        // longer than four; the screen must send the field's current text and get "Invalid OTP"
        // back.
        login.pinHiddenField.setText(otp.substring(0, 4));
        login.verifyText.performClick();
        assertTrue(Screens.idleUntil(() -> "Invalid OTP".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10000));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", Shopper.prefs("App_Session").getString("user_Id", ""));
    }

    @Test
    public void loginWithOtpScreenChecksTheOtpItWasSent() throws Exception {
        JSONObject account = Shopper.customer("Kiran Otp", "pass123");
        appLoginWithOtp otp = Screens.start(appLoginWithOtp.class, new Intent());
        otp.generateOtpButton.performClick();
        // Generating with no mobile, then verifying before any OTP exists, each shows its own
        // message.
        assertTrue(Screens.describe(otp).contains(otp.getString(com.talvaza.commerce.R.string.mb_no_msg)));
        otp.mobileField.setText(account.getString("mobile"));
        otp.verifyButton.performClick();
        assertTrue(Screens.describe(otp).contains(otp.getString(com.talvaza.commerce.R.string.otp_i_msg)));
        otp.generateOtpButton.performClick();
        // Generating stores the OTP and the user's id in the session before anything is verified.
        assertTrue(Screens.idleUntil(() -> !Shopper.prefs("App_Session").getString("user_Otp", "").isEmpty(), 10000));
        assertEquals(account.getString("id"), Shopper.prefs("App_Session").getString("user_Id", ""));
        // Picks "11111" when the stored OTP is "00000" and "00000" otherwise, so the pin always
        // differs from it.
        otp.pinHidden.setText("00000".equals(Shopper.prefs("App_Session").getString("user_Otp", "")) ? "11111" : "00000");
        otp.verifyButton.performClick();
        // The mismatch must show the w_insert message rather than opening the shop.
        assertTrue(Screens.describe(otp).contains(otp.getString(com.talvaza.commerce.R.string.w_insert)));
        otp.pinHidden.setText(Shopper.prefs("App_Session").getString("user_Otp", ""));
        otp.verifyButton.performClick();
        assertEquals(MainActivity.class.getName(), started(otp));
    }

    @Test
    public void otpVerificationVerifiesAndResends() throws Exception {
        JSONObject account = Shopper.customer("Dev Verify", "pass123");
        // The verification screen takes the account's id, email and mobile as extras.
        Intent intent = new Intent().putExtra("id", account.getString("id")).putExtra("email", account.getString("email"))
                .putExtra("mobile", account.getString("mobile"));
        appOtpVerification verify = Screens.start(appOtpVerification.class, intent);
        verify.verifyButton.performClick();
        assertTrue(Screens.describe(verify).contains("Please insert otp!"));
        verify.resendButton.performClick();
        // The resend notice is accepted either as a toast or as text on the screen.
        assertTrue(Screens.idleUntil(() -> "OTP sent again to your mobile".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))
                || Screens.describe(verify).contains("OTP sent again"), 10000));
        verify.pinHidden.setText(Shopper.otp(account.getString("mobile")));
        verify.verifyButton.performClick();
        assertEquals(MainActivity.class.getName(), started(verify));
        assertEquals(account.getString("id"), Shopper.prefs("App_Session").getString("user_Id", ""));
    }

    @Test
    public void forgotPasswordSetsANewPassword() throws Exception {
        JSONObject account = Shopper.customer("Lata Forgot", "oldpass1");
        appForgotPwd forgot = Screens.start(appForgotPwd.class, new Intent());
        forgot.submitButton.performClick();
        // Empty input gets the email-or-number message; "abc" gets the email message and "12345"
        // the mobile message.
        assertEquals(forgot.getString(com.talvaza.commerce.R.string.eml_num_msg), String.valueOf(ShadowToast.getTextOfLatestToast()));
        forgot.emailField.setText("abc");
        forgot.submitButton.performClick();
        assertEquals(forgot.getString(com.talvaza.commerce.R.string.eml_i_msg), String.valueOf(ShadowToast.getTextOfLatestToast()));
        forgot.emailField.setText("12345");
        forgot.submitButton.performClick();
        assertEquals(forgot.getString(com.talvaza.commerce.R.string.mb_i_msg), String.valueOf(ShadowToast.getTextOfLatestToast()));
        forgot.emailField.setText(account.getString("mobile"));
        forgot.submitButton.performClick();
        // A registered mobile sends the user back to the login screen.
        assertEquals(appLogin.class.getName(), started(forgot));
        JSONObject old = new JSONObject(Shopper.cart("login.php", "username", account.getString("mobile"), "password", "oldpass1"));
        // The old password must now be refused, with error "true", so a new password was set.
        assertEquals("true", old.getString("error"));
    }
}
