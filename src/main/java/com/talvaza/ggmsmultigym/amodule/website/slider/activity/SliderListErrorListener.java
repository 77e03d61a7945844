/*
 * Error callback for loading the slider list: closes the progress dialog and shows "No data Found"
 * for any network failure.
 */
package com.talvaza.ggmsmultigym.amodule.website.slider.activity;

import com.android.volley.VolleyError;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class SliderListErrorListener implements com.android.volley.Response.ErrorListener {

    final ManageSliderActivity activity;

    SliderListErrorListener(ManageSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The sliders list and its adapter are left as they were.
        activity.progressDialog.dismiss();
        AddMember.showMessage(activity, "No data Found", "e");
    }
}
