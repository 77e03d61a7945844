package com.talvaza.ggmsmultigym.amodule.website.contact.activity;

import com.android.volley.VolleyError;

class ContactDetailsErrorListener implements com.android.volley.Response.ErrorListener {
    final ManageContactActivity activity;
    ContactDetailsErrorListener(ManageContactActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
