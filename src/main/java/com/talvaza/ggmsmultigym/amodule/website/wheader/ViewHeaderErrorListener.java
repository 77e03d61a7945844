/*
 * Failure path of the initial header load. It dismisses the Loading dialog and shows a generic
 * error, leaving the fields empty and disabled; loadHeader runs only from onCreate, so the load is
 * not retried.
 */
package com.talvaza.ggmsmultigym.amodule.website.wheader;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class ViewHeaderErrorListener implements Response.ErrorListener {
    private final ManageHeaderActivity activity;

    ViewHeaderErrorListener(ManageHeaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        activity.progressDialog.dismiss();
        AddMember.showMessage(activity, "Something Went Wrong", "e");
    }
}
