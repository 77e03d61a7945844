/*
 * Maps bottom-navigation taps on the user home screen to new fragment instances and hands the
 * chosen one to UserHome.showFragment. The value showFragment returns decides whether the tap is
 * accepted.
 */
package com.talvaza.ggms.umodule.activity;

import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.gym.plan.DietFragment;
import app.gym.plan.ExerciseFragment;
import app.gym.plan.MeasurementFragment;
import app.gym.plan.PlanFragment;
import app.gym.plan.ReminderFragment;

import com.talvaza.ggms.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

class HomeNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener
    {
        final UserHome home;

        HomeNavigationListener(UserHome home)
        {
            this.home = home;
        }

        @Override
        public boolean onNavigationItemSelected(MenuItem item)
        {
            // Stays null for any item id not listed below. showFragment then receives null, and no
            // item is checked here.
            Fragment fragment = null;
            switch (item.getItemId())
            {
                // Each case hides the no-internet layout so it does not cover the new fragment,
                // then marks the tapped item as checked.
                case R.id.navigation_plan:
                    home.noInternetLayout.setVisibility(View.GONE);
                    fragment = new PlanFragment();
                    item.setChecked(true);
                    break;
                case R.id.navigation_diet:
                    home.noInternetLayout.setVisibility(View.GONE);
                    fragment = new DietFragment();
                    item.setChecked(true);
                    break;
                case R.id.navigation_exercise:
                    home.noInternetLayout.setVisibility(View.GONE);
                    fragment = new ExerciseFragment();
                    item.setChecked(true);
                    break;
                case R.id.navigation_measurement:
                    home.noInternetLayout.setVisibility(View.GONE);
                    fragment = new MeasurementFragment();
                    item.setChecked(true);
                    break;
                case R.id.navigation_reminder:
                    home.noInternetLayout.setVisibility(View.GONE);
                    fragment = new ReminderFragment();
                    item.setChecked(true);
                    break;
            }
            // A fresh fragment is built on every tap, even when the same item is tapped again.
            return home.showFragment(fragment);
        }
    }
