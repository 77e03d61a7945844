package app.product.cart;

import android.view.View;

import app.shop.category.catalog.model.Category;

/**
 * A blank thumbnailUrl shares an empty price; otherwise it must parse as a number. getName goes
 * as the last argument, after the category id.
 */
class ShareClickListener implements View.OnClickListener {

    final ProductAdapter adapter;
    final Category product;

    ShareClickListener(ProductAdapter adapter, Category product) {

        this.adapter = adapter;
        this.product = product;
    }
    @Override
    public void onClick(View v) {
        adapter.shareProduct( adapter.gymUrl+ "/private_admin/upload/product/"+product.getCategoryId()+".jpg", product.getThumbnailUrl().trim().isEmpty() ? "" : "" + ProductAdapter.roundDecimal(Double.parseDouble(product.getThumbnailUrl()), 2), product.getDescription(), product.getCategoryId(), product.getName());

    }
}
