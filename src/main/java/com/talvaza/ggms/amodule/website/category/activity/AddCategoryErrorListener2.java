/*
 * Volley error callback for requests sent from AddCategoryActivity; it stores the activity and,
 * when an error arrives, changes no state and shows nothing.
 */
package com.talvaza.ggms.amodule.website.category.activity;

import com.android.volley.VolleyError;

class AddCategoryErrorListener2 implements com.android.volley.Response.ErrorListener {
    final AddCategoryActivity activity;
    // Constructor of this class
    AddCategoryErrorListener2(AddCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
