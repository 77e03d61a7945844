/*
 * Click handler for an image slot in WhatsAppSender that passes the slot's image view and delete
 * icon to the holder callback's permission check.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;
import android.widget.ImageView;

class ImagePickerClickListener implements View.OnClickListener {
    final WhatsAppSender holder;
    final ImageView imageView;
    final ImageView imageDelete;

    ImagePickerClickListener(WhatsAppSender holder,ImageView imgvw,ImageView delte){
        this.holder=holder;
        this.imageView=imgvw;
        this.imageDelete=delte;
    }



    @Override
    public void onClick(View v) {
        // The argument order is the delete icon first, then the image view.
        holder.callback.checkPermissions(imageDelete, imageView);
    }
}
