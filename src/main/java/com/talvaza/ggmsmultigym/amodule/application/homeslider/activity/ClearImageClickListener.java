/*
 * Clears the picked image. With selectedImage null, encodeBitmap returns "empty" and the next
 * request leaves out the image field; the preview goes back to the placeholder and the cancel icon
 * hides.
 */
package com.talvaza.ggmsmultigym.amodule.application.homeslider.activity;

import android.view.View;

import app.resources.DrawableIds;

class ClearImageClickListener implements View.OnClickListener{
        final AAddSlider slider;

        ClearImageClickListener(AAddSlider addMemberContext) {
            super();
            this.slider = addMemberContext;
        }

        @Override
        public void onClick(View view) {
            this.slider.selectedImage = null;
            this.slider.binding.cancelImage.setVisibility(View.GONE);
            this.slider.binding.uploadImg.setImageResource(DrawableIds.upload_image);
        }
    }
