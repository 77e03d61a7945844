package com.talvaza.ggms.amodule.website.category.activity;

import com.android.volley.VolleyError;

class DeleteCategoryErrorListener implements com.android.volley.Response.ErrorListener {
    final ManageCatActivity activity;
    // Constructor of this class
    DeleteCategoryErrorListener(ManageCatActivity activity) {
        this.activity = activity;
    }

    /**
     * Takes no action on a failed request.
     */
    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
