/*
 * Fills AddOn's five parallel plan lists from a JSON array, keeping only rows whose type matches
 * the requested plan type, and binds planIds to the plan spinner. Index 0 of each list is a
 * placeholder, so spinner positions line up with list indexes. In update mode the spinner moves to
 * the last matching plan, and it is enabled once the adapter is set.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.widget.ArrayAdapter;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.resources.LayoutIds;

    class AddOnPlanListResponseListener implements Response.Listener<JSONArray> {
        final AddOn addOn;
        /**
         * It is compared against letters-only type strings, so a planType that contains any
         * non-letter can never match.
         */
        final String planType;

        AddOnPlanListResponseListener(AddOn addOn, String str) {
            this.addOn = addOn;
            this.planType = str;
        }

        @Override
        public void onResponse(JSONArray response) {
            JSONObject item;
            String str = null;
            this.addOn.planIds.add("Select Plan");
            this.addOn.planNames.add("");
            this.addOn.planDurations.add("");
            this.addOn.planPrices.add("");
            this.addOn.planTypes.add("");
            for (int i = 0; i < response.length(); i++) {
                try {
                    item = response.getJSONObject(i);
                    // Plan types are compared by their letters only, lower-cased
                    if (this.planType.equalsIgnoreCase(item.getString("type").replaceAll("[^A-Za-z]+", "").toLowerCase())) {
                        // str ends as the plan_name of the last matching row. For example, a type
                        // "Gym-Plan 1" normalizes to "gymplan", which matches a planType of
                        // "GymPlan".
                        str = item.getString("plan_name");
                        // planIds receives plan_name and planNames receives id; the spinner shows
                        // planIds, so users see plan_name values.
                        this.addOn.planIds.add(item.getString("plan_name"));
                        this.addOn.planNames.add(item.getString("id"));
                        this.addOn.planDurations.add(item.getString("duo"));
                        this.addOn.planPrices.add(item.getString("price"));
                        this.addOn.planTypes.add(item.getString("type"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            this.addOn.planAdapter = new ArrayAdapter<>(this.addOn.getBaseContext(), LayoutIds.spinner_item_m, this.addOn.planIds);
            this.addOn.planAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            this.addOn.planSpinner.setAdapter(this.addOn.planAdapter);
            if (this.addOn.mode.equals("update")) {
                // getPosition returns the first entry equal to str, so when two plans share a name
                // the first one is selected.
                int position = this.addOn.planAdapter.getPosition(str);
                this.addOn.planSpinner.setSelection(position);
            }
            // The spinner is enabled only here, after its adapter is in place.
            this.addOn.planSpinner.setEnabled(true);
        }
    }
