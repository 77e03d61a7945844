/*
 * Retry policy for the add request: Volley waits up to 50000 ms, and because retry rethrows, the
 * first timeout or failure goes straight to the error listener.
 */
package com.talvaza.ggms.amodule.website.gallery.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Both getters return fixed values, and retry() rethrows the error.
 */
class AddGalleryRetryPolicy implements RetryPolicy {

    final AddGalleryActivity activity;

    AddGalleryRetryPolicy(AddGalleryActivity activity){
        this.activity = activity;
    }


    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        throw error;
    }
}
