/*
 * When a list load fails, hides both the progress bar and the list and shows "No data Found";
 * templateList stays the empty one loadTemplates just made.
 */
package com.talvaza.ggmsmultigym.amodule.application.smstemplate.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class TemplateListErrorListener implements Response.ErrorListener {
    final ManageSMSTemplate activity;

    TemplateListErrorListener(final ManageSMSTemplate activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The add button keeps the visibility that loadTemplates gave it.
        activity.progressBar.setVisibility(View.GONE);
        activity.recyclerView.setVisibility(View.GONE);
        AddMember.showMessage(activity, "No data Found", "e");
    }
}
