/*
 * Ignores request errors entirely, so the screen stays as it was when the request failed.
 */
package app.product.adapter;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class NoOpErrorListener implements Response.ErrorListener {
    final ProductListAdapter adapter;

    NoOpErrorListener(ProductListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // no-op
    }
}
