/*
 * Retry policy that gives each attempt a 50000 ms (50 second) timeout and rethrows every error
 * from retry. The first timeout or failure therefore goes straight to the error listener, with no
 * second attempt.
 */
package com.talvaza.ggmsmultigym.amodule.website.gallery.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class AddGalleryRetryPolicy implements RetryPolicy {
    final AddGalleryActivity activity;

    AddGalleryRetryPolicy(final AddGalleryActivity activity) {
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
