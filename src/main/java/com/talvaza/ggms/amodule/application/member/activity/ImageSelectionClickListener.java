/*
 * On click, forwards the two image views fixed at construction to the helper's
 * sendCallback.selectImage. This lets one callback serve several image pairs.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;
import android.widget.ImageView;

class ImageSelectionClickListener implements View.OnClickListener
{
    final WhatsAppShareHelper parent;
    final ImageView primaryImage;
    final ImageView secondaryImage;


    ImageSelectionClickListener(WhatsAppShareHelper helper, ImageView primaryImage, ImageView secondaryImage)
    {
        this.parent = helper;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;

    }

    @Override
    public void onClick(View view)
    {
        this.parent.sendCallback.selectImage(this.primaryImage, this.secondaryImage);
    }
}
