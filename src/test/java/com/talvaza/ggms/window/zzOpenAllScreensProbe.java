package com.talvaza.ggms.window;

import com.talvaza.ggms.Screens;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.talvaza.commerce.Shopper;
import com.talvaza.ggms.amodule.application.Desk;

import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** THROWAWAY probe: opens every activity of the manifest with an empty intent and records the exceptions. */
@RunWith(RobolectricTestRunner.class)
public class zzOpenAllScreensProbe {

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private static java.util.Map<String, java.util.Map<String, ?>> saved = new java.util.HashMap<>();

    private static void restore() {
        for (String f : saved.keySet()) {
            android.content.SharedPreferences.Editor e = app().getSharedPreferences(f, Context.MODE_PRIVATE).edit().clear();
            for (java.util.Map.Entry<String, ?> kv : saved.get(f).entrySet()) e.putString(kv.getKey(), String.valueOf(kv.getValue()));
            e.commit();
        }
    }

    private void sessions(String gym) throws Exception {
        Screens.awaitServer();
        com.talvaza.ggms.window.Login login = Screens.start(com.talvaza.ggms.window.Login.class, new Intent());
        login.gymIdInput.setText(gym);
        login.logoImage.performClick();
        if (!Screens.idleUntil(() -> login.flag, 10000)) throw new IllegalStateException("gym id not verified");
        login.usernameInput.setText("admin");
        login.passwordInput.setText("admin123");
        login.loginButton.performClick();
        Intent[] started = new Intent[1];
        Screens.idleUntil(() -> (started[0] = org.robolectric.Shadows.shadowOf(login).getNextStartedActivity()) != null, 10000);
        System.out.println("LOGIN -> " + (started[0] == null ? null : started[0].getComponent()));
        if (gym.equals("GYM2") && app().getSharedPreferences("appSession", Context.MODE_PRIVATE).getString("selectedorgId", "").isEmpty()) {
            String first = new JSONArray(Desk.call("view_org.php", "gymid", gym)).getJSONObject(0).getString("id");
            app().getSharedPreferences("appSession", Context.MODE_PRIVATE).edit().putString("selectedorgId", first).putString("org_id", first).commit();
        }
        String org = app().getSharedPreferences("appSession", Context.MODE_PRIVATE).getString("org_id", "");
        String tag = "P" + System.nanoTime() % 100000;
        String memberId = new JSONObject(Desk.call("add_member.php", "gymid", gym, "org_id", org, "member_name", "Member " + tag,
                "cell_phone", "96" + (System.nanoTime() % 100000000L), "plan_type", "gym",
                "paid_amount", "1000", "due_amount", "200", "payment_method", "Cash", "start_date", LocalDate.now().toString(),
                "expiry_date", LocalDate.now().plusDays(30).toString())).getString("member_id");
        app().getSharedPreferences("userappSession", Context.MODE_PRIVATE).edit()
                .putString("userId", memberId).putString("userName", "Member " + tag).putString("userGender", "male")
                .putString("org_id", org).putString("org_name", "Branch").commit();
        app().getSharedPreferences("App_Session", Context.MODE_PRIVATE).edit().clear().commit();
        Shopper.logIn(Shopper.customer("Probe " + tag, "pass123"));
        for (String f : new String[] {"appSession", "userappSession", "App_Session"}) {
            saved.put(f, new java.util.HashMap<>(app().getSharedPreferences(f, Context.MODE_PRIVATE).getAll()));
            System.out.println("SESSION " + f + " " + saved.get(f));
        }
    }

    private static String trace(Throwable t) {
        StringWriter w = new StringWriter();
        t.printStackTrace(new PrintWriter(w));
        StringBuilder sb = new StringBuilder();
        int n = 0;
        for (String line : w.toString().split("\n")) {
            if (line.startsWith("\tat org.junit") || line.startsWith("\tat sun.") || line.startsWith("\tat java.base/jdk.internal")) continue;
            if (!line.startsWith("\tat ") || n++ < 14 || line.contains("talvaza") && n < 40) sb.append(line).append('\n');
            if (line.startsWith("Caused by")) n = 0;
        }
        return sb.toString();
    }

    private void run(String gym) throws Exception {
        sessions(gym);
        String manifest = new String(Files.readAllBytes(Paths.get("src/main/AndroidManifest.xml")));
        Matcher m = Pattern.compile("<activity[^>]*android:name=\"([^\"]+)\"").matcher(manifest);
        List<String> names = new ArrayList<>();
        while (m.find()) names.add(m.group(1).startsWith(".") ? "com.talvaza.ggms" + m.group(1) : m.group(1));
        String only = System.getProperty("probe.only", "");
        Thread.setDefaultUncaughtExceptionHandler((th, e) -> System.err.println("UNCAUGHT in " + th + ": " + trace(e)));
        try (PrintWriter out = new PrintWriter(new FileWriter("/tmp/h32/probe-" + gym + ".txt"), true)) {
            int bad = 0;
            for (String name : names) {
                if (!only.isEmpty() && !name.matches(only)) continue;
                out.println("== " + name);
                restore();
                ActivityController<? extends Activity> c = null;
                try {
                    @SuppressWarnings("unchecked")
                    Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
                    c = Robolectric.buildActivity(type, new Intent());
                    c.setup();
                    Screens.idle(1000);
                    out.println("   ok");
                } catch (Throwable t) {
                    bad++;
                    out.println("   CRASH " + trace(t));
                }
                try {
                    if (c != null) c.pause().stop().destroy();
                    Screens.idle(50);
                } catch (Throwable t) {
                    out.println("   (on close) " + t);
                }
            }
            out.println("crashed: " + bad + " of " + names.size());
        }
    }

    @Test
    public void gym1() throws Exception {
        if (System.getProperty("probe.gym", "GYM1").contains("GYM1")) run("GYM1");
    }

    @Test
    public void gym2() throws Exception {
        if (System.getProperty("probe.gym", "GYM2").contains("GYM2")) run("GYM2");
    }
}
