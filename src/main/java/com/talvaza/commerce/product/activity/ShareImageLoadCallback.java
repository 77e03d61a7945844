/*
 * A Picasso target that runs once the product image has loaded. It builds the share caption and
 * schedules ShareImageRunnable to share the image one second later. A failed load and the prepare
 * step are ignored.
 */
package com.talvaza.commerce.product.activity;

class ShareImageLoadCallback implements com.squareup.picasso.Target {
    final DisplayProduct product;

    ShareImageLoadCallback(DisplayProduct product) {
        this.product = product;
    }

    public void onBitmapLoaded(android.graphics.Bitmap bitmap, com.squareup.picasso.Picasso.LoadedFrom from) {
        product.progressDialog.show();
        String shareText;
        // The price is added only when it is non-empty and parses to a nonzero number: name "Oats
        // " with price "99" gives "Oats, ₹99".
        if (product.price != null && !product.price.equals("") && Double.parseDouble(product.price) != 0)
            shareText = product.productName.trim() + ", ₹" + product.price;
        else {
            shareText = product.productName.trim();
        }
        //Wait for 1 second.
        android.os.Handler mHandler = new android.os.Handler();
        // The runnable closes the dialog shown above once the 1000 ms delay has passed.
        mHandler.postDelayed(new ShareImageRunnable(this, bitmap, shareText), 1000);
    }

    public void onBitmapFailed(android.graphics.drawable.Drawable errorDrawable) {
    }

    public void onPrepareLoad(android.graphics.drawable.Drawable placeHolderDrawable) {
    }
}
