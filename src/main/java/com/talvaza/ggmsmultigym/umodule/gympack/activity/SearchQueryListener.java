/*
 * Filters the plan list as the user types, by passing the text to the adapter's Filter.
 */
package com.talvaza.ggmsmultigym.umodule.gympack.activity;

import androidx.appcompat.widget.SearchView;

import app.resources.ui.gym.plan.PlanAdapter;

class SearchQueryListener implements SearchView.OnQueryTextListener {
            final GymPlan activity;

            SearchQueryListener(GymPlan activity) {
                this.activity = activity;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                PlanAdapter adapter = activity.adapter;
                // The adapter is null until the plan list has loaded, and typing before then is
                // ignored.
                if (adapter != null) {
                    adapter.getFilter().filter(s);
                }
                return false;
            }
        }
