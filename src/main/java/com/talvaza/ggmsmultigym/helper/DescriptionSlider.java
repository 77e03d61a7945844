/*
 * Builds one slide for the daimajia image slider from the sliderlayout layout, showing the
 * bundle's "extra" string as a bouncing caption over the image view.
 */
package com.talvaza.ggmsmultigym.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvaza.ggms.R;
import app.resources.LayoutIds;
import app.resources.ResourceIds;

public class DescriptionSlider extends com.daimajia.slider.library.SliderTypes.BaseSliderView {


    public DescriptionSlider(Context context) {
        super(context);


    }


    @Override
    public View getView() {
        // A fresh view is inflated on each call with no parent, leaving it to the slider container
        // to attach it.
        View v = LayoutInflater.from(getContext()).inflate(LayoutIds.sliderlayout, null);

        ImageView target = v.findViewById(ResourceIds.daimajia_slider_image);

        TextView description = v.findViewById(ResourceIds.description);
        // The bundle must already hold the "extra" text; the caption is set before the base class
        // binds the image.
        description.setText(this.getBundle().getString("extra"));
        description.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.bounce));
        // Hands the inflated view and its image view to the base class, which loads the slide's
        // image and wires its events.
        bindEventAndShow(v, target);
        return v;
    }
}
