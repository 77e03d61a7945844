package com.talvaza.ggmsmultigym.amodule.website.contact.activity;

import com.android.volley.VolleyError;

/**
 * Receives failures of the address save; the body takes no action.
 */
class ManageContactLoadedErrorListener implements com.android.volley.Response.ErrorListener {

    final ManageContactActivity activity;

    ManageContactLoadedErrorListener(ManageContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
