package com.talvaza.ggmsmultigym.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import app.resources.AnimRes;
import app.resources.LayoutIds;
import app.resources.ResourceIds;

/**
 * Slider view that adds a bouncing description text over the slide image.
 */
public class DescriptionSlider extends com.daimajia.slider.library.b.d_2 {


    public DescriptionSlider(Context context) {
        super(context);


    }


    @Override
    public View e() {
        View v = LayoutInflater.from(b()).inflate(LayoutIds.sliderlayout, null);

        ImageView target = v.findViewById(ResourceIds.daimajia_slider_image);

        TextView description = v.findViewById(ResourceIds.description);
        // The text is read under the key "extra".
        description.setText(this.a().getString("extra"));
        // The bounce replays every time this view is built.
        description.startAnimation(AnimationUtils.loadAnimation(a, AnimRes.bounce));
        a(v, target);
        return v;
    }
}
