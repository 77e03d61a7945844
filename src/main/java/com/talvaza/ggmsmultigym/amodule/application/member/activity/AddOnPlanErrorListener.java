package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;

    class AddOnPlanErrorListener implements Response.ErrorListener {
        final AddOn addOn;

        AddOnPlanErrorListener(AddOn addOn) {
            this.addOn = addOn;
        }

        @Override
        public void onErrorResponse(VolleyError volleyError) {
            // Adds the same "Select Plan" placeholder the success path adds, so the spinner still
            // has a first entry. planTypes is not touched.
            this.addOn.planIds.add("Select Plan");
            this.addOn.planNames.add("");
            this.addOn.planDurations.add("");
            this.addOn.planPrices.add("");
            Snackbar.make(this.addOn.rootLayout, "Something Went Wrong in Plan!!", Snackbar.LENGTH_LONG).show();
        }
    }
