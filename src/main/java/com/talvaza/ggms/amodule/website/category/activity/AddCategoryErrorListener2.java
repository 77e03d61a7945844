package com.talvaza.ggms.amodule.website.category.activity;

import com.android.volley.VolleyError;

class AddCategoryErrorListener2 implements com.android.volley.Response.ErrorListener {
    final AddCategoryActivity activity;
    // Constructor of this class
    AddCategoryErrorListener2(AddCategoryActivity activity) {
        this.activity = activity;
    }

    /**
     * Closes the progress dialog on a failed request and tells the user the category was not saved.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
        android.widget.Toast.makeText(activity, "Category could not be saved. Please try again.", android.widget.Toast.LENGTH_LONG).show();
    }
}
