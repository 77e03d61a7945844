/*
 * On a transport-level failure of a freeze update, only closes FreezeRequest's progress dialog;
 * the user gets no message and the list is not reloaded.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class FreezeUpdateErrorListener implements Response.ErrorListener {
    final FreezeRequest request;

    FreezeUpdateErrorListener(FreezeRequest request) {
        this.request = request;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        request.progressDialog.dismiss();
    }
}
