/*
 * Shares a loaded product bitmap with a caption through the system chooser. It writes the bitmap
 * with saveBitmap, attaches the returned Uri and the text to an ACTION_SEND intent, and starts it.
 */
package com.talvaza.commerce.product.activity;

import com.talvaza.ggms.R;

class ShareImageRunnable implements Runnable{
    final ShareImageLoadCallback owner;

    final android.graphics.Bitmap bitmap;
    final String shareText;

    ShareImageRunnable(ShareImageLoadCallback owner, android.graphics.Bitmap bitmap, String shareText) {
        this.owner = owner;
        this.bitmap = bitmap;
        this.shareText = shareText;
    }

    public void run() {
        // Closes the dialog that ShareImageLoadCallback opened before the chooser appears.
        owner.product.progressDialog.dismiss();
        //use sharing mechanism to share the bitmap
        android.content.Intent share = new android.content.Intent(android.content.Intent.ACTION_SEND);
        share.setType("image/*");
        // The image is passed as EXTRA_STREAM by Uri, so saveBitmap must return before the intent
        // is sent.
        android.net.Uri phoneUri = owner.product.saveBitmap(bitmap);
        share.putExtra(android.content.Intent.EXTRA_STREAM, phoneUri);
        share.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
        owner.product.startActivity(android.content.Intent.createChooser(share, owner.product.getResources().getString(R.string.share_image)));
    }
}
