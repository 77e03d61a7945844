/*
 * Forwards a tap on a product row's delete button to the adapter's ActionListener, passing the
 * product's id and the action "delete".
 */
package app.product.manage2;

import android.view.View;

class DeleteProductClickListener implements View.OnClickListener {
    final ProductAdapter adapter;
    final Product product;

    DeleteProductClickListener(ProductAdapter adapter, Product product) {
        this.adapter = adapter;
        this.product = product;
    }

    @Override
    public void onClick(View view) {
        // With no listener set, the tap does nothing.
        if (adapter.listener != null) {
            adapter.listener.onAction(product.getId(), "delete");
        }
    }
}
