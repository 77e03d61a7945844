package app.ixvetia.ui2;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

// Fixed values of 50000; a retry does nothing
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
     * Empty body: the error passed in is never rethrown here.
     */
    @Override
    public void retry(VolleyError volleyError) throws VolleyError {
    }
}
