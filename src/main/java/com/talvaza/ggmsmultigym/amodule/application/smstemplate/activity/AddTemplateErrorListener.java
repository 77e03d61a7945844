/*
 * When an add request fails, only the progress dialog is closed; the form keeps its text so the
 * user can submit again.
 */
package com.talvaza.ggmsmultigym.amodule.application.smstemplate.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AddTemplateErrorListener implements Response.ErrorListener {
    final AddSMSTemp activity;

    AddTemplateErrorListener(final AddSMSTemp activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
    }
}
