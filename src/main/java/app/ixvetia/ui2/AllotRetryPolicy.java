package app.ixvetia.ui2;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

// Fixed values of 50000; a retry rethrows the error
class AllotRetryPolicy implements RetryPolicy {
    final IxveTiaAdapter adapter;

    AllotRetryPolicy(IxveTiaAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getCurrentTimeout() {
        return 50000;
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }

    /**
     * The error passed in is rethrown here, so no retry is made.
     */
    @Override
    public void retry(VolleyError volleyError) throws VolleyError {
        throw volleyError;
    }
}
