/*
 * Retry policy for subcategory fetches. Rethrowing in retry tells Volley to stop, so each request
 * gets one attempt.
 */
package app.category.ui;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class SubCategoryRetryPolicy implements RetryPolicy {
    final CategoryAdapter outer;

    SubCategoryRetryPolicy(CategoryAdapter outer) {
        this.outer = outer;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError {
        throw error;
    }

    /**
     * Both getters return 5 * 100 * 1000 = 500000; the error hook rethrows the error.
     */
    @Override
    public int getCurrentTimeout() {
        // 500000 ms is about 8 minutes 20 seconds for that single attempt.
        return 5 * 100 * 1000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 5 * 100 * 1000;
    }
}
