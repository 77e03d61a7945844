/*
 * Handles a failed first-page request of the promotion event report by clearing the loading screen
 * and telling the user no data was found.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.promotioneventReport.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class FirstPageErrorListener implements Response.ErrorListener {
    final PromotionEvent activity;

    FirstPageErrorListener(PromotionEvent promotionEvent) {
        this.activity = promotionEvent;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The content area stays hidden too, since no adapter was built, so only the message is
        // shown.
        activity.progressBar.setVisibility(View.GONE);
        activity.contentLayout.setVisibility(View.GONE);
        AddMember.showMessage(activity, "No Data Found", "e");
    }
}
