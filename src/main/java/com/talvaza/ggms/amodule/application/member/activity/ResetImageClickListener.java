/*
 * On click, resets imageView to the default template background and hides overlayView. Both views
 * are fixed at construction.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;
import android.widget.ImageView;

import com.talvaza.ggms.R;

class ResetImageClickListener implements View.OnClickListener
{
    final WhatsAppShareHelper parent;
    final ImageView imageView;
    final ImageView overlayView;


    ResetImageClickListener(WhatsAppShareHelper helper, ImageView imageView, ImageView overlayView)
    {
        this.parent = helper;
        this.imageView = imageView;
        this.overlayView = overlayView;

    }

    @Override
    public void onClick(View view)
    {
        this.imageView.setImageResource(R.drawable.w_default_bg);
        this.overlayView.setVisibility(View.GONE);
    }
}
