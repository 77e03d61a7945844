/*
 * Shows the manage-user layout under a "Manage User" title, with the app theme applied before the
 * content view is set. Back and the up arrow both start WDashboard with a left-to-right slide and
 * finish this activity, so the dashboard is reached whatever screen opened this one.
 */
package com.talvaza.ggmsmultigym.amodule.website.wuser.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talvaza.ggms.R;
import app.resources.LayoutIds;

import com.talvaza.ggmsmultigym.amodule.website.activity.WDashboard;
import com.talvaza.ggmsmultigym.helper.ActivityUtils;

public class ManageUserActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        startActivity(new Intent(ManageUserActivity.this, WDashboard.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so the inflated layout picks it up.
        ActivityUtils.applyTheme(this, "");
        setContentView(LayoutIds.wa_manage_user_m);

        getSupportActionBar().setTitle("Manage User");
    }

    @Override
    public boolean onSupportNavigateUp() {
        startActivity(new Intent(this, WDashboard.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
        return super.onSupportNavigateUp();
    }
}
