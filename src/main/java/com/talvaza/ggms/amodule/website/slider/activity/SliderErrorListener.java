package com.talvaza.ggms.amodule.website.slider.activity;

import c.b.a.y;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

/**
 * Error callback for the slider list load: any failure means "No data Found".
 */
class SliderErrorListener implements c.b.a.t.a_2 {

    final ManageSliderActivity activity;

    SliderErrorListener(ManageSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(y volleyError) {
        activity.progressDialog.dismiss();
        AddMember.showMessage(activity, "No data Found", "e");
    }
}
