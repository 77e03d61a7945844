package com.talvaza.ggmsmultigym.amodule.website.slider.activity;

import c.b.a.y;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

/**
 * On any error, closes the dialog and shows the same fixed message.
 */
class SliderListErrorListener implements c.b.a.t.a_2 {

    final ManageSliderActivity activity;

    SliderListErrorListener(ManageSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(y error) {
        activity.progressDialog.dismiss();
        AddMember.showMessage(activity, "No data Found", "e");
    }
}
