/*
 * Maps a bottom-navigation selection on UserHome to a new fragment for plan, reminder, diet,
 * exercise or measurement. For a known item it hides the no-internet layout and marks the item
 * checked. The fragment is then passed to loadFragment.
 */
package com.talvaza.ggmsmultigym.umodule.activity;

import android.view.MenuItem;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.fragment.app.Fragment;

import app.resources.ResourceIds;
import app.member.plan.DietFragment;
import app.member.plan.ExerciseFragment;
import app.member.plan.MeasurementFragment;
import app.member.plan.PlanFragment;
import app.member.plan.ReminderFragment;

class UserHomeNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    final UserHome activity;

    UserHomeNavigationListener(UserHome home) {
        activity = home;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Stays null for an unrecognised item id, and loadFragment still receives that null.
        Fragment fragment = null;
        // Each selection builds a fresh fragment instance, so no fragment object is reused between
        // tabs.
        if (item.getItemId() == ResourceIds.navigation_plan) {
            activity.noInternetLayout.setVisibility(View.GONE);
            fragment = new PlanFragment();
            item.setChecked(true);
        } else if (item.getItemId() == ResourceIds.navigation_reminder) {
            activity.noInternetLayout.setVisibility(View.GONE);
            fragment = new ReminderFragment();
            item.setChecked(true);
        } else if (item.getItemId() == ResourceIds.navigation_diet) {
            activity.noInternetLayout.setVisibility(View.GONE);
            fragment = new DietFragment();
            item.setChecked(true);
        } else if (item.getItemId() == ResourceIds.navigation_exercise) {
            activity.noInternetLayout.setVisibility(View.GONE);
            fragment = new ExerciseFragment();
            item.setChecked(true);
        } else if (item.getItemId() == ResourceIds.navigation_measurement) {
            activity.noInternetLayout.setVisibility(View.GONE);
            fragment = new MeasurementFragment();
            item.setChecked(true);
        }
        // The returned boolean tells the bottom navigation view whether to show the tapped item as
        // selected.
        return activity.loadFragment(fragment);
    }
}
