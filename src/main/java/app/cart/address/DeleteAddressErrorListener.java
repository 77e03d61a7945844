package app.cart.address;

import app.util.AppToast;

import c.b.a.t;
import c.b.a.y;

/**
 * Failure path for a delete: shows the error's toString text. The saved order address was already
 * cleared before the request.
 */
class DeleteAddressErrorListener implements t.a_2 {
    final DeleteAddressClickListener clickListener;

    DeleteAddressErrorListener(DeleteAddressClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void a(y error) {
        AppToast.makeText(clickListener.adapter.context, error.toString(), AppToast.LENGTH_LONG, 3).show();
    }
}
