/*
 * Error callback for the contact load; a failed load changes nothing on screen and leaves any
 * values already shown in place.
 */
package com.talvaza.ggms.amodule.website.contact.activity;

import com.android.volley.VolleyError;

class ContactLoadErrorListener implements com.android.volley.Response.ErrorListener {

    final ManageContactActivity activity;
    ContactLoadErrorListener(ManageContactActivity activity){
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
