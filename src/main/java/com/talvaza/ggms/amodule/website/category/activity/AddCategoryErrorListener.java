package com.talvaza.ggms.amodule.website.category.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Closes the progress dialog on any network failure. No message is shown.
 */
class AddCategoryErrorListener implements Response.ErrorListener {
    final AddCategoryActivity activity;

    AddCategoryErrorListener(AddCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
    }
}
