/*
 * Slide click handler that BannerResponseCallback attaches to yes-flagged banners. It opens
 * FullScreenActivity with the slide's image URL under img and the banner name under name, using
 * the callback's TrainerHome as the context.
 */
package com.talvaza.ggms.umodule.activity;

import android.content.Intent;

import com.talvaza.ggms.amodule.application.member.activity.FullScreenActivity;

class SliderClickListener implements com.daimajia.slider.library.SliderTypes.BaseSliderView.OnSliderClickListener {
    final BannerResponseCallback slider;
    final String imageUrl;
    final String name;

    SliderClickListener(BannerResponseCallback simpleBannerResponseCallback, String imageUrl, String name) {
        this.slider = simpleBannerResponseCallback;
        this.imageUrl = imageUrl;
        this.name = name;
    }

    @Override
    public void onSliderClick(com.daimajia.slider.library.SliderTypes.BaseSliderView baseSliderView) {
        Intent intent = new Intent(this.slider.home, FullScreenActivity.class);
        intent.putExtra("img", this.imageUrl);
        intent.putExtra("name", this.name);
        this.slider.home.startActivity(intent);
    }
}
