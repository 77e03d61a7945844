/*
 * Volley retry policy for history requests that reports a 5000000 millisecond timeout. It rethrows
 * every error passed to retry, so Volley makes no further attempt.
 */
package com.talvaza.commerce.cashback;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class CBHistoryRetryPolicy implements RetryPolicy {
    final CBHistory history;

    CBHistoryRetryPolicy(CBHistory CBHistory) {
        history = CBHistory;
    }

    @Override
    public int getCurrentTimeout() {
        return 5000000;
    }

    @Override
    public void retry(VolleyError VolleyError) throws VolleyError {
        throw VolleyError;
    }

    @Override
    public int getCurrentRetryCount() {
        return 5000000;
    }
}
