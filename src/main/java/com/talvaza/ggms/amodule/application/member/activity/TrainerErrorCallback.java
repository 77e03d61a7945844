/*
 * Handles a failed trainer request for an AddOn screen. It appends a "Select Trainer" placeholder
 * to trainerIds and an empty string to trainerNames at the same index, then shows a long Snackbar.
 * No spinner adapter is built here.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;

class TrainerErrorCallback
        implements Response.ErrorListener {
    final AddOn addOn;

    TrainerErrorCallback(AddOn addOn)
    {
        this.addOn = addOn;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        this.addOn.trainerIds.add("Select Trainer");
        this.addOn.trainerNames.add("");
        Snackbar.make(this.addOn.rootLayout, "Something Went Wrong in Trainer!!", Snackbar.LENGTH_LONG).show();
    }
}
