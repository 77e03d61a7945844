/*
 * Robolectric tests for a logged-in customer's pages: profile, password, orders, invoice, wishlist
 * and referrals. The @Before method creates a customer, logs it in and stores its pincode and
 * referral code in the App_Session preferences. It keeps the account's JSON in a field, which
 * tests read for the id, mobile and referral code. Tests seed data on the backend through
 * Shopper.cart, drive a screen, then confirm the result through another backend call, the screen
 * text, or the files written to storage.
 */
package com.talvaza.commerce.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;

import com.talvaza.commerce.Shopper;
import com.talvaza.commerce.user.earn.InviteEarn;
import com.talvaza.commerce.user.history.invoice.activity.PrintInvoice;
import com.talvaza.commerce.user.history.order.activity.OrderDetails;
import com.talvaza.commerce.user.history.order.activity.OrderHistory;
import com.talvaza.commerce.user.profile.EditProfile;
import com.talvaza.commerce.user.profile.UserProfile;
import com.talvaza.commerce.user.referral.MyReferral;
import com.talvaza.commerce.user.wishlist.activity.UserWishList;
import com.talvaza.ggms.R;
import com.talvaza.ggms.Screens;
import com.talvaza.ggms.amodule.application.Desk;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The customer's pages: profile and its edit, password, orders with details and the PDF invoice, wishlist, referrals. */
@RunWith(RobolectricTestRunner.class)
public class AccountPagesTest {
    /**
     * A value below one million from System.nanoTime, appended to names so each run's text is
     * distinct.
     */
    private final long n = System.nanoTime() % 1000000;
    /**
     * The JSON that Shopper.customer returned; tests read its id, mobile and referral_code.
     */
    private JSONObject account;

    @Before
    public void customer() throws Exception {
        Shopper.gym();
        account = Shopper.customer("Neha Account", "pass123");
        Shopper.logIn(account);
        // The referral code is copied into the session under user_RCode, next to the pincode.
        Shopper.prefs("App_Session").edit().putString("user_Pincode", "411001")
                .putString("user_RCode", account.getString("referral_code")).commit();
    }

    private static boolean shows(Activity a, String text) {
        return Screens.idleUntil(() -> Screens.describe(a).contains(text), 10000);
    }

    /**
     * Returns the first entry of the view_profile.php array for this account; it throws if the
     * reply is empty or not an array, which polling callers treat as not yet.
     */
    private JSONObject profile() throws Exception {
        return new JSONArray(Shopper.cart("view_profile.php", "id", account.getString("id"))).getJSONObject(0);
    }

    @Test
    public void profileIsShownAndEdited() throws Exception {
        UserProfile page = Screens.start(UserProfile.class, new Intent());
        assertTrue(shows(page, "Neha Account"));
        EditProfile edit = Screens.start(EditProfile.class, new Intent());
        EditText name = edit.findViewById(R.id.et_name);
        // Name, email and phone are each blanked in turn and then restored, so every submit
        // reaches the next check and gets that field's own toast.
        name.setText("");
        edit.findViewById(R.id.btn_submit).performClick();
        assertEquals(edit.getString(R.string.e_name), String.valueOf(ShadowToast.getTextOfLatestToast()));
        name.setText("Neha Edited " + n);
        EditText email = edit.findViewById(R.id.et_email);
        String oldEmail = email.getText().toString();
        email.setText("");
        edit.findViewById(R.id.btn_submit).performClick();
        assertEquals(edit.getString(R.string.e_email), String.valueOf(ShadowToast.getTextOfLatestToast()));
        email.setText(oldEmail);
        EditText phone = edit.findViewById(R.id.et_ph_number);
        String oldPhone = phone.getText().toString();
        phone.setText("");
        edit.findViewById(R.id.btn_submit).performClick();
        assertEquals(edit.getString(R.string.e_mob), String.valueOf(ShadowToast.getTextOfLatestToast()));
        phone.setText(oldPhone);
        edit.findViewById(R.id.btn_submit).performClick();
        // The final submit is saved on the server; polls the profile until the new name comes
        // back.
        assertTrue(Screens.idleUntil(() -> {
            try {
                return profile().getString("name").equals("Neha Edited " + n);
            } catch (Exception e) {
                return false;
            }
        }, 10000));
    }

