/*
 * Robolectric tests that take a customer through the shop's cart, coupons, checkout and the two
 * wallets. Before each test the shop preferences are reset and a newly registered customer with a
 * stored pincode is logged in. The helpers chain a buyer's steps: addToCart creates a product and
 * taps its add button, toPayment walks the cart through the address form to the payment step, and
 * lastOrder reads the customer's order list back from the API. Assertions therefore cover what the
 * server stored as well as what the screens show.
 */
package com.talvaza.commerce.cart.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.talvaza.commerce.Shopper;
import com.talvaza.commerce.cashback.CBHistory;
import com.talvaza.commerce.cashback.CBWallet;
import com.talvaza.commerce.coupon.CouponActivity;
import com.talvaza.commerce.product.category.product.activity.CatProduct;
import com.talvaza.commerce.wallet.activity.MWallet;
import com.talvaza.commerce.wallet.activity.WHistory;
import com.talvaza.ggms.R;
import com.talvaza.ggms.Screens;

import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The cart with quantities, addresses and totals; coupons; checkout by cash and by UPI (unpaid); the wallets. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own suffix: nanoTime modulo
     * 1000000, e.g. 1234567890 gives 567890.
     */
    private final long n = System.nanoTime() % 1000000;
    private JSONObject account;

    @Before
    public void customer() throws Exception {
        Shopper.gym();
        account = Shopper.customer("Cart Owner", "pass123");
        Shopper.logIn(account);
        Shopper.prefs("App_Session").edit().putString("user_Pincode", "411001").commit();
    }

    /**
     * Advances the main looper's clock by the given time, running tasks posted for it; the 2600 ms
     * waits below depend on this.
     */
    private static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Puts the product in the cart the way the list's add button does; returns the list. */
    private CatProduct addToCart(String title, String price) throws Exception {
        String category = Shopper.category("Cart " + n);
        Shopper.product(title, category, price);
        CatProduct list = Screens.start(CatProduct.class, new Intent().putExtra("category", category));
        assertTrue(Screens.idleUntil(() -> Screens.describe(list).contains(title), 10000));
        // Taps the increase-quantity button in the card that shows the title, then waits for
        // ManageCart's Add_to_Cart to become non-empty.
        assertTrue(Shopper.tap(list.getWindow().getDecorView(), title, R.id.tsone_increase_quantity));
        assertTrue(Screens.idleUntil(() -> !Shopper.prefs("ManageCart").getString("Add_to_Cart", "").isEmpty(), 10000));
        return list;
    }

    /** The cart step to the payment step, adding a delivery address through the new-address popup. */
    private CartDetails toPayment() {
        CartDetails cart = Screens.start(CartDetails.class, new Intent());
        cart.findViewById(R.id.btn_cart_proceed).performClick();
        // The address step is checked only after 2600 ms of looper time, so anything delayed after
        // Proceed has run.
        later(2600);
        assertEquals(View.VISIBLE, cart.addressLayout.getVisibility());
        cart.findViewById(R.id.new_address).performClick();
        // Submit is looked up from the root of line1Field's view tree, where the popup's fields
        // sit, not from the activity's layout.
        View submit = cart.line1Field.getRootView().findViewById(R.id.submit);
        android.widget.EditText[] fields = {cart.line1Field, cart.addressLine2Field, cart.landmarkField, cart.cityField,
            cart.stateField, cart.pincodeField, cart.contactNameField, cart.contactNumberField};
        int[] checks = {R.string.fill_adrs_1, R.string.fill_adrs_2, R.string.fill_locality, R.string.fill_city, R.string.fill_state,
            R.string.fill_pincode, R.string.fill_name, R.string.fill_number};
        String[] values = {"12 Gym Lane", "Flat " + n, "Camp", "Pune", "Maharashtra", "411001", "Cart Owner", "9876543210"};
        // Pass i submits with field i still empty and expects that field's toast before filling
        // it, so all eight checks run in form order and the last submit has every value.
        for (int i = 0; i < fields.length; i++) {
            submit.performClick();
            assertEquals(cart.getString(checks[i]), String.valueOf(ShadowToast.getTextOfLatestToast()));
            fields[i].setText(values[i]);
        }
        submit.performClick();
        // The address counts as saved once OrderAddress holds a non-empty Address_id.
        assertTrue(Screens.idleUntil(() -> !Shopper.prefs("OrderAddress").getString("Address_id", "").isEmpty(), 10000));
        cart.findViewById(R.id.btn_place_order).performClick();
        later(2600);
        assertEquals(View.VISIBLE, cart.finalPaymentLayout.getVisibility());
        return cart;
    }

    private JSONObject lastOrder() throws Exception {
        // Takes entry 0 of the customer's order list; the tests treat it as the order just placed.
        return new JSONArray(Shopper.cart("view_c_all_order.php", "customer_id", account.getString("id"))).getJSONObject(0);
    }

    @Test
    public void cartQuantitiesTotalsAndACashOrder() throws Exception {
        addToCart("Dumbbell " + n, "300");
        CartDetails cart = Screens.start(CartDetails.class, new Intent());
        // One item at 300 gives shipping 40 and payable 300 + 40 = 340.
        assertTrue(Screens.idleUntil(() -> cart.shippingText.getText().toString().equals("\u20B9 40.0"), 10000));
        assertEquals("\u20B9 300.0", cart.subtotalText.getText().toString());
        assertEquals("\u20B9 340.0", cart.cartPayableText.getText().toString());
        assertTrue(Shopper.tap(cart.getWindow().getDecorView(), "Dumbbell " + n, R.id.cart_item_quan_plus));
        assertTrue(Screens.idleUntil(() -> cart.subtotalText.getText().toString().equals("\u20B9 600.0"), 5000));
        assertEquals("\u20B9 0.0", cart.shippingText.getText().toString());
        cart.finish();

        CartDetails pay = toPayment();
        pay.findViewById(R.id.btn_checkout).performClick();
        // Checkout with no payment type picked must toast the select-payment message.
        assertEquals(pay.getString(R.string.slct_pay_type), String.valueOf(ShadowToast.getTextOfLatestToast()));
        pay.codRadio.performClick();
        pay.findViewById(R.id.btn_checkout).performClick();
        Activity placed = Screens.next(pay, 10000);
        assertTrue(String.valueOf(placed), placed instanceof OrderPlaced);
        JSONObject order = lastOrder();
        assertEquals("cod", order.getString("payment_method"));
        // 600 is the subtotal alone, matching the zero shipping shown for 600 above.
        assertEquals(600, Double.parseDouble(order.getString("total")), 0.001);
        // The placed order must leave the stored cart empty.
        assertEquals("", Shopper.prefs("ManageCart").getString("Add_to_Cart", ""));
        assertTrue(Screens.idleUntil(() -> Screens.describe(placed).contains(order.optString("id")), 10000));
    }

    @Test
    public void thePaymentStepShowsTheTotalInPaise() throws Exception {
        addToCart("Skipping Rope " + n, "99.99");
        CartDetails pay = toPayment();
        // 99.99 + 40 shipping = 139.99, so the total keeps both decimal places.
        assertEquals("\u20B9 139.99", pay.totalAmountText.getText().toString());
    }

    @Test
    public void aSecondAddFromAListRaisesTheQuantity() throws Exception {
        CatProduct list = addToCart("Foam Roller " + n, "350");
        assertTrue(Shopper.tap(list.getWindow().getDecorView(), "Foam Roller " + n, R.id.tsone_increase_quantity));
        // The stored cart's first line must read quantity 2 after the second tap.
        assertEquals("2", new com.talvaza.commerce.helper.CartManager().getCartItems(list).get(0).getQuantity());
    }

    @Test
    public void theCouponReachesTheOrder() throws Exception {
        addToCart("Rowing Machine " + n, "900");
        // finalAmt is the amount the coupon screen judges the coupon against.
        CouponActivity coupons = Screens.start(CouponActivity.class, new Intent().putExtra("finalAmt", "900"));
        assertTrue(Screens.idleUntil(() -> Screens.describe(coupons).contains("FLAT50"), 10000));
        assertTrue(Shopper.tap(coupons.getWindow().getDecorView(), "FLAT50", R.id.tv_apply));
        CartDetails pay = toPayment();
        // 900 with the coupon gives 850, a discount of 50; the order below stores 850 and shipping
        // 0.
        assertEquals("\u20B9 850.0", pay.cartPayableText.getText().toString());
        pay.codRadio.performClick();
        pay.findViewById(R.id.btn_checkout).performClick();
        assertTrue(Screens.next(pay, 10000) instanceof OrderPlaced);
        JSONObject order = lastOrder();
        assertEquals(850, Double.parseDouble(order.getString("total")), 0.001);
        assertEquals(0, Double.parseDouble(order.getString("shipping")), 0.001);
    }

    @Test
    public void upiPaymentIsNotPaidAndTheOrderFails() throws Exception {
        // A UPI id is stored for the gym before checkout; with nothing paid, the order must still
        // be created and marked failed.
        Shopper.prefs("orgDetails").edit().putString("upi", "gym@upi").commit();
        addToCart("Resistance Band " + n, "250");
        CartDetails pay = toPayment();
        pay.upiRadio.performClick();
        pay.findViewById(R.id.btn_checkout).performClick();
        Activity placed = Screens.next(pay, 10000);
        assertTrue(String.valueOf(placed), placed instanceof OrderPlaced);
        JSONObject order = lastOrder();
        assertEquals("upi", order.getString("payment_method"));
        assertEquals("failed", order.getString("status"));
        assertEquals("failed", order.getString("payment_status"));
    }

    @Test
    public void couponIsAppliedWithinItsRules() {
        // For finalAmt 1000, WELCOME10 closes the screen and stores couponAmt 100, a tenth of
        // 1000.
        CouponActivity coupons = Screens.start(CouponActivity.class, new Intent().putExtra("finalAmt", "1000"));
        assertTrue(Screens.idleUntil(() -> Screens.describe(coupons).contains("WELCOME10"), 10000));
        assertTrue(Shopper.tap(coupons.getWindow().getDecorView(), "WELCOME10", R.id.tv_apply));
        assertTrue(coupons.isFinishing());
        assertEquals("100", Shopper.prefs("CouponDiscount").getString("couponAmt", ""));

        // FLAT50 is refused for 400, though theCouponReachesTheOrder accepts it for 900.
        CouponActivity small = Screens.start(CouponActivity.class, new Intent().putExtra("finalAmt", "400"));
        assertTrue(Screens.idleUntil(() -> Screens.describe(small).contains("FLAT50"), 10000));
        assertTrue(Shopper.tap(small.getWindow().getDecorView(), "FLAT50", R.id.tv_apply));
        assertEquals("Sorry! Coupon Not Applicable, Try Another", String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    /** Opens the wallet's add-money popup and returns its view. */
    private static View walletPopup() throws Exception {
        MWallet wallet = Screens.start(MWallet.class, new Intent());
        // Waits until 0.0 appears in the screen's text before opening the popup.
        assertTrue(Screens.idleUntil(() -> Screens.describe(wallet).contains("0.0"), 10000));
        wallet.findViewById(R.id.lin_add_money).performClick();
        later(200);
        View popup = null;
        // The popup is outside the activity's view tree, so the root views in
        // WindowManagerGlobal's private mViews list are read by reflection and the last one
        // holding btn_add_money is kept.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        java.lang.reflect.Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        for (Object o : (java.util.List<?>) views.get(global.getMethod("getInstance").invoke(null))) {
            View root = (View) o;
            if (root.findViewById(R.id.btn_add_money) != null) popup = root;
        }
        assertTrue(popup != null);
        return popup;
    }

    @Test
    public void walletAmountOptionsAddTheirAmountToTheTopUp() throws Exception {
        View popup = walletPopup();
        android.widget.EditText amount = popup.findViewById(R.id.ed_amt);
        // Each preset adds to the amount already entered: 0 + 50 = 50, 50 + 100 = 150, 150 + 200 =
        // 350.
        popup.findViewById(R.id.p_rb_button_1).performClick();
        assertEquals("50.0", amount.getText().toString());
        popup.findViewById(R.id.p_rb_button_2).performClick();
        assertEquals("150.0", amount.getText().toString());
        popup.findViewById(R.id.p_rb_button_3).performClick();
        assertEquals("350.0", amount.getText().toString());
    }

    @Test
    public void walletTopUpIsNotPaidAndShowsInTheHistory() throws Exception {
        View popup = walletPopup();
        ((android.widget.EditText) popup.findViewById(R.id.ed_amt)).setText("500");
        popup.findViewById(R.id.btn_add_money).performClick();
        String user = account.getString("id");
        // Polls manage_wallet.php until its reply contains "failure"; a request error counts as
        // not yet, so polling goes on until the 10 s limit.
        assertTrue(Screens.idleUntil(() -> {
            try {
                return Shopper.cart("manage_wallet.php", "user_id", user).contains("\"failure\"");
            } catch (Exception e) {
                return false;
            }
        }, 10000));
        // The unpaid top-up must leave the available wallet amount at 0.
        assertEquals(0, Double.parseDouble(new JSONObject(Shopper.cart("check_avail_amount.php", "user_id", user, "type", "wallet")).getString("avail_amount")), 0.001);
        WHistory history = Screens.start(WHistory.class, new Intent());
        assertTrue(Screens.describe(history), Screens.idleUntil(() -> Screens.describe(history).contains("500"), 10000));
    }

    @Test
    public void leavingTheWalletHistoryStopsItsRequestThreads() {
        // Counts live Volley NetworkDispatcher threads, so the count after the screen is destroyed
        // can be compared with the count before it opened.
        java.util.function.LongSupplier dispatchers = () -> Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t instanceof com.android.volley.NetworkDispatcher).count();
        long before = dispatchers.getAsLong();
        org.robolectric.android.controller.ActivityController<WHistory> screen =
                org.robolectric.Robolectric.buildActivity(WHistory.class, new Intent()).setup();
        assertTrue(Screens.loaded(10000));
        screen.pause().stop().destroy();
        // The count must fall back to its starting value within 10 s of destroy.
        assertTrue(Screens.idleUntil(() -> dispatchers.getAsLong() == before, 10000));
    }

    @Test
    public void cashbackWalletShowsItsBalanceAndHistory() throws Exception {
        String user = account.getString("id");
        CBWallet wallet = Screens.start(CBWallet.class, new Intent());
        assertTrue(Screens.describe(wallet), Screens.idleUntil(() -> Screens.describe(wallet).contains("0.0"), 10000));
        // A new customer's cashback history is an empty JSON array.
        assertEquals("[]", Shopper.cart("manage_cbwallet.php", "user_id", user));
        CBHistory history = Screens.start(CBHistory.class, new Intent());
        assertTrue(Screens.loaded(10000));
        assertTrue(Screens.describe(history), history.getWindow().getDecorView().isShown());
        // Back from the history must finish it without starting another screen.
        history.onBackPressed();
        assertTrue(history.isFinishing());
        assertEquals(null, shadowOf(history).getNextStartedActivity());
    }
}
