/*
 * When the all-classes request fails, hides both the spinner and the list. The area is left empty
 * and no message is shown.
 */
package com.talvaza.ggms.umodule.gympack.activity;

import android.view.View;

import com.android.volley.VolleyError;

class ClassesErrorListener implements com.android.volley.Response.ErrorListener {
    private final Classess activity;


    ClassesErrorListener(Classess activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.allClassProgress.setVisibility(View.GONE);
        activity.allClassList.setVisibility(View.GONE);
    }
}
