package com.talvaza.ggmsmultigym.amodule.application.homeslider.activity;

import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

import c.b.a.t;
import c.b.a.y;

class SliderListErrorListener implements t.a_2 {

     final AManageSlider activity;

     SliderListErrorListener(AManageSlider aManageSlider) {
        activity = aManageSlider;
    }

    @Override
    public void a(y error) {
        // Shows the same message for every error, whatever the cause, and then hides both
        // spinners.
        AddMember.showMessage(activity, "No data Found", "e");
        activity.defaultProgress.setVisibility(View.GONE);
        activity.manageProgress.setVisibility(View.GONE);
    }

}
