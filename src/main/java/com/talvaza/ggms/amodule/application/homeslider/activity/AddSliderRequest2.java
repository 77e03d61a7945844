package com.talvaza.ggms.amodule.application.homeslider.activity;

import java.util.HashMap;
import java.util.Map;

import c.b.a.a_2;
import c.b.a.t;
import c.b.a.a.u;

/**
 * Form body for saving a slider, built from fields the click listeners set just before the
 * request.
 */
class AddSliderRequest2 extends u {
    final AAddSlider slider;

    AddSliderRequest2(AAddSlider slider, int method, String url, t.b_2 responseListener, t.a_2 errorListener) {
        super(method, url, responseListener, errorListener);
        this.slider = slider;
    }

    @Override
    protected Map<String, String> j() throws a_2 {
        Map<String, String> postMap = new HashMap<>();
        // "edit" always carries existingImageUrl, whether the image changed or not.
        postMap.put("edit", slider.existingImageUrl);
        postMap.put("name", slider.sliderName);
        postMap.put("heading", slider.heading);
        postMap.put("heading1", slider.heading1);
        postMap.put("gymid", slider.gymSubsId);
        // encodedImage must not be null here. Both submit listeners always assign it first.
        if (!slider.encodedImage.isEmpty())
            postMap.put("image", slider.encodedImage);
        postMap.put("log_by", slider.userId);
        return postMap;
    }
}
