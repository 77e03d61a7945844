package com.talvaza.commerce.product.category.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Both methods return the same fixed 500000; retry keeps no count and always throws.
 */
class CategoriesRetryPolicy implements RetryPolicy {
    final AllCategories categories;

    CategoriesRetryPolicy(AllCategories categories) {
        this.categories = categories;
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
    public void retry(VolleyError volleyError) throws VolleyError {
        throw volleyError;
    }
}
