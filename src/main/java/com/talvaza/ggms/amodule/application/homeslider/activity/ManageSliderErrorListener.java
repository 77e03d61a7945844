/*
 * Reports any failure of the slider list request as "No data Found" and hides both progress bars,
 * so neither keeps spinning after the request has ended.
 */
package com.talvaza.ggms.amodule.application.homeslider.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class ManageSliderErrorListener implements Response.ErrorListener {
    final AManageSlider slider;

    ManageSliderErrorListener(AManageSlider slider) {
        this.slider = slider;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        AddMember.showMessage(slider, "No data Found", "e");
        slider.defaultProgressBar.setVisibility(View.GONE);
        slider.manageProgressBar.setVisibility(View.GONE);
    }
}
