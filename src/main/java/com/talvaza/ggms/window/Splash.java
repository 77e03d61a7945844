/*
 * Launch screen that prepares the app and then hands off. onCreate applies the saved language, or
 * English when none is saved, loads the stored user ids and the gym-mode flag that SplashNavigator
 * reads, and plays a fade-in. It then either shows a retry dialog when offline or posts a version
 * check. The reply handled by VersionCheckResponseListener leads to a maintenance dialog, an
 * update dialog or scheduleSplashNavigation, which runs SplashNavigator one second later; a failed
 * request goes to scheduleSplashNavigation through SplashErrorListener.
 */
package com.talvaza.ggms.window;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.ActivityHelper;
import com.talvaza.ggms.helper.ApiConstants;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Splash extends Activity {

    Animation anim1;
    TextView taln;
    ImageView logo;

    /**
     * userPermission, userId, userappUserId, gymMultiple and appUserId are read by SplashNavigator
     * to pick the next screen, so onCreate must fill them before navigation is scheduled.
     */
    String userPermission;
    String userId;
    String userappUserId;
    String gymMultiple = "";
    String onlineDemo = "";

    String appUserId;

    private boolean isNetworkAvailable()
    {
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        // True only when an active network exists and reports itself connected; no active network
        // gives false.
        return netInfo != null && netInfo.isConnected();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The window feature and fullscreen flags are set before setContentView, since
        // requestWindowFeature must come first.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ActivityHelper.applyTheme(this, "tool");
        setContentView(R.layout.a_splash);

        SharedPreferences userappSession = getSharedPreferences("userappSession", Context.MODE_PRIVATE);
        userappUserId = userappSession.getString("userId", "");

        SharedPreferences F_pref0 = getSharedPreferences("appSession", Context.MODE_PRIVATE);
        userId = F_pref0.getString("userId", "");
        userPermission = F_pref0.getString("userPermission", "");
        gymMultiple = F_pref0.getString("gymMultiple", "");
        String lang = F_pref0.getString("lang", "");

        // The saved lang code, or en when none is stored, becomes the Resources locale, so later
        // resource lookups such as getString follow it.
        if (!lang.equals(""))
        {
            Locale locale = new Locale(lang);
            Resources res = getResources();
            DisplayMetrics dm = res.getDisplayMetrics();
            Configuration conf = res.getConfiguration();
            conf.locale = locale;
            res.updateConfiguration(conf, dm);
        }
        else
        {
            Locale locale = new Locale("en");
            Resources res = getResources();
            DisplayMetrics dm = res.getDisplayMetrics();
            Configuration conf = res.getConfiguration();
            conf.locale = locale;
            res.updateConfiguration(conf, dm);
        }

        SharedPreferences pref = getSharedPreferences("onlinedemo", Context.MODE_PRIVATE);
        onlineDemo = pref.getString("show", "");

        SharedPreferences userSession = getSharedPreferences("App_Session", Context.MODE_PRIVATE);
        appUserId = userSession.getString("user_Id", "");

        anim1 = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        taln = (TextView) findViewById(R.id.tagline);
        logo = (ImageView) findViewById(R.id.img);
        logo.startAnimation(anim1);
        taln.startAnimation(anim1);

        // When offline, no version request is made and the flow waits on the network dialog.
        if (!isNetworkAvailable())
        {
            showNoNetworkDialog();
        }
        else
        {
            try
            {
                // Only versionCode is passed on; the version reply compares it with the server's
                // version number.
                PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                String version = pInfo.versionName;
                int verCode = pInfo.versionCode;
                checkAppVersion(verCode);
            }
            catch (PackageManager.NameNotFoundException e)
            {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // Any pause, including the next screen covering this one, finishes the splash so it does
        // not stay in the back stack.
        finish();
    }

    private void checkAppVersion(int verCode)
    {
        // appid=GGMS is added as a query parameter; replaceAll then turns any remaining literal
        // spaces in the URL into %20.
        Uri.Builder builder = Uri.parse(ApiConstants.versionUrl).buildUpon();
        builder.appendQueryParameter("appid", "GGMS");
        String url = builder.build().toString();
        String new_url = url.replaceAll(" ", "%20");
        // The response listener gets verCode to compare with the server's version, and a request
        // error falls back to normal navigation through SplashErrorListener.
        VersionCheckRequest j = new VersionCheckRequest(this, Request.Method.POST, new_url,
                new VersionCheckResponseListener(this, verCode), new SplashErrorListener(this));
        Volley.newRequestQueue(this).add(j);
    }

    final void scheduleSplashNavigation()
    {
        // Posts SplashNavigator to the main looper with a 1000 ms delay, so every path that
        // reaches navigation waits one second.
        new Handler(Looper.getMainLooper()).postDelayed(new SplashNavigator(this), 1000);
    }

    final void showMaintenanceDialog(String message)
    {
        // Both buttons finish the splash, so this dialog ends the launch instead of continuing to
        // navigation.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this).
                setTitle("We'll be back soon!").
                setMessage(message).
                setCancelable(false).
                setPositiveButton(getString(R.string.ok), new SplashDismissListener(this)).
                setNegativeButton("Close", new SplashExitListener(this));
        alertDialogBuilder.setCancelable(false);
        AlertDialog alertDialog = alertDialogBuilder.show();
    }

    public boolean isValidJson(String json)
    {
        // Accepts text that parses as a JSON object or, failing that, as a JSON array: [1] fails
        // the object parse but passes the array one, while abc fails both.
        try
        {
            new JSONObject(json);
        }
        catch (JSONException ex)
        {
            try
            {
                new JSONArray(json);
            }
            catch (JSONException ex1)
            {
                return false;
            }
        }
        return true;
    }

    final void showUpdateDialog(String content, String mandatory)
    {
        // Later is handled by SplashUpdateDialogListener, which uses the mandatory flag to choose
        // between finishing and navigating.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this).
                setTitle("Update Available").
                setMessage(content).
                setPositiveButton("Update Now", new SplashUpdateNowListener(this)).
                setNegativeButton("Later", new SplashUpdateDialogListener(this, mandatory));
        alertDialogBuilder.setCancelable(false);
        AlertDialog alertDialog = alertDialogBuilder.show();
    }

    private void showNoNetworkDialog()
    {
        // Retry relaunches this activity with its own intent, which reruns the network check in
        // onCreate.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this).
                setTitle("Network Connection!!!").
                setMessage(getString(R.string.internet_unavailable)).
                setPositiveButton("Retry", new SplashRetryListener(this)).
                setNegativeButton("Later", new SplashFinishListener(this));
        alertDialogBuilder.setCancelable(false);
        AlertDialog alertDialog = alertDialogBuilder.show();
    }
}
