package com.talvaza.ggms.amodule.website.brand.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Receives network failures of the brand add or edit request: closes the dialog and tells the user.
 */
class AddBrandErrorListener2 implements Response.ErrorListener {
    final AddBrandActivity activity;

    AddBrandErrorListener2(AddBrandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
        android.widget.Toast.makeText(activity, "Brand could not be saved. Please try again.", android.widget.Toast.LENGTH_LONG).show();
    }
}
