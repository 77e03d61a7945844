package com.talvaza.ggms.amodule.website.slider.activity;

import c.b.a.y;

/**
 * Error callback for slider actions; its handler does nothing on failure.
 */
class SliderIgnoreErrorListener implements c.b.a.t.a_2 {

    final ManageSliderActivity activity;

    SliderIgnoreErrorListener(ManageSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(y volleyError) {
        // errors of slider actions are ignored
    }
}
