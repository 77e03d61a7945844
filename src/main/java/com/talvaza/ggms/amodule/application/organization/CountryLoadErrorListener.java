/*
 * Handles a failed country list request for OrganizationDetail by appending the placeholder entry
 * and its empty id to the activity's country lists, then showing a generic error snackbar on
 * mainll.
 */
package com.talvaza.ggms.amodule.application.organization;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.google.android.material.snackbar.Snackbar;

class CountryLoadErrorListener implements  Response.ErrorListener{
    final OrganizationDetail activity;
    CountryLoadErrorListener(OrganizationDetail activity)
{
    this.activity = activity;
}
    @Override
    public void onErrorResponse(VolleyError error) {
        activity.countryLists.add("Select Country");
        activity.countryListId.add("");
        Snackbar.make(activity.mainll, "Something Went Wrong!!", Snackbar.LENGTH_LONG).show();
    }
    }
