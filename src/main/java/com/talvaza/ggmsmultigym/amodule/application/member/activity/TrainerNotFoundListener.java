/*
 * When the trainer list request fails, adds the same "Select Trainer" placeholder with an empty id
 * that TrainerListCallback puts first, then shows "Trainer Not Found!!" in a Snackbar.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import com.google.android.material.snackbar.Snackbar;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class TrainerNotFoundListener implements Response.ErrorListener {
    final AddOn addOn;

    TrainerNotFoundListener(AddOn addOn) {
        this.addOn = addOn;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        addOn.userNames.add("Select Trainer");
        addOn.userIds.add("");
        Snackbar.make(addOn.rootLayout, "Trainer Not Found!!", Snackbar.LENGTH_LONG).show();
    }
}
