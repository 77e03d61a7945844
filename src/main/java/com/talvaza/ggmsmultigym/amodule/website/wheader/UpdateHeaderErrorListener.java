package com.talvaza.ggmsmultigym.amodule.website.wheader;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UpdateHeaderErrorListener implements Response.ErrorListener {
    /**
     * Keeps no activity reference; the constructor argument is dropped.
     */
    UpdateHeaderErrorListener(ManageHeaderActivity activity) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Update errors are not reported to the user.
    }
}
