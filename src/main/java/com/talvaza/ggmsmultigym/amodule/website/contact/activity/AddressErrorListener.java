package com.talvaza.ggmsmultigym.amodule.website.contact.activity;

import com.android.volley.VolleyError;

class AddressErrorListener implements com.android.volley.Response.ErrorListener {
    final ManageContactActivity activity;
    AddressErrorListener(ManageContactActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
