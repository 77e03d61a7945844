/*
 * Volley error callback tied to the contact screen; it is built with that screen so the details
 * request has a failure handler.
 */
package com.talvaza.ggmsmultigym.amodule.website.contact.activity;

import com.android.volley.VolleyError;

class ManageContactDetailsErrorListener implements com.android.volley.Response.ErrorListener {

    final ManageContactActivity activity;

    ManageContactDetailsErrorListener(ManageContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
