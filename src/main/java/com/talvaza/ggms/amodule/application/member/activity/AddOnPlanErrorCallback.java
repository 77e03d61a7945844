/*
 * Handles a failed plan request for an AddOn screen. It appends one placeholder row, "Select Plan"
 * with empty strings, to four parallel plan lists and shows a long Snackbar on rootLayout.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;

class AddOnPlanErrorCallback
        implements Response.ErrorListener {
    final AddOn addOn;

    AddOnPlanErrorCallback(AddOn addOn)
    {
        this.addOn = addOn;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        // Every list gets an entry at the same index, so index 0 stays the placeholder row.
        this.addOn.planNames.add("Select Plan");
        this.addOn.planIds.add("");
        this.addOn.planDurations.add("");
        this.addOn.planPtDurations.add("");
        Snackbar.make(this.addOn.rootLayout, "Something Went Wrong in Plan!!", Snackbar.LENGTH_LONG).show();
    }
}
