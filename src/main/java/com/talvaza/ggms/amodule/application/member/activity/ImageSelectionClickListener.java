package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;
import android.widget.ImageView;

/**
 * Forwards both image views to sendCallback.selectImage, in the same order they were given to the
 * constructor.
 */
class ImageSelectionClickListener implements View.OnClickListener
{
    final WhatsAppShareHelper parent;
    final ImageView primaryImage;
    final ImageView secondaryImage;


    ImageSelectionClickListener(WhatsAppShareHelper paramWhatsAppShareHelper, ImageView paramImageView1, ImageView paramImageView2)
    {
        this.parent = paramWhatsAppShareHelper;
        this.primaryImage = paramImageView1;
        this.secondaryImage = paramImageView2;

    }

    @Override
    public void onClick(View paramView)
    {
        this.parent.sendCallback.selectImage(this.primaryImage, this.secondaryImage);
    }
}
