package com.talvaza.ggms.amodule.website.slider.activity;

import com.android.volley.VolleyError;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

/**
 * Error callback for slider actions: closes the dialog of a failed delete, hide or show and tells the user.
 */
class SliderIgnoreErrorListener implements com.android.volley.Response.ErrorListener {

    final ManageSliderActivity activity;

    SliderIgnoreErrorListener(ManageSliderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        activity.pd.dismiss();
        AddMember.showMessage(activity, "Something Went Wrong", "e");
    }
}
