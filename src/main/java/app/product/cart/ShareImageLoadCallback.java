/*
 * Picasso target used for sharing. When the product bitmap arrives it shows the adapter's share
 * dialog, builds the share text and, after 1000 ms, hands bitmap and text to a ShareImageRunnable
 * through a Handler. The failure and prepare callbacks are empty, so a failed load shows nothing.
 */
package app.product.cart;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;

import com.talvaza.ggms.R;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

class ShareImageLoadCallback implements Target {

    final ProductAdapter adapter;
    final String price;
    final String name;

    ShareImageLoadCallback(ProductAdapter adapter, String price, String name) {
        this.adapter = adapter;
        this.price = price;
        this.name = name;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
        adapter.shareDialog.show();
        adapter.shareDialog.setMessage(adapter.context.getResources().getString(R.string.pls_wait));
        String shareMessage;
        // A price of "0.0" gives just the trimmed name; "250.0" gives the name, a comma, the
        // currency sign and "250.0". A non-empty price that is not a number throws
        // NumberFormatException.
        if (!(price == null) && !price.equals("") && !(Double.parseDouble(price) == 0)) {
            shareMessage = name.trim() + ", " + "\u20B9" + price;
        } else {
            shareMessage = name.trim();
        }
        Log.e("skjdvcds", shareMessage);
        String finalShareMessage = shareMessage;
        // A Handler built with no arguments posts to the looper of the calling thread, where
        // Picasso delivered this callback.
        Handler handler = new Handler();
        handler.postDelayed(new ShareImageRunnable(this, bitmap, finalShareMessage), 1000);
    }

    @Override
    public void onBitmapFailed(Drawable errorDrawable) {
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }
}
