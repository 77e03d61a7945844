/*
 * Handles a failed shipping update by closing the progress dialog from updateShipping and showing
 * the Volley error text in a long toast. The edit popup stays open, so the user can submit again.
 */
package app.cart.address;

import android.app.ProgressDialog;

import com.talvaza.commerce.toast.AppToast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ShippingErrorListener implements Response.ErrorListener {
    final AddressAdapter adapter;
    final ProgressDialog progressDialog;

    ShippingErrorListener(AddressAdapter adapter, ProgressDialog progressDialog) {
        this.adapter = adapter;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        progressDialog.dismiss();
        AppToast.makeText(adapter.context, error.toString(), AppToast.LENGTH_LONG, 3).show();
    }
}
