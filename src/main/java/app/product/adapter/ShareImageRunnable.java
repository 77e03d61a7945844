/*
 * Runs after the delay to finish a share. It closes the share progress dialog, saves the bitmap
 * through the adapter to get a Uri, and opens the system chooser with an ACTION_SEND intent. The
 * intent carries the image as EXTRA_STREAM and the caption as EXTRA_TEXT.
 */
package app.product.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import com.talvaza.ggms.R;

class ShareImageRunnable implements Runnable {
    final ShareImageCallback owner;
    final Bitmap bitmap;
    final String text;

    ShareImageRunnable(ShareImageCallback owner, Bitmap bitmap, String text) {
        this.owner = owner;
        this.bitmap = bitmap;
        this.text = text;
    }

    @Override
    public void run() {
        // The dialog is closed before the bitmap is saved, so it is already gone while the save
        // and the chooser launch run.
        owner.adapter.shareProgressDialog.dismiss();
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_STREAM,
                owner.adapter.saveBitmapToUri(bitmap));
        share.putExtra(Intent.EXTRA_TEXT, text);
        owner.adapter.context.startActivity(Intent.createChooser(share,
                owner.adapter.context.getResources().getString(R.string.share_image)));
    }
}
