package com.talvaza.ggms.amodule.website.wheader;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UpdateHeaderErrorListener implements Response.ErrorListener {
    final ManageHeaderActivity activity;

    UpdateHeaderErrorListener(ManageHeaderActivity a){
        this.activity = a;
    }

    /**
     * Does nothing on failure. Only UpdateHeaderResponseListener dismisses the Updating dialog.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
