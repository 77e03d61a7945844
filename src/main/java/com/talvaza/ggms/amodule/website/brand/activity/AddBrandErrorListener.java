package com.talvaza.ggms.amodule.website.brand.activity;

import com.android.volley.VolleyError;

class AddBrandErrorListener implements com.android.volley.Response.ErrorListener {

    final AddBrandActivity activity;

    AddBrandErrorListener(AddBrandActivity activity) {
        this.activity = activity;
    }

    /**
     * Closes the progress dialog and tells the user the brand was not saved.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
        android.widget.Toast.makeText(activity, "Brand could not be saved. Please try again.", android.widget.Toast.LENGTH_LONG).show();
    }
}
