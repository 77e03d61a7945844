package app.product.cart;

import android.content.Intent;
import android.graphics.Bitmap;

class ShareImageRunnable implements Runnable {

    final ShareImageLoadCallback loadCallback;
    final Bitmap bitmap;

    final String finalShareMessageD;


    ShareImageRunnable(ShareImageLoadCallback loadCallback, Bitmap bitmap, String finalShareMessage) {
        this.loadCallback = loadCallback;
        this.bitmap = bitmap;
        this.finalShareMessageD = finalShareMessage;
    }
    @Override
    public void run() {
        loadCallback.adapter.shareDialog.dismiss();
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        // The file is written only now, when the task runs, not when the image loaded.
        shareIntent.putExtra(Intent.EXTRA_STREAM, loadCallback.adapter.saveBitmapUri(bitmap));
        shareIntent.putExtra(Intent.EXTRA_TEXT, finalShareMessageD);
        loadCallback.adapter.context.startActivity(Intent.createChooser(shareIntent, "Share Image"));
    }
}
