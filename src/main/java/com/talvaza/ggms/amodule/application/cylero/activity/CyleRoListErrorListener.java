/*
 * When the list request fails, this listener closes the dialog, hides the list and shows "No data
 * Found". loadEnquiryTypes makes the list visible again on the next attempt.
 */
package com.talvaza.ggms.amodule.application.cylero.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class CyleRoListErrorListener implements Response.ErrorListener {
    final ManageCyleRo activity;

    CyleRoListErrorListener(ManageCyleRo activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
        activity.recyclerView.setVisibility(View.GONE);
        AddMember.showMessage(activity, "No data Found", "e");
    }
}
