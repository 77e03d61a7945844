/*
 * Error callback for the order-check POST that ProductAdapter.checkUserOrder queues; it keeps the
 * adapter it was created for.
 */
package app.product.cart;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CheckOrderErrorListener implements Response.ErrorListener {
    final ProductAdapter adapter;

    CheckOrderErrorListener(ProductAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
