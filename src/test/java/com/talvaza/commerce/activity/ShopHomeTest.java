/*
 * Robolectric tests of the shop's home and pincode screens. Each test first resets the gym session
 * and shop preferences, then creates what it needs through the shop's API, with a nanoTime suffix
 * so names differ between runs. Screens are started and then polled with Screens.idleUntil until
 * their text shows that data. Navigation is checked by clicking views and reading the next started
 * activity from the Robolectric shadow.
 */
package com.talvaza.commerce.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.talvaza.commerce.Shopper;
import com.talvaza.ggms.Screens;
import com.talvaza.ggms.amodule.application.Desk;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The shop's home: sliders, categories, brands, featured and recommended products; the delivery pincode. */
@RunWith(RobolectricTestRunner.class)
public class ShopHomeTest {

    /**
     * Runs before every test, so a customer session, cart, coupon or address left by an earlier
     * test cannot carry over.
     */
    @Before
    public void gym() {
        Shopper.gym();
    }

    @Test
    public void homeShowsWhatTheWebsiteHolds() throws Exception {
        // nanoTime modulo 100000 gives the name suffix, e.g. 1234567890 gives 67890, so lookups by
        // title find this run's records.
        long n = System.nanoTime() % 100000;
        String category = Shopper.category("Home Cat " + n);
        // The extra "featured" and "special" pairs reach add_product.php after the title,
        // category, price and stock pairs that Shopper.product always sends.
        Shopper.product("Featured Whey " + n, category, "1200", "featured", "1");
        Shopper.product("Special Shaker " + n, category, "300", "special", "1");
        Desk.call("add_brand.php", "name", "Brand " + n);
        // The add reply gives only the slider's id; the stored image name is then found by
        // matching that id in view_slider.php's list.
        String slider = new JSONObject(Desk.call("add_slider.php", "gymid", "GYM1", "image", Desk.PNG,
                "url", "https://www.shop.example/?category=" + category)).getString("id");
        String image = "";
        JSONArray sliders = new JSONArray(Shopper.cart("view_slider.php"));
        for (int i = 0; i < sliders.length(); i++) {
            if (sliders.getJSONObject(i).getString("id").equals(slider)) image = sliders.getJSONObject(i).getString("image");
        }
        String banner = image;
        assertTrue(banner.endsWith(".png"));
        Shopper.logIn(Shopper.customer("Home Visitor", "pass123"));

        MainActivity home = Screens.start(MainActivity.class, new Intent());
        // Polls for up to 15 s; passing describe(home) as the message prints the screen's text if
        // the items never show.
        assertTrue(Screens.describe(home), Screens.idleUntil(() -> Screens.describe(home).contains("Home Cat " + n)
                && Screens.describe(home).contains("Featured Whey " + n) && Screens.describe(home).contains("Special Shaker " + n), 15000));
        JSONArray stored = new JSONArray(Shopper.cart("view_brand.php"));
        // Only the first 15 stored brands are required: with 20 stored, shown is 15 and last is
        // the name at index 14.
        int shown = Math.min(15, stored.length());
        String last = stored.getJSONObject(shown - 1).getString("name");
        // The home page asks for its brands twice on opening, so the list is checked by content, not size.
        assertTrue(stored.toString(), Screens.idleUntil(() -> MainActivity.brands.size() >= shown
                && MainActivity.brands.stream().anyMatch(b -> last.equals(b.getName())), 5000));
        // Matching on "/" plus the file name requires only the URL's final path segment to equal
        // the stored image name.
        assertTrue(Screens.idleUntil(() -> home.sliderItems.stream().anyMatch(s -> s.getImageUrl().endsWith("/" + banner)), 5000));
        assertEquals("Home Visitor", home.userNameText.getText().toString());
    }

