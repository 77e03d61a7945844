package app.cart.address;

import android.app.ProgressDialog;

import app.util.AppToast;

import c.b.a.t;
import c.b.a.y;

class ShippingErrorListener implements t.a_2 {
    final AddressAdapter adapter;
    final ProgressDialog progressDialog;

    ShippingErrorListener(AddressAdapter adapter, ProgressDialog progressDialog) {
        this.adapter = adapter;
        this.progressDialog = progressDialog;
    }

    @Override
    public void a(y error) {
        // Failure path: closes the dialog opened in updateShipping and shows the error's toString
        // text.
        progressDialog.dismiss();
        AppToast.makeText(adapter.context, error.toString(), AppToast.LENGTH_LONG, 3).show();
    }
}
