package com.talvaza.ggmsmultigym.amodule.website.brand.activity;

import android.widget.Toast;

import com.android.volley.VolleyError;

class AddBrandErrorListener implements com.android.volley.Response.ErrorListener {
    final AddBrandActivity activity;

    AddBrandErrorListener(AddBrandActivity activity) {
        this.activity = activity;
    }

    /**
     * Dismisses the dialog and tells the user the brand was not saved. The form keeps its input.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Brand could not be saved. Please try again.", Toast.LENGTH_LONG).show();
    }
}
