/*
 * Shows the manage-user layout under a "Manage User" title and holds no state. The back key and
 * the Up arrow both start WDashboard with a left-slide transition and finish this activity, so it
 * leaves the back stack.
 */
package com.talvaza.ggms.amodule.website.wuser.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.website.activity.WDashboard;
import com.talvaza.ggms.helper.ActivityHelper;

public class ManageUserActivity extends AppCompatActivity {
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, WDashboard.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.applyTheme(this, "");
        setContentView(R.layout.wa_manage_user);
        getSupportActionBar().setTitle("Manage User");
    }

    @Override
    public boolean onSupportNavigateUp() {
        startActivity(new Intent(this, WDashboard.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
        // By the time the superclass result is returned, the dashboard is already started and this
        // activity is finishing.
        return super.onSupportNavigateUp();
    }
}
