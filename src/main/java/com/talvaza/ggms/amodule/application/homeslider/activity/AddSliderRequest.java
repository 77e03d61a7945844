package com.talvaza.ggms.amodule.application.homeslider.activity;

import java.util.HashMap;
import java.util.Map;

class AddSliderRequest extends c.b.a.a.u {
    final AAddSlider slider;

    AddSliderRequest(final AAddSlider slider, int xipost, String url, c.b.a.t.b_2<String> responseListener, c.b.a.t.a_2 errorListener) {
        super(xipost, url, responseListener, errorListener);
        this.slider = slider;
    }

    /**
     * Values are read from the activity at build time. encodedImage must be non-null, and "image"
     * is omitted when it is empty.
     */
    @Override
    protected Map<String, String> j() throws c.b.a.a_2 {
        Map<String, String> params = new HashMap<>();
        params.put("name", slider.sliderName);
        params.put("heading", slider.heading);
        params.put("heading1", slider.heading1);
        params.put("gymid", slider.gymSubsId);
        if (!slider.encodedImage.isEmpty()) {
            params.put("image", slider.encodedImage);
        }
        params.put("log_by", slider.userId);

        return params;
    }
}
