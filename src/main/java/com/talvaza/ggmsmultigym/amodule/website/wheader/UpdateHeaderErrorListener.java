/*
 * Failure path of the save request, including a timeout under TimeoutRetryPolicy. It dismisses the
 * Updating dialog and shows an error message, while the inputs keep the typed values and stay
 * enabled.
 */
package com.talvaza.ggmsmultigym.amodule.website.wheader;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class UpdateHeaderErrorListener implements Response.ErrorListener {
    private final ManageHeaderActivity activity;

    UpdateHeaderErrorListener(ManageHeaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
        AddMember.showMessage(activity, "Header could not be saved. Please check your connection and try again.", "e");
    }
}
