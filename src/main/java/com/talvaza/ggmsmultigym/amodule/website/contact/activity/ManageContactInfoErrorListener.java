/*
 * Volley error callback for the phone info request. It holds the contact screen it was created
 * for.
 */
package com.talvaza.ggmsmultigym.amodule.website.contact.activity;

import com.android.volley.VolleyError;

class ManageContactInfoErrorListener implements com.android.volley.Response.ErrorListener {

    final ManageContactActivity activity;

    ManageContactInfoErrorListener(ManageContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
