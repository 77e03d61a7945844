/*
 * Receives the result of the preview dialog's image request. Success keeps the downloaded picture,
 * while failure loads a bundled fallback drawable into the same ImageView in place of the progress
 * placeholder.
 */
package app.gallery;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Callback;

import com.talvaza.ggms.R;

class ImageLoadCallback implements Callback {

    final ImageAdapter adapter;
    final ImageView imageView;

    ImageLoadCallback(ImageAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError() {
        // Show the fallback image instead
        Picasso.with(adapter.context).load(R.drawable.naimage).into(imageView);
    }
}
