package app.gallery;

import android.widget.ImageView;

import c.j.b.C;
import c.j.b.l;

import com.talvaza.ggms.R;

/**
 * Passed with the dialog's image request. onSuccess leaves the loaded image as it is.
 */
class ImageLoadCallback implements l {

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
    public void a() {
        // Show the fallback image instead
        C.a(adapter.context).a(R.drawable.naimage).a(imageView);
    }
}
