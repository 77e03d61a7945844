/*
 * Static helpers shared by activities. restartActivity relaunches the current screen. applyTheme
 * picks a style from the "sTheme" value in the "appSession" preferences. logout empties the
 * "appSession" and "appDash" preference files, then calls ExitActivity.exitApplication.
 * volleyErrorDialog turns a Volley failure into a readable message in an alert. Because applyTheme
 * works through Activity.setTheme, callers such as MarkAttandance run it before setContentView, so
 * the style is in place when views are inflated.
 */
package com.talvaza.ggmsmultigym.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.android.volley.AuthFailureError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.talvaza.ggms.R;
import com.talvaza.ggms.window.ExitActivity;

/**
 * Utility class for common activity operations
 */
public class ActivityUtils {

    /**
     * Restart an activity
     * @param activity The activity to restart
     */
    public static void restartActivity(Activity activity) {
        // The activity is finished first, then a fresh Intent for the same class is started from
        // it. The new instance runs onCreate again, so anything applied there, such as applyTheme,
        // is read anew.
        activity.finish();
        activity.startActivity(new Intent(activity, activity.getClass()));
    }
    
    /**
     * Apply the theme based on shared preferences
     * @param activity The activity to apply theme to
     * @param themeType The theme type (empty string for the theme with action bar, anything else for the NoActionBar variant)
     */
    public static void applyTheme(Activity activity, String themeType) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences("appSession", Context.MODE_PRIVATE);
        // The theme is stored as a string, and a missing key falls back to "0". Integer.parseInt
        // throws NumberFormatException if the stored text is not an integer, for example "dark".
        String themeStr = sharedPreferences.getString("sTheme", "0");
        int theme = Integer.parseInt(themeStr);
        
        // Values 0 to 3 each map to a style pair. Any other integer, such as 7 or -1, takes the
        // default branch, which gives the same styles as 0.
        switch (theme) {
            case 0:
                // themeType.equals throws on null, so callers pass "" rather than null to get the
                // action-bar variant.
                if (themeType.equals("")) {
                    activity.setTheme(R.style.AppTheme);
                } else {
                    activity.setTheme(R.style.AppThemeNoActionBar);
                }
                break;
            case 1:
                if (themeType.equals("")) {
                    activity.setTheme(R.style.Black);
                } else {
                    activity.setTheme(R.style.BlackNoActionBar);
                }
                break;
            case 2:
                if (themeType.equals("")) {
                    activity.setTheme(R.style.Red);
                } else {
                    activity.setTheme(R.style.RedNoActionBar);
                }
                break;
            case 3:
                if (themeType.equals("")) {
                    activity.setTheme(R.style.Green);
                } else {
                    activity.setTheme(R.style.GreenNoActionBar);
                }
                break;
            default:
                if (themeType.equals("")) {
                    activity.setTheme(R.style.AppTheme);
                } else {
                    activity.setTheme(R.style.AppThemeNoActionBar);
                }
                break;
        }
    }

    /**
     * Clears both session preference files, as the dashboards' logout does, then exits the app.
     */
    public static void logout(Activity activity) {
        // clear removes every key in each file, including "sTheme", so a later applyTheme falls
        // back to theme 0. apply writes to disk in the background.
        activity.getSharedPreferences("appSession", Context.MODE_PRIVATE).edit().clear().apply();
        activity.getSharedPreferences("appDash", Context.MODE_PRIVATE).edit().clear().apply();
        ExitActivity.exitApplication(activity);
    }

    /**
     * Tells the user why a request failed, by the kind of Volley error.
     */
    public static void volleyErrorDialog(VolleyError error, Context context) {
        String message;
        // A null error fails every instanceof test and reaches the final else. So does any other
        // VolleyError subtype, such as a NetworkError that is not a NoConnectionError.
        if (error instanceof NoConnectionError) {
            message = "No internet connection. Please check your network and try again.";
        } else if (error instanceof TimeoutError) {
            message = "The server took too long to answer. Please try again.";
        } else if (error instanceof AuthFailureError) {
            message = "The server refused the request.";
        } else if (error instanceof ServerError) {
            message = "The server could not handle the request. Please try again later.";
        } else if (error instanceof ParseError) {
            message = "The server sent a reply that could not be read.";
        } else {
            message = "Something went wrong. Please try again.";
        }
        // The dialog is built from the given Context, so that Context must be able to show a
        // window, such as an Activity. The OK button has a null listener, so tapping it only
        // dismisses the dialog.
        new android.app.AlertDialog.Builder(context)
                .setTitle("Error")
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
