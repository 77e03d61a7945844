package com.talvaza.ggms.amodule.website.contact.activity;

import com.android.volley.VolleyError;

class PhoneSaveErrorListener implements com.android.volley.Response.ErrorListener {
    final ManageContactActivity activity;

    PhoneSaveErrorListener(ManageContactActivity activity){
        this.activity = activity;
    }

    /**
     * Save failures are ignored, and the progress dialog is left as it is.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
