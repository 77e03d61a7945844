/*
 * Ignores request errors without any UI change; use DismissErrorListener instead where a progress
 * dialog must close on failure.
 */
package app.product.adapter;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SilentErrorListener implements Response.ErrorListener {
    final ProductListAdapter adapter;

    SilentErrorListener(ProductListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // no-op
    }
}
