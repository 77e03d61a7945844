/*
 * Volley retry policy for wallet requests with a timeout of 5000000 milliseconds. Retry rethrows
 * each error at once, so no second attempt is made before the error listener runs.
 */
package com.talvaza.commerce.cashback;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

class CBWalletRetryPolicy implements RetryPolicy {
    final CBWallet wallet;

    CBWalletRetryPolicy(CBWallet CBWallet) {
        wallet = CBWallet;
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
