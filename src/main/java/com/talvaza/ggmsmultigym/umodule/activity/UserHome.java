/*
 * Member home screen that hosts the plan fragment and other sections behind a bottom navigation
 * bar, with a toolbar holding logout, profile, plan and QR icons. onCreate applies the theme and
 * sets right-to-left layout when the stored language is "ar". It wires the icon, retry and
 * navigation listeners, shows a no-internet panel when no network is connected, and loads
 * PlanFragment into the frame container. A back press on any other tab returns to the plan tab. On
 * the plan tab, a first press shows a Snackbar, sets exitPressed and posts ResetHomeFlagRunnable
 * to run two seconds later; a press that finds exitPressed set closes every activity in the task.
 */
package com.talvaza.ggmsmultigym.umodule.activity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.talvaza.ggmsmultigym.helper.ActivityUtils;
import com.talvaza.ggmsmultigym.helper.BottomNavigationViewBehavior;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringIds;
import app.member.plan.PlanFragment;

public class UserHome extends AppCompatActivity {

    Toolbar toolbar;
    BottomNavigationView bottomNav;
    ImageView logoutIcon, profileIcon, planIcon, qrIcon;
    TextView titleText, errorText;
    LinearLayout noInternetLayout;
    CoordinatorLayout container;
    /**
     * Written only in onBackPressed, from the navigation bar's current selection.
     */
    int selectedItemId;
    Button retryButton;
    /**
     * Set by the first back press on the plan tab; a later press that finds it true finishes the
     * task.
     */
    boolean exitPressed = false;



    /**
     * Created during field initialization, before onCreate runs, and attached to bottomNav in
     * onCreate.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener navListener = new UserHomeNavigationListener(this);

    /**
     * Replaces whatever the frame container holds and records the change on the back stack; a null
     * fragment does nothing. The method returns false whether or not a fragment was loaded.
     */
    boolean loadFragment(Fragment fragment) {
        boolean bl1 = false;

        if (fragment != null) {
            FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
            transaction.replace(ResourceIds.frame_container, fragment);
            // A null name means the back-stack entry can be popped but not looked up by name.
            transaction.addToBackStack((String) null);
            transaction.commit();
        }
        return bl1;
    }

    /**
     * Static so that any activity whose layout contains the bnavigation view can switch it to the
     * plan tab. Selecting the item this way also fires the bar's item-selected listener, as a tap
     * would.
     */
    public static void selectPlanTab(Activity activity) {
        BottomNavigationView bnv = (BottomNavigationView) activity.findViewById(ResourceIds.bnavigation);
        bnv.setSelectedItemId(ResourceIds.navigation_plan);
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so that case counts as
        // offline.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void onBackPressed() {
        selectedItemId = bottomNav.getSelectedItemId();
        // A back press on any tab other than plan switches to plan instead of leaving the screen.
        if (ResourceIds.navigation_plan != selectedItemId) {
            selectPlanTab(this);
        } else {
            // A second back press on the plan tab closes the app
            if (exitPressed) {
                finishAffinity();
                return;
            }
            exitPressed = true;
            Snackbar.make(container, getString(StringIds.back_to_pressed), Snackbar.LENGTH_LONG).show();
            // The Handler posts to the looper of the thread that created it, here the UI thread;
            // ResetHomeFlagRunnable receives this activity and runs after 2000 ms.
            new Handler().postDelayed(new ResetHomeFlagRunnable(this), 2000L);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so that the inflated views pick it up.
        ActivityUtils.applyTheme(UserHome.this, "tool");
        setContentView(LayoutIds.ua_user_home_m);
        SharedPreferences preferences = getSharedPreferences("appSession", Context.MODE_PRIVATE);
        String lang = preferences.getString("lang", "");

        SharedPreferences sharedPreferences1 = getSharedPreferences("userappSession", MODE_PRIVATE);
        sharedPreferences1.getString("userId", "");
        String userName = sharedPreferences1.getString("userName", "");

        // Only "ar" selects right-to-left; any other or missing language gets left-to-right.
        if (lang.equals("ar")) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        toolbar = (Toolbar) findViewById(ResourceIds.usertoolbar);

        // The toolbar must be looked up first; once set, it serves as this activity's action bar.
        setSupportActionBar(toolbar);
        titleText = (TextView) findViewById(ResourceIds.action_name);
        // Reads the font file from the app's assets on every onCreate; createFromAsset throws if
        // the asset is absent.
        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/montserratregular.otf");
        titleText.setTypeface(myCustomFont);
        logoutIcon = (ImageView) findViewById(ResourceIds.user_logout);
        profileIcon = (ImageView) findViewById(ResourceIds.user_profile);
        planIcon = (ImageView) findViewById(ResourceIds.gym_plan);
        qrIcon = (ImageView) findViewById(ResourceIds.scan_qr);
        bottomNav = (BottomNavigationView) findViewById(ResourceIds.bnavigation);
        // The cast requires the navigation bar to be a direct child of a CoordinatorLayout, whose
        // params carry the behavior set next.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomNav.getLayoutParams();
        layoutParams.setBehavior(new BottomNavigationViewBehavior());
        bottomNav.setOnNavigationItemSelectedListener(navListener);
        container = (CoordinatorLayout) findViewById(ResourceIds.container);
        noInternetLayout = (LinearLayout) findViewById(ResourceIds.internet_not);
        errorText = (TextView) findViewById(ResourceIds.tv_errormsg);
        retryButton = (Button) findViewById(ResourceIds.btn_retry);

        retryButton.setOnClickListener(new UserHomeRetryClickListener(this));

        // Connectivity is checked only here, at creation, and the plan fragment below is loaded
        // whether or not a network is present.
        if (!isNetworkAvailable()) {
            noInternetLayout.setVisibility(View.VISIBLE);
        } else {
            noInternetLayout.setVisibility(View.GONE);
        }


        titleText.setText(getString(StringIds.welcome) + " " + userName);
        titleText.setSelected(true);
        logoutIcon.setOnClickListener(new UserHomeLogoutClickListener(this));
        profileIcon.setOnClickListener(new UserHomeProfileClickListener(this));
        planIcon.setOnClickListener(new UserHomeGymPlanClickListener(this));
        qrIcon.setOnClickListener(new UserHomeMarkAttendanceClickListener(this));
        // The first fragment also goes through loadFragment, so it is added to the back stack.
        loadFragment(new PlanFragment());

    }
}
