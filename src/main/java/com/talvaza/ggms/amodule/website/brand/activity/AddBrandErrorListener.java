package com.talvaza.ggms.amodule.website.brand.activity;

import com.android.volley.VolleyError;

class AddBrandErrorListener implements com.android.volley.Response.ErrorListener {

    final AddBrandActivity activity;

    AddBrandErrorListener(AddBrandActivity activity) {
        this.activity = activity;
    }

    /**
     * This only closes the progress dialog; no message is shown on failure.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
    }
}
