/*
 * When the date classes request fails, hides the date spinner and the date list. The calendar area
 * then shows no rows and no message.
 */
package com.talvaza.ggms.umodule.gympack.activity;

import android.view.View;

import com.android.volley.VolleyError;

class DateClassesErrorListener implements com.android.volley.Response.ErrorListener {
    private final Classess activity;


    DateClassesErrorListener(Classess activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.dateProgress.setVisibility(View.GONE);
        activity.dateClassList.setVisibility(View.GONE);
    }
}
