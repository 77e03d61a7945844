/*
 * Volley retry policy with a 50 second timeout. Its retry step rethrows the error, so a failed
 * request goes to its error listener without being sent again.
 */
package com.talvaza.ggms.umodule.activity;

class FixedRetryPolicy implements com.android.volley.RetryPolicy
{
    final MarkAttandance activity;

    FixedRetryPolicy(MarkAttandance activity)
    {
        this.activity = activity;
    }

    @Override
    public int getCurrentTimeout()
    {
        return 50000;
    }

    @Override
    public int getCurrentRetryCount()
    {
        return 50000;
    }

    @Override
    public void retry(com.android.volley.VolleyError error) throws com.android.volley.VolleyError
    {
        throw error;
    }
}
