/*
 * Error path of loadTemplates: for any Volley error, whether a network failure or a server error,
 * it closes the dialog, hides the list and shows a "No data Found" message.
 */
package com.talvaza.ggms.amodule.application.smstemplate.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class TemplateListErrorListener implements Response.ErrorListener {
    final ManageSMSTemplate activity;

    TemplateListErrorListener(ManageSMSTemplate activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
        activity.templateList.setVisibility(View.GONE);
        AddMember.showMessage(activity, "No data Found", "e");
    }
}
