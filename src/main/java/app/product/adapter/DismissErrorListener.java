/*
 * On any request error, closes the adapter's progress dialog so it does not stay open when no
 * reply arrives; the error itself is not reported.
 */
package app.product.adapter;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DismissErrorListener implements Response.ErrorListener {
    final ProductListAdapter adapter;

    DismissErrorListener(ProductListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.adapter.progressDialog.dismiss();
    }
}
