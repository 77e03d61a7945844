/*
 * Opens AddProductActivity for the tapped product, passing it under the "productdata" extra, and
 * expects the hosting activity to receive a result back.
 */
package app.product.manage2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.talvaza.ggmsmultigym.amodule.website.product.activity.AddProductActivity;

class EditProductClickListener implements View.OnClickListener {
    final ProductAdapter adapter;
    final Product product;
    final int position;

    EditProductClickListener(ProductAdapter adapter, Product product, int position) {
        this.adapter = adapter;
        this.product = product;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The cast below needs the adapter's context to be an Activity. The position is the row
        // index captured when the row was bound, so it is zero or more.
        Intent intent = new Intent(adapter.context, AddProductActivity.class);
        intent.putExtra("productdata", product);
        // the adapter position doubles as the request code
        ((Activity) adapter.context).startActivityForResult(intent, position);
    }
}
