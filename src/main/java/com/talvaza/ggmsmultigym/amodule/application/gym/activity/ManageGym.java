/*
 * Activity that shows a gym list through OrgListPresenter. onCreate reads the session values from
 * "appSession" and the left_org value from "appDash", then sets up a vertical RecyclerView. It
 * passes that list and the progress bar to OrgListPresenter.loadGyms in "manage" mode. The options
 * menu adds an item that, for users holding ",add_org_details,", shows a wait dialog and after one
 * second runs LimitCheckRunnable with this activity.
 */
package com.talvaza.ggmsmultigym.amodule.application.gym.activity;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.MenuResources;
import app.resources.ResourceIds;
import app.resources.StringIds;
import com.talvaza.ggmsmultigym.helper.ActivityUtils;

public class ManageGym extends AppCompatActivity {
    RecyclerView recyclerView;
    ProgressDialog progressDialog;
    String userBaseUrl;
    String userPermission;
    String gymSubsId;
    String userId;
    String selectedOrgId;
    /**
     * Defaults to "0" so it holds a numeric string even before onCreate runs.
     */
    String leftOrg = "0";

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityUtils.applyTheme(this, "");
        setContentView(LayoutIds.a_manage_gym_m);
        getSupportActionBar().setTitle(getString(StringIds.manage_gym));
        SharedPreferences sharedPreferences = getSharedPreferences("appSession", 0);
        this.userBaseUrl = sharedPreferences.getString("userBaseUrl", "");
        this.userPermission = sharedPreferences.getString("userPermission", "");
        this.gymSubsId = sharedPreferences.getString("gymSubsID", "");
        this.userId = sharedPreferences.getString("userId", "");
        this.selectedOrgId = sharedPreferences.getString("selectedorgId", "");
        this.leftOrg = getSharedPreferences("appDash", 0).getString("left_org", "0");
        // Accepts digits with an optional decimal part, e.g. "3" or "2.5"; anything else, such as
        // "" or "-1", becomes "0", so leftOrg always holds a non-negative number.
        if (!this.leftOrg.matches("\\d+(?:\\.\\d+)?")) {
            this.leftOrg = "0";
        }
        ProgressBar progressBar = (ProgressBar) findViewById(ResourceIds.pbar);
        this.recyclerView = (RecyclerView) findViewById(ResourceIds.rv_manageGymRv);
        // With nested scrolling off, the list does not pass scroll events to a parent that
        // supports nested scrolling.
        this.recyclerView.setNestedScrollingEnabled(false);
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the items in normal
        // top-to-bottom order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseContext(), 1, false);
        this.recyclerView.setLayoutManager(linearLayoutManager);

        OrgListPresenter olp = new OrgListPresenter(this);
        // The presenter gets the progress bar and the list to fill, with "manage" as its mode and
        // an empty string and null for the last two arguments.
        olp.loadGyms(progressBar, this.recyclerView, "manage", "",null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuResources.menu_add_item, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // i stays 0 and is used only as the toast duration, which equals Toast.LENGTH_SHORT.
        int i = 0;
        if (menuItem.getItemId() != ResourceIds.menu_addItem) {
            // Any id other than the add item and this one is consumed with no action.
            if (menuItem.getItemId() != 16908332) {
                return true;
            }
            androidx.core.app.NavUtils.navigateUpFromSameTask(this);
            return true;
        } else if (this.userPermission.contains(",add_org_details,")) {
            // A new dialog is built on each tap and stored in the field, where code holding this
            // activity can reach it.
            this.progressDialog = new ProgressDialog(this);
            this.progressDialog.setMessage(getString(StringIds.please_wait));
            this.progressDialog.show();
            // The Handler created here posts to the current thread's looper, so the check runs
            // there after 1000 ms.
            new Handler().postDelayed(new LimitCheckRunnable(this), 1000);
            return true;
        } else {
            Toast.makeText(this, getString(StringIds.perm_req), i).show();
            return true;
        }
    }
}
