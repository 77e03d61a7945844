package com.talvaza.ggms.amodule.application;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.RuntimeEnvironment;

import com.talvaza.ggms.R;
import com.talvaza.ggms.Screens;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.robolectric.shadows.ShadowToast;

/** What the admin-desk tests share: the session that login stores, the stand-in's records, and rows on screen. */
public final class Desk {
    public static final String API = "https://portal.example/gymapi/";
    /** A picture as the app posts one (base64 of a 1x1 PNG). */
    public static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";

    private Desk() {
    }

    /** The session that login stores for the gym's admin (GYM1 single gym, GYM2 multi gym with its first branch). */
    public static void session(String gym) throws Exception {
        Screens.awaitServer();
        Context app = RuntimeEnvironment.getApplication();
        String org = gym.equals("GYM2") ? new JSONArray(call("view_org.php", "gymid", gym)).getJSONObject(0).getString("id") : "";
        JSONArray users = new JSONArray(call("view_user.php", "gymid", gym));
        String userId = "";
        for (int i = 0; i < users.length(); i++) {
            if (users.getJSONObject(i).optString("username").equals("admin")) userId = users.getJSONObject(i).getString("id");
        }
        String permission = new org.json.JSONObject(call("user_permission.php", "gymid", gym, "id", "admin")).getString("permission");
        app.getSharedPreferences("appSession", Context.MODE_PRIVATE).edit()
                .putString("userBaseUrl", API).putString("gymSubsID", gym).putString("userId", userId)
                .putString("userPermission", permission + ",").putString("userGymUrl", "https://portal.example/gym")
                .putString("selectedorgId", org).putString("org_id", org).putString("userAType", "admin")
                .putString("userName", "admin").putString("gymExpiry", "2024-12-31").commit();
    }

    /** Posts to the stand-in's gym API and returns its reply. */
    public static String call(String name, String... kv) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            if (body.length() > 0) body.append('&');
            body.append(URLEncoder.encode(kv[i], "UTF-8")).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(API + name).openConnection();
        c.setDoOutput(true);
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            in.transferTo(buf);
        }
        return buf.toString("UTF-8");
    }

    /** A member of the gym (and branch) with a paid amount and an amount due; returns the member's id. */
    public static String member(String gym, String org, String name, String paid, String due, String planType) throws Exception {
        String reply = call("add_member.php", "gymid", gym, "org_id", org, "member_name", name, "cell_phone", "98" + (System.nanoTime() % 100000000L),
                "paid_amount", paid, "due_amount", due, "plan_type", planType, "payment_method", "Cash",
                "start_date", java.time.LocalDate.now().toString(), "expiry_date", java.time.LocalDate.now().plusDays(30).toString());
        return new org.json.JSONObject(reply).getString("member_id");
    }

    /** The visible texts under a view. */
    public static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view == null || view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) sb.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), sb);
        }
    }

    /** Whether the screen shows the text. */
    public static boolean shows(Activity a, String text) {
        return texts(a.getWindow().getDecorView()).contains(text);
    }

    /** Whether the row shows each of the actions (by id). */
    public static boolean shows(View row, int... actions) {
        for (int a : actions) if (row.findViewById(a).getVisibility() != View.VISIBLE) return false;
        return true;
    }

    /** The row of a list (the list's direct child) that shows the text, or null. */
    public static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    /** The row of the screen's list (by id) that shows the text, waiting up to ten seconds for it; null if none comes. */
    public static View rowOf(Activity a, int list, String text) {
        View[] row = new View[1];
        Screens.idleUntil(() -> (row[0] = row(a.findViewById(list), text)) != null, 10000);
        return row[0];
    }

    /** Clicks the screen's view (by id), picks the day in the date picker that opens, and waits for the reload it starts. */
    public static void pickDate(Activity a, int opener, java.time.LocalDate day) {
        a.findViewById(opener).performClick();
        Screens.pick(day);
        Screens.idleUntil(() -> a.findViewById(R.id.pbar).getVisibility() != View.VISIBLE, 10000);
    }

    /** Which of a report's date fields show, as a person sees them: "date", "from to" or "". */
    public static String dateFields(Activity a) {
        return ((a.findViewById(R.id.tv_date).isShown() ? "date " : "") + (a.findViewById(R.id.tv_fromdate).isShown() ? "from " : "")
                + (a.findViewById(R.id.tv_todate).isShown() ? "to" : "")).trim();
    }

    /** The text of the last toast shown (the app's toasts carry their own view). */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return "";
        String own = ShadowToast.getTextOfLatestToast();
        return (own == null ? "" : own) + (t.getView() == null ? "" : texts(t.getView()));
    }

    /** Starts the screen and runs the looper until it shows the text. */
    public static <T extends Activity> T open(Class<T> type, String text) {
        T screen = Screens.start(type, new android.content.Intent());
        boolean shown = Screens.idleUntil(() -> shows(screen, text), 10000);
        org.junit.Assert.assertTrue(Screens.describe(screen), shown);
        return screen;
    }

    /** Runs the screen's save with the network down: its wait dialog must close and the screen must say why. */
    public static void failsOffline(Activity screen, Runnable save, String message) {
        boolean[] closed = new boolean[1];
        Screens.offline(() -> {
            save.run();
            closed[0] = Screens.loaded(10000);
        });
        org.junit.Assert.assertTrue(Screens.describe(screen), closed[0] && (toast().contains(message) || shows(screen, message)));
    }

    /** Presses the action of the list's row that shows the text with the network down, as failsOffline checks. */
    public static void rowFailsOffline(Activity screen, int list, String text, int action, String message) {
        failsOffline(screen, () -> row(screen.findViewById(list), text).findViewById(action).performClick(), message);
    }

    /** Opens the measurement row's edit form, picks a date three days back and saves: true once the member's stored measurement holds that date. */
    public static boolean editedMeasurementDateIsStored(Activity list, View row, Class<?> form, String gym, String member) {
        row.findViewById(R.id.iv_edit).performClick();
        Activity edit = Screens.next(list, 5000);
        org.junit.Assert.assertTrue(form.isInstance(edit));
        org.junit.Assert.assertTrue(Screens.loaded(10000));
        java.time.LocalDate day = java.time.LocalDate.now().minusDays(3);
        edit.findViewById(R.id.tv_Date).performClick();
        Screens.idle(100);
        Screens.pick(day);
        edit.findViewById(R.id.btn_submit).performClick();
        return Screens.idleUntil(() -> {
            try {
                return day.toString().equals(find(call("view_measurement.php", "gymid", gym), "member_id", member).optString("date"));
            } catch (Exception e) {
                return false;
            }
        }, 10000);
    }

    /** Runs the looper until the last toast reads the text. */
    public static boolean toasted(String text) {
        return Screens.idleUntil(() -> toast().contains(text), 10000);
    }

    /** The record of a list reply whose field holds the value, or null. */
    public static org.json.JSONObject find(String json, String field, String value) throws Exception {
        JSONArray a = new JSONArray(json);
        for (int i = 0; i < a.length(); i++) {
            if (a.getJSONObject(i).optString(field).equals(value)) return a.getJSONObject(i);
        }
        return null;
    }
}
