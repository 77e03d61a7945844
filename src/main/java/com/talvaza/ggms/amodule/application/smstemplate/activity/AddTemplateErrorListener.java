package com.talvaza.ggms.amodule.application.smstemplate.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * On a network or server error, only the progress dialog is closed and no message is shown.
 */
class AddTemplateErrorListener implements Response.ErrorListener {
    final AddSMSTemp activity;

    AddTemplateErrorListener(AddSMSTemp activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
    }
}
