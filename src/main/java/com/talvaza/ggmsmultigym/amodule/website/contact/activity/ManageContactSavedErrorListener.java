package com.talvaza.ggmsmultigym.amodule.website.contact.activity;

import com.android.volley.VolleyError;

/**
 * Receives failures of the phone save; the body takes no action.
 */
class ManageContactSavedErrorListener implements com.android.volley.Response.ErrorListener {

    final ManageContactActivity activity;

    ManageContactSavedErrorListener(ManageContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
