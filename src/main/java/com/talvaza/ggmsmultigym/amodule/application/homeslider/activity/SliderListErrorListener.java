/*
 * On any failure of the slider list request, whatever its cause, shows a "No data Found" error
 * message and hides both loading spinners.
 */
package com.talvaza.ggmsmultigym.amodule.application.homeslider.activity;

import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SliderListErrorListener implements Response.ErrorListener {

     final AManageSlider activity;

     SliderListErrorListener(AManageSlider aManageSlider) {
        activity = aManageSlider;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        AddMember.showMessage(activity, "No data Found", "e");
        activity.defaultProgress.setVisibility(View.GONE);
        activity.manageProgress.setVisibility(View.GONE);
    }

}
