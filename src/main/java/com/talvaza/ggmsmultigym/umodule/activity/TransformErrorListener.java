/*
 * On a failed TransformAct network request, only closes the progress dialog; the error is neither
 * shown nor logged.
 */
package com.talvaza.ggmsmultigym.umodule.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class TransformErrorListener implements Response.ErrorListener {
    final TransformAct activity;

    TransformErrorListener(TransformAct act) {
        activity = act;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        activity.progressDialog.dismiss();
    }
}
