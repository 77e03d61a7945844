/*
 * Builds a Toast whose view is white centred text on a rounded strip coloured by type; it is
 * returned unshown, so callers must call show().
 */
package com.talvaza.commerce.toast;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The shop's toast: the message on a rounded strip whose colour tells its kind, 0 a plain note,
 * 1 success, 2 a warning and 3 an error.
 */
public class AppToast {

    public static final int LENGTH_SHORT = Toast.LENGTH_SHORT;
    public static final int LENGTH_LONG = Toast.LENGTH_LONG;

    private static final int[] COLORS = {
            Color.rgb(66, 66, 66), Color.rgb(46, 125, 50), Color.rgb(239, 108, 0), Color.rgb(198, 40, 40)};

    public static Toast makeText(Context context, CharSequence message, int duration, int type) {
        Toast toast = Toast.makeText(context, message, duration);
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        // 12 dp in pixels: at density 2.0 pad is 24, so the sides get 48 px, top and bottom 24,
        // and the corners a 24 px radius.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        text.setPadding(2 * pad, pad, 2 * pad, pad);
        GradientDrawable strip = new GradientDrawable();
        // Any type outside 0 to 3, such as -1 or 4, falls back to the plain-note colour.
        strip.setColor(COLORS[type >= 0 && type < COLORS.length ? type : 0]);
        strip.setCornerRadius(pad);
        text.setBackground(strip);
        toast.setView(text);
        return toast;
    }
}
