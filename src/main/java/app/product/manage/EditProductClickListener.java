/*
 * Opens the product edit screen for one product and waits for a result. The row's position at bind
 * time is what lets the caller tell which row was edited.
 */
package app.product.manage;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.amodule.website.product.activity.AddProductActivity;

class EditProductClickListener implements View.OnClickListener {
    final ProductAdapter adapter;
    /**
     * Set from the position given to onBindViewHolder when the row was bound.
     */
    final int position;
    final ProductItem product;

    EditProductClickListener(ProductAdapter adapter, ProductItem product, int i) {
        this.adapter = adapter;
        this.product = product;
        this.position = i;
    }

    // The item position serves as the request code
    @Override
    public void onClick(View v) {
        // Unlike the gallery and plan edit listeners, no NEW_TASK flag is set. The adapter's
        // context must be an Activity, because it is cast to one in order to ask for a result.
        Intent i = new Intent(this.adapter.context, AddProductActivity.class);
        i.putExtra("productdata", this.product);
        ((Activity) this.adapter.context).startActivityForResult(i, this.position);
    }
}
