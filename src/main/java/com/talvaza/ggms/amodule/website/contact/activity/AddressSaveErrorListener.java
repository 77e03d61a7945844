package com.talvaza.ggms.amodule.website.contact.activity;

import com.android.volley.VolleyError;

class AddressSaveErrorListener implements com.android.volley.Response.ErrorListener {
    final ManageContactActivity activity;

    AddressSaveErrorListener(ManageContactActivity activity){
        this.activity = activity;
    }

    /**
     * Save failures are ignored here, and the progress dialog is not touched.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
