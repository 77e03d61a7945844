package com.talvaza.commerce.product.review.activity;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

// Very long timeout and retry count; retry passes the error on at once.
class ReviewRetryPolicy implements RetryPolicy {
    final AllReviews allReviews;

    ReviewRetryPolicy(AllReviews allReviews) {
        this.allReviews = allReviews;
    }

    @Override
    public int getCurrentTimeout() {
        // 500000 ms is 500 seconds, about 8.3 minutes, per attempt.
        return 500000;
    }

    @Override
    public int getCurrentRetryCount() {
        // Fixed value, since retry() never counts attempts.
        return 500000;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        throw error;
    }
}
