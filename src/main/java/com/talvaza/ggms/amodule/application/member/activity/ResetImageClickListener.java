package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;
import android.widget.ImageView;

import com.talvaza.ggms.R;

class ResetImageClickListener implements View.OnClickListener
{
    final WhatsAppShareHelper parent;
    final ImageView imageView;
    final ImageView overlayView;


    ResetImageClickListener(WhatsAppShareHelper paramWhatsAppShareHelper, ImageView paramImageView1, ImageView paramImageView2)
    {
        this.parent = paramWhatsAppShareHelper;
        this.imageView = paramImageView1;
        this.overlayView = paramImageView2;

    }

    /**
     * Restores the default background and hides the overlay. The parent is held but not used here.
     */
    @Override
    public void onClick(View paramView)
    {
        this.imageView.setImageResource(R.drawable.w_default_bg);
        this.overlayView.setVisibility(View.GONE);
    }
}
