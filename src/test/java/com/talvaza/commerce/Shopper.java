package com.talvaza.commerce;

import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import com.talvaza.ggms.Screens;
import com.talvaza.ggms.amodule.application.Desk;

import org.json.JSONArray;
import org.json.JSONObject;

/** What the shop tests share: the gym session that opens the shop, customers and catalogue records made on the stand-in. */
public final class Shopper {
    private Shopper() {
    }

    public static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** The gym session that the gym login stores before the shop opens (GYM1, a single gym), and no customer. */
    public static void gym() {
        Screens.awaitServer();
        prefs("appSession").edit().putString("userBaseUrl", Desk.API).putString("gymSubsID", "GYM1")
                .putString("userGymUrl", "https://portal.example/gym").putString("org_id", "").commit();
        prefs("App_Session").edit().clear().commit();
        prefs("ManageCart").edit().clear().commit();
        prefs("CouponDiscount").edit().clear().commit();
        prefs("OrderAddress").edit().clear().commit();
    }

    /** A unique ten-digit mobile number. */
    public static String mobile() {
        return "9" + String.format("%09d", System.nanoTime() % 1000000000L);
    }

    /** Posts to the shop's API on the stand-in (gym GYM1) and returns the reply. */
    public static String cart(String name, String... kv) throws Exception {
        String[] all = new String[kv.length + 2];
        System.arraycopy(kv, 0, all, 0, kv.length);
        all[kv.length] = "gymid";
        all[kv.length + 1] = "GYM1";
        return Desk.call("cart/" + name, all);
    }

    /** A registered customer (through the shop's API); returns its account (id, name, mobile, email, referral_code). */
    public static JSONObject customer(String name, String password) throws Exception {
        String mobile = mobile();
        return new JSONObject(cart("register.php", "name", name, "mobile", mobile, "email", mobile + "@shop.example",
                "password", password, "referral", ""));
    }

    /** The customer's session as the shop's login stores it. */
    public static void logIn(JSONObject account) throws Exception {
        prefs("App_Session").edit().putString("user_Id", account.getString("id")).putString("user_Name", account.getString("name"))
                .putString("user_Mobile", account.getString("mobile")).putString("user_Email", account.getString("email")).commit();
    }

    /** A fresh OTP for the customer, as the login-with-OTP reply carries it. */
    public static String otp(String mobile) throws Exception {
        return new JSONObject(cart("login.php", "mobile", mobile)).getString("otp");
    }

    /** A product of the gym's website (what the website admin adds); returns its id. */
    public static String product(String title, String category, String price, String... more) throws Exception {
        String[] kv = {"title", title, "category", category, "price", price, "stock", "20"};
        String[] all = new String[kv.length + more.length];
        System.arraycopy(kv, 0, all, 0, kv.length);
        System.arraycopy(more, 0, all, kv.length, more.length);
        Desk.call("add_product.php", all);
        JSONArray list = new JSONArray(cart("all_product.php", "category_id", category));
        for (int i = list.length() - 1; i >= 0; i--) {
            if (list.getJSONObject(i).getString("title").equals(title)) return list.getJSONObject(i).getString("id");
        }
        throw new IllegalStateException("product not stored: " + title);
    }

    /** Clicks what a person taps to open the row that shows this text: the nearest clickable view around it. */
    public static boolean tap(android.view.View root, String text) {
        android.view.View v = find(root, text);
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof android.view.View ? (android.view.View) v.getParent() : null;
        }
        return v != null && v.performClick();
    }

    /** Clicks the view with this id in the row (or card) that shows this text. */
    public static boolean tap(android.view.View root, String text, int id) {
        android.view.View v = find(root, text);
        while (v != null && v.findViewById(id) == null) {
            v = v.getParent() instanceof android.view.View ? (android.view.View) v.getParent() : null;
        }
        return v != null && v.findViewById(id).performClick();
    }

    private static android.view.View find(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.view.View found = find(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A category of the gym's website; returns its id. */
    public static String category(String name) throws Exception {
        Desk.call("add_category.php", "category", name);
        JSONArray list = new JSONArray(cart("view_category.php"));
        for (int i = list.length() - 1; i >= 0; i--) {
            if (list.getJSONObject(i).getString("category").equals(name)) return list.getJSONObject(i).getString("id");
        }
        throw new IllegalStateException("category not stored: " + name);
    }
}
