package com.talvaza.ggmsmultigym.amodule.website.brand.activity;

import com.android.volley.VolleyError;

class AddBrandErrorListener implements com.android.volley.Response.ErrorListener {
    final AddBrandActivity activity;

    AddBrandErrorListener(AddBrandActivity activity) {
        this.activity = activity;
    }

    /**
     * Only dismisses the dialog. No message is shown and the form keeps its input.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
    }
}
