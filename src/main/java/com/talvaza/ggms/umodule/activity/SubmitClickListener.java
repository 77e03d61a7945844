/*
 * Submit handler for the add-image sheet. When an image was chosen, it encodes the image view's
 * bitmap as a Base64 PNG into the activity's shared fields. It then either warns the user or
 * starts uploadImage.
 */
package com.talvaza.ggms.umodule.activity;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class SubmitClickListener implements View.OnClickListener {
    final TransformAct activity;

    SubmitClickListener(TransformAct act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.imageState == 1) {
            BitmapDrawable drawable = (BitmapDrawable) this.activity.userImage.getDrawable();
            this.activity.selectedBitmap = drawable.getBitmap();
            this.activity.encodedImage = this.activity.encodeBitmap(this.activity.selectedBitmap);
            // encodeBitmap returns "empty" for a null bitmap, so that case is stored as an empty
            // string instead.
            if (this.activity.encodedImage.equals("empty")) {
                this.activity.encodedImage = "";
            }
        }
        if (this.activity.imageState == 0) {
            AddMember.showMessage(this.activity, "Select Image", "e");
        } else {
            this.activity.uploadImage();
        }
    }
}
