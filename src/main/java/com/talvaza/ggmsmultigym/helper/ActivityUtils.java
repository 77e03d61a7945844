package com.talvaza.ggmsmultigym.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.resources.Anim;

/**
 * Utility class for common activity operations
 */
public class ActivityUtils {

    /**
     * Restart an activity
     * @param activity The activity to restart
     */
    public static void restartActivity(Activity activity) {
        // The new instance runs onCreate again, so anything read there, such as the theme, takes
        // effect.
        activity.finish();
        activity.startActivity(new Intent(activity, activity.getClass()));
    }
    
    /**
     * Apply the theme based on shared preferences
     * @param activity The activity to apply theme to
     * @param themeType The theme type (empty string for the theme with action bar, anything else for the NoActionBar variant)
     */
    public static void applyTheme(Activity activity, String themeType) {
        // The stored value is a numeric string with "0" as the default. A non-numeric value makes
        // parseInt throw NumberFormatException. Numbers outside 0 to 3 fall to the default branch.
        SharedPreferences sharedPreferences = activity.getSharedPreferences("appSession", Context.MODE_PRIVATE);
        String themeStr = sharedPreferences.getString("sTheme", "0");
        int theme = Integer.parseInt(themeStr);
        
        // Callers must run this before setContentView, because setTheme only affects views
        // inflated after it. An empty themeType picks the action bar variant.
        switch (theme) {
            case 0:
                if (themeType.equals("")) {
                    activity.setTheme(Anim.AppTheme);
                } else {
                    activity.setTheme(Anim.AppThemeNoActionBar);
                }
                break;
            case 1:
                if (themeType.equals("")) {
                    activity.setTheme(Anim.Black);
                } else {
                    activity.setTheme(Anim.BlackNoActionBar);
                }
                break;
            case 2:
                if (themeType.equals("")) {
                    activity.setTheme(Anim.Red);
                } else {
                    activity.setTheme(Anim.RedNoActionBar);
                }
                break;
            case 3:
                if (themeType.equals("")) {
                    activity.setTheme(Anim.Green);
                } else {
                    activity.setTheme(Anim.GreenNoActionBar);
                }
                break;
            default:
                if (themeType.equals("")) {
                    activity.setTheme(Anim.AppTheme);
                } else {
                    activity.setTheme(Anim.AppThemeNoActionBar);
                }
                break;
        }
    }
}
