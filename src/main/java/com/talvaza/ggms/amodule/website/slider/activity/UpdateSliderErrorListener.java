/*
 * Volley error handler that dismisses the progress dialog and shows a generic error through
 * AddMember.showMessage with type "e".
 */
package com.talvaza.ggms.amodule.website.slider.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class UpdateSliderErrorListener implements Response.ErrorListener {
    final AddSliderActivity activity;

    UpdateSliderErrorListener(AddSliderActivity addSliderActivity) {
        this.activity = addSliderActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.pd.dismiss();
        AddMember.showMessage(activity, "Something Went Wrong", "e");
    }
}
