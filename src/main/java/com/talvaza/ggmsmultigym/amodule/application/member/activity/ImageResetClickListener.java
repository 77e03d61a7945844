/*
 * Resets an image slot in WhatsAppSender to the default background drawable and hides the icon
 * that triggered the reset.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;
import android.widget.ImageView;

import app.resources.DrawableIds;

class ImageResetClickListener implements View.OnClickListener {
    final WhatsAppSender holder;
    final ImageView imageView;
    final ImageView imageReset;
    ImageResetClickListener(WhatsAppSender holder, ImageView imgvw, ImageView reset){
        this.holder=holder;
        this.imageView=imgvw;
        this.imageReset=reset;

    }

    @Override
    public void onClick(View v) {
        imageView.setImageResource(DrawableIds.w_default_bg);
        // The icon is hidden because the slot now shows only the default image.
        imageReset.setVisibility(View.GONE);
    }
}
