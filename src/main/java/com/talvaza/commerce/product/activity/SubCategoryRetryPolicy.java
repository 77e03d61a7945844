/*
 * Volley retry policy for the subcategory request, with a 500000 ms timeout (about 8.3 minutes)
 * and no re-sending: retry rethrows the error, so Volley reports it at once to the error listener.
 */
package com.talvaza.commerce.product.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class SubCategoryRetryPolicy implements RetryPolicy {

    final SubCategory subCategory;

    SubCategoryRetryPolicy(SubCategory subCategory) {
        this.subCategory = subCategory;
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
