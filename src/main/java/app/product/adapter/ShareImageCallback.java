/*
 * Receives the product image bitmap for sharing as a Picasso Target. Once the bitmap arrives, it
 * shows the share progress dialog and builds the caption. It then hands both to
 * ShareImageRunnable, which runs one second later. Load failures and the preparing stage are
 * ignored, so a failed load shows no dialog and starts no share.
 */
package app.product.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

class ShareImageCallback implements Target {
    final ProductListAdapter adapter;
    final String price;
    final String name;

    ShareImageCallback(ProductListAdapter adapter, String price, String name) {
        this.adapter = adapter;
        this.price = price;
        this.name = name;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        adapter.shareProgressDialog.show();
        adapter.shareProgressDialog.setMessage("Please Wait...");
        // The price is appended only when it is non-empty and not zero: name "Whey " with price
        // "149.5" gives "Whey, ₹149.5", while price "0.0" gives just "Whey".
        final String detail = (price != null && !price.equals("")
                && Double.parseDouble(price) != 0.0)
                ? name.trim() + ", ₹" + price
                : name.trim();
        Log.e("skjdvcds", detail);
        // The no-argument Handler posts to the current thread's looper, and the dialog stays
        // visible for the one-second delay before the runnable closes it.
        new Handler().postDelayed(new ShareImageRunnable(this, bitmap, detail), 1000);
    }

    @Override
    public void onBitmapFailed(Drawable drawable) {

    }

    @Override
    public void onPrepareLoad(Drawable drawable) {

    }
}
