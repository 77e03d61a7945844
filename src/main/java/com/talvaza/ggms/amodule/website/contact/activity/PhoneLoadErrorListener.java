/*
 * Error callback for the PHONE_NUMBERS load; it ignores the error, leaving the phone card
 * unchanged with no message.
 */
package com.talvaza.ggms.amodule.website.contact.activity;

import com.android.volley.VolleyError;

class PhoneLoadErrorListener implements com.android.volley.Response.ErrorListener {
    final ManageContactActivity activity;

    PhoneLoadErrorListener(ManageContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
