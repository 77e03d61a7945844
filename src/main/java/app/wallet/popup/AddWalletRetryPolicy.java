package app.wallet.popup;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Every value is fixed. a() and b() return 50000, and retry rethrows the error.
 */
class AddWalletRetryPolicy implements RetryPolicy {
    final WalletPopup wallet;
    AddWalletRetryPolicy(WalletPopup wallet) {
        this.wallet = wallet;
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
