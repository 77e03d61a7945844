package com.talvaza.ggms.amodule.application.usermgt.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UpdateUserErrorListener implements Response.ErrorListener{
    final NAddUser activity;

    UpdateUserErrorListener(NAddUser activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
    }
}
