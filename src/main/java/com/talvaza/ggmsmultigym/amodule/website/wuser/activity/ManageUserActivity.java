package com.talvaza.ggmsmultigym.amodule.website.wuser.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.o;

import app.resources.AnimRes;
import app.resources.LayoutIds;

import com.talvaza.ggmsmultigym.amodule.website.activity.WDashboard;
import com.talvaza.ggmsmultigym.helper.ActivityUtils;

/**
 * Shows the manage-user layout under a "Manage User" title. Both exits open WDashboard and finish
 * this activity.
 */
public class ManageUserActivity extends o {

    @Override
    public void onBackPressed() {
        // super is not called, so this replaces the default back behaviour.
        startActivity(new Intent(ManageUserActivity.this, WDashboard.class));
        overridePendingTransition(AnimRes.slide_in_left, AnimRes.slide_out_right);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.applyTheme(this, "");
        setContentView(LayoutIds.wa_manage_user_m);

        u().a("Manage User");
    }

    @Override
    public boolean w() {
        startActivity(new Intent(this, WDashboard.class));
        overridePendingTransition(AnimRes.slide_in_left, AnimRes.slide_out_right);
        finish();
        return super.w();
    }
}
