/*
 * Forwards a tap on a product row's show button to the adapter's action listener as the product's
 * id with the action "show", skipping the call when no listener is set.
 */
package app.product.manage;

import android.view.View;

class ShowProductClickListener implements View.OnClickListener {
    final ProductAdapter adapter;
    final ProductItem product;

    ShowProductClickListener(ProductAdapter adapter, ProductItem product) {
        this.adapter = adapter;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        if (this.adapter.listener != null) {
            this.adapter.listener.onAction(this.product.getId(), "show");
        }
    }
}
