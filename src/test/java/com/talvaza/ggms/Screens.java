package com.talvaza.ggms;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.net.Socket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Drives the app's screens under Robolectric against the stand-in server that the build starts. */
public final class Screens {

    private Screens() {
    }

    /** Waits until the stand-in server answers on this machine. */
    public static void awaitServer() {
        long end = System.currentTimeMillis() + 60000;
        while (System.currentTimeMillis() < end) {
            try (Socket s = new Socket(System.getProperty("standin.address", "127.0.0.1"), 443)) {
                return;
            } catch (Exception e) {
                sleep(200);
            }
        }
        throw new IllegalStateException("stand-in server not up");
    }

    /** Runs the main looper, letting network replies arrive, until the condition holds or the time is out. */
    public static boolean idleUntil(BooleanSupplier done, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            sleep(20);
        }
    }

    /** Runs the action and returns the addresses, query included, of the HTTP requests that it sent. */
    public static java.util.List<String> addressesSent(Runnable action) {
        java.util.List<String> sent = new java.util.concurrent.CopyOnWriteArrayList<>();
        java.net.CookieHandler.setDefault(new java.net.CookieHandler() {
            @Override
            public java.util.Map<String, java.util.List<String>> get(java.net.URI uri, java.util.Map<String, java.util.List<String>> headers) {
                sent.add(uri.toString());
                return java.util.Collections.emptyMap();
            }

            @Override
            public void put(java.net.URI uri, java.util.Map<String, java.util.List<String>> headers) {
            }
        });
        try {
            action.run();
        } finally {
            java.net.CookieHandler.setDefault(null);
        }
        return sent;
    }

    /**
     * Runs the action with the device offline: every HTTP request that it sends fails before reaching the server.
     * Each connection goes through a proxy that refuses it, so none is opened to the server (a connection opened
     * and then dropped before its request would hold one of the server's few threads).
     */
    public static void offline(Runnable action) {
        java.net.ProxySelector online = java.net.ProxySelector.getDefault();
        java.net.ProxySelector.setDefault(new java.net.ProxySelector() {
            @Override
            public java.util.List<java.net.Proxy> select(java.net.URI uri) {
                return java.util.Collections.singletonList(new java.net.Proxy(java.net.Proxy.Type.HTTP, new java.net.InetSocketAddress("127.0.0.1", 1)));
            }

            @Override
            public void connectFailed(java.net.URI uri, java.net.SocketAddress address, java.io.IOException e) {
            }
        });
        try {
            action.run();
        } finally {
            java.net.ProxySelector.setDefault(online);
        }
    }

    /**
     * Runs the main looper until each given spinner or list has its items from the server and shows its selection
     * (laid out, its listener told), as a user waits for them before submitting a form that reads them.
     */
    public static boolean filled(long millis, View... views) {
        return idleUntil(() -> {
            for (View v : views) {
                Object items = v instanceof AdapterView ? ((AdapterView<?>) v).getAdapter() : ((RecyclerView) v).getAdapter();
                if (items == null || v.isShown() && v.isLayoutRequested()) {
                    return false;
                }
            }
            return true;
        }, millis);
    }

    /** Runs the main looper until the screen's loading dialog is gone (its listeners dismiss it on every reply). */
    public static boolean loaded(long millis) {
        return idleUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() == null
                || !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing(), millis);
    }

    /** Runs the main looper until the view shows a picture; whether that is the loaded one, not the naimage sample. */
    public static boolean showsPicture(android.widget.ImageView view, long millis) {
        return idleUntil(() -> view.getDrawable() != null, millis)
                && shadowOf(view.getDrawable()).getCreatedFromResId() != R.drawable.naimage;
    }

    /** Runs the main looper for the given time. */
    public static void idle(long millis) {
        idleUntil(() -> false, millis);
    }

    /** Starts the activity as Android would, and runs it to its resumed state. */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        controller.setup();
        return controller.get();
    }

    /** The next activity that the given one started (waiting for it), brought up as Android would. */
    @SuppressWarnings("unchecked")
    public static Activity next(Activity from, long millis) {
        Intent[] started = new Intent[1];
        // Intents for other apps (no component: a browser, the dialer) are passed over.
        idleUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null
                && started[0].getComponent() != null, millis);
        if (started[0] != null && started[0].getComponent() == null) {
            started[0] = null;
        }
        if (started[0] == null) {
            return null;
        }
        try {
            Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(started[0].getComponent().getClassName());
            return start(type, started[0]);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Picks the date in the date picker that the screen has just opened, as a person would. */
    public static void pick(java.time.LocalDate date) {
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
    }

    /** The activity's title, texts and buttons, as a person sees them. */
    public static String describe(Activity activity) {
        StringBuilder sb = new StringBuilder();
        sb.append("activity: ").append(activity.getClass().getName()).append('\n');
        sb.append("title: ").append(activity.getTitle()).append('\n');
        collect(activity.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof Button) {
            sb.append("button: ").append(((Button) view).getText()).append('\n');
        } else if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) {
                sb.append("text: ").append(text).append('\n');
            } else if (hint != null && hint.length() > 0) {
                sb.append("field: ").append(hint).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), sb);
            }
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
