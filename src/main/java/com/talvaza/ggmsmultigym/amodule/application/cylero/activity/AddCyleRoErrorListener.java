/*
 * Handles a failed add request by dismissing the owner's progress dialog only; the form stays open
 * and no message appears.
 */
package com.talvaza.ggmsmultigym.amodule.application.cylero.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AddCyleRoErrorListener implements Response.ErrorListener {
    final AddCyleRo owner;
    AddCyleRoErrorListener(AddCyleRo o) {
        owner = o;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        owner.progressDialog.dismiss();
    }
}