    @Test
    public void guestHomeStaysOpen() throws Exception {
        long n = System.nanoTime() % 100000;
        // No customer is logged in here, so this checks that the home screen loads products for a
        // guest without finishing.
        Shopper.product("Guest Whey " + n, Shopper.category("Guest Cat " + n), "800", "featured", "1");
        MainActivity home = Screens.start(MainActivity.class, new Intent());
        assertTrue(Screens.describe(home), Screens.idleUntil(() -> Screens.describe(home).contains("Guest Whey " + n), 15000));
        Screens.idle(1000);
        assertTrue(!home.isFinishing());
        assertEquals("GYM1", Shopper.prefs("appSession").getString("gymSubsID", ""));
    }

    @Test
    public void pincodeIsCheckedAndStoredOnTheAccount() throws Exception {
        JSONObject account = Shopper.customer("Pin Holder", "pass123");
        Shopper.logIn(account);
        Pincode pincode = Screens.start(Pincode.class, new Intent());
        EditText field = pincode.findViewById(com.talvaza.ggms.R.id.lgn_pincode);
        Button check = pincode.findViewById(com.talvaza.ggms.R.id.cnow_btn);
        check.performClick();
        assertTrue(Screens.describe(pincode).contains("Pincode field is blank"));
        field.setText("411001");
        check.performClick();
        // A one-slot array lets the lambda store the intent, since a lambda can capture only
        // effectively final locals.
        Intent[] next = new Intent[1];
        assertTrue(Screens.idleUntil(() -> (next[0] = shadowOf(pincode).getNextStartedActivity()) != null, 10000));
        // The server profile must now hold the entered pincode and the city for it.
        JSONObject profile = new JSONArray(Shopper.cart("view_profile.php", "id", account.getString("id"))).getJSONObject(0);
        assertEquals("411001", profile.getString("s_pincode"));
        assertEquals("Pune", profile.getString("s_city"));
    }

    @Test
    public void drawerAndBottomBarOpenTheShopsScreens() throws Exception {
        Shopper.logIn(Shopper.customer("Drawer User", "pass123"));
        Shopper.prefs("App_Session").edit().putString("user_Pincode", "411001").commit();
        MainActivity home = Screens.start(MainActivity.class, new Intent());
        // Each pair is a drawer label and the activity class its tap must start; tap climbs from
        // the label to its nearest clickable ancestor.
        String[][] items = {{"Wallet", "com.talvaza.commerce.wallet.activity.MWallet"},
            {"Cashback", "com.talvaza.commerce.cashback.CBWallet"},
            {"Referral", "com.talvaza.commerce.user.referral.MyReferral"},
            {"Shorlisted", "com.talvaza.commerce.product.shortlist.activity.ShortlistedProduct"}};
        for (String[] item : items) {
            assertTrue(item[0], Shopper.tap(home.navigationView, item[0]));
            // getNextStartedActivity removes what it returns, so each pass sees only its own tap's
            // launch; a null intent becomes a null name, so the failure names the label.
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(item[0], item[1], next == null ? null : next.getComponent().getClassName());
        }
        home.headerCard2.performClick();
        assertEquals("com.talvaza.commerce.user.history.order.activity.OrderHistory",
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.headerCard1.performClick();
        assertEquals("com.talvaza.commerce.user.profile.UserProfile", shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.bottomCartLayout.performClick();
        assertTrue(Screens.describe(home).contains(home.getString(com.talvaza.ggms.R.string.empty_cart)));
    }

    @Test
    public void seeAllOpensTheCategoriesAndSearchTheProductSearch() {
        MainActivity home = Screens.start(MainActivity.class, new Intent());
        home.seeAllCategoryText.performClick();
        assertEquals("com.talvaza.commerce.product.category.activity.AllCategories", Screens.next(home, 5000).getClass().getName());
        home.bottomSearchLayout.performClick();
        assertEquals("com.talvaza.commerce.product.search.activity.SearchProduct", Screens.next(home, 5000).getClass().getName());
    }
}
