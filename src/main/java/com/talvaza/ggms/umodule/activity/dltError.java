package com.talvaza.ggms.umodule.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class dltError implements Response.ErrorListener {
    final TransformAct activity;

    dltError(TransformAct act) {
        this.activity = act;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.progressDialog.dismiss();
    }
}