    @Test
    public void passwordIsChanged() throws Exception {
        UserProfile page = Screens.start(UserProfile.class, new Intent());
        page.findViewById(R.id.lin_user_change_password).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.submit).performClick();
        // The blank-password message is accepted either on the page or inside the dialog's own
        // view tree.
        assertTrue(Screens.describe(page).contains(page.getString(R.string.pwd_f_blank))
                || Desk.texts(dialog.getWindow().getDecorView()).contains(page.getString(R.string.pwd_f_blank)));
        ((EditText) dialog.findViewById(R.id.new_password)).setText("fresh" + n);
        // Screens.addressesSent collects the addresses requested while the block runs, here the
        // password submit and the wait for its toast.
        String sent = Screens.addressesSent(() -> {
            dialog.findViewById(R.id.submit).performClick();
            assertTrue(Screens.idleUntil(() -> page.getString(R.string.pw_updated).equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10000));
        }).toString();
        // The request must go to changepass.php without the new password appearing in any address.
        assertTrue(sent, sent.contains("changepass.php") && !sent.contains("fresh" + n));
        // Logging in with the new password must return error "false".
        JSONObject login = new JSONObject(Shopper.cart("login.php", "username", account.getString("mobile"), "password", "fresh" + n));
        assertEquals("false", login.getString("error"));
    }

    @Test
    public void ordersTheirDetailsAndThePdfInvoice() throws Exception {
        String category = Shopper.category("Orders " + n);
        String product = Shopper.product("Foam Roller " + n, category, "350");
        String user = account.getString("id");
        // The order data is created straight on the backend: a shipping address, then an order
        // with that address id.
        Shopper.cart("add_shipping.php", "customer_id", user, "address1", "1 Main Road", "address2", "Block B", "landmark", "Camp",
                "city", "Pune", "state", "Maharashtra", "pincode", "411001", "country", "India", "contact_person", "Neha",
                "contact_number", "9876543210");
        // Takes the first shipping address listed, which for a new customer is the one just added.
        String address = new JSONArray(Shopper.cart("view_shipping.php", "customer_id", user)).getJSONObject(0).getString("id");
        // ordDetails is a JSON array in a string, here two units of the new product, paid by
        // "cod".
        String order = new JSONObject(Shopper.cart("add_order.php", "customer_id", user, "shipping_id", address, "payment_method", "cod",
                "ordDetails", "[{\"product_id\":\"" + product + "\",\"product_quantity\":\"2\"}]")).getString("order_id");

        OrderHistory history = Screens.start(OrderHistory.class, new Intent());
        // The history is expected to show the order id with a leading "00".
        assertTrue(Screens.describe(history), shows(history, "00" + order));
        assertTrue(Shopper.tap(history.getWindow().getDecorView(), "00" + order, R.id.card_1));
        Activity details = Screens.next(history, 5000);
        assertTrue(String.valueOf(details), details instanceof OrderDetails);
        assertTrue(Screens.describe(details), shows(details, "Foam Roller " + n));
        details.findViewById(R.id.tv_view_invoice).performClick();
        Activity invoice = Screens.next(details, 5000);
        assertTrue(String.valueOf(invoice), invoice instanceof PrintInvoice);
        assertTrue(Screens.describe(invoice), shows(invoice, "Foam Roller " + n));
        invoice.findViewById(R.id.export_pdf).performClick();
        // The PDF is looked for under GGMS/invoice in external storage.
        File dir = new File(Environment.getExternalStorageDirectory(), "GGMS/invoice");
        assertTrue(Screens.idleUntil(() -> {
            // Underscores around the id keep order 12 from matching a file for order 123.
            File[] pdfs = dir.listFiles((d, name) -> name.contains("_" + order + "_") && name.endsWith(".pdf"));
            // Exactly one matching file above 1000 bytes is needed; the 15000 ms limit is longer
            // than elsewhere to allow for PDF writing.
            return pdfs != null && pdfs.length == 1 && pdfs[0].length() > 1000;
        }, 15000));
    }

    @Test
    public void wishlistShowsWhatIsShortlisted() throws Exception {
        String category = Shopper.category("Wishlist " + n);
        String product = Shopper.product("Ab Wheel " + n, category, "420");
        // The product is shortlisted directly on the backend, so the wishlist screen only has to
        // show it.
        Shopper.cart("add_shortlist.php", "customer_id", account.getString("id"), "product_id", product);
        UserWishList wishlist = Screens.start(UserWishList.class, new Intent());
        assertTrue(Screens.describe(wishlist), shows(wishlist, "Ab Wheel " + n));
        assertTrue(Shopper.tap(wishlist.getWindow().getDecorView(), "Ab Wheel " + n, R.id.remove_product));
        String user = account.getString("id");
        assertTrue(Screens.idleUntil(() -> {
            try {
                // Quoted id match, as in the shortlist test; a failed request returns false and
                // polling continues until the id is gone.
                return !Shopper.cart("view_shortlist.php", "customer_id", user).contains("\"" + product + "\"");
            } catch (Exception e) {
                return false;
            }
        }, 10000));
    }

    @Test
    public void referralsAndInviteAndEarn() throws Exception {
        String mobile = Shopper.mobile();
        // A second customer registers with this account's referral code, which is what links it to
        // the referral list.
        Shopper.cart("register.php", "name", "Friend " + n, "mobile", mobile, "email", mobile + "@shop.example",
                "password", "pass123", "referral", account.getString("referral_code"));
        MyReferral referrals = Screens.start(MyReferral.class, new Intent());
        assertTrue(Screens.describe(referrals), shows(referrals, "Friend " + n));
        InviteEarn invite = Screens.start(InviteEarn.class, new Intent());
        // The invite screen must show the same referral code stored at setup.
        assertTrue(shows(invite, account.getString("referral_code")));
    }
}
