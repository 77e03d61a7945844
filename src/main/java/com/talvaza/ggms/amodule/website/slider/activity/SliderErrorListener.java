/*
 * Error callback for slider requests on ManageSliderActivity: any Volley failure closes the
 * activity's progress dialog and shows a fixed "No data Found" error through
 * AddMember.showMessage.
 */
package com.talvaza.ggms.amodule.website.slider.activity;

import com.android.volley.VolleyError;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class SliderErrorListener implements com.android.volley.Response.ErrorListener {

    final ManageSliderActivity activity;

    SliderErrorListener(ManageSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        activity.pd.dismiss();
        AddMember.showMessage(activity, "No data Found", "e");
    }
}
