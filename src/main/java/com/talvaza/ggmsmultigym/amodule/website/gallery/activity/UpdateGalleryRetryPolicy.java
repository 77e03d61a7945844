/*
 * Retry policy that gives the request a 500000 ms (500 second) timeout and rethrows from retry.
 * Any failure therefore ends the request on its first attempt and reaches the error listener.
 */
package com.talvaza.ggmsmultigym.amodule.website.gallery.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class UpdateGalleryRetryPolicy implements RetryPolicy {
    final AddGalleryActivity activity;

    UpdateGalleryRetryPolicy(final AddGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCurrentTimeout() {
        return 500000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 500000;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        throw error;
    }
}
