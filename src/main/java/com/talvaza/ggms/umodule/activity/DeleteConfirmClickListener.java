/*
 * Handles the confirm button of a delete dialog by asking the activity to delete the single image
 * item captured when the listener was built.
 */
package com.talvaza.ggms.umodule.activity;

import android.content.DialogInterface;

import app.gallery.ImageItem;

class DeleteConfirmClickListener implements DialogInterface.OnClickListener {
    final TransformAct activity;
    final ImageItem item;

    /**
     * The item is fixed here, so this listener deletes the same image whichever button index
     * arrives in onClick.
     */
    DeleteConfirmClickListener(TransformAct act, ImageItem item) {
        this.activity = act;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The item's name holds the image's id (see LoadTransformsResponseListener).
        this.activity.deleteTransform(this.item.getName());
    }
}
