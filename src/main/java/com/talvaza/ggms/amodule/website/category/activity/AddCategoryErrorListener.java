package com.talvaza.ggms.amodule.website.category.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Closes the progress dialog on any network failure and tells the user the category was not saved.
 */
class AddCategoryErrorListener implements Response.ErrorListener {
    final AddCategoryActivity activity;

    AddCategoryErrorListener(AddCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
        android.widget.Toast.makeText(activity, "Category could not be saved. Please try again.", android.widget.Toast.LENGTH_LONG).show();
    }
}
