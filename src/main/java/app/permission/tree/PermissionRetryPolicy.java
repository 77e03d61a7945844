package app.permission.tree;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * Both int methods return the same fixed value. The error method rethrows the error it is given,
 * so no request is retried.
 */
class PermissionRetryPolicy implements RetryPolicy
{
    final PermissionAdapter adapter;

    PermissionRetryPolicy(PermissionAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public int getCurrentTimeout()
    {
        return 500000;
    }

    @Override
    public int getCurrentRetryCount()
    {
        return 500000;
    }

    @Override
    public void retry(VolleyError error) throws VolleyError
    {
        throw error;
    }
}
