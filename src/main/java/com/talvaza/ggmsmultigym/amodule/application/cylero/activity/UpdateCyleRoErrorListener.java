/*
 * Handles a failed update by dismissing the owner's progress dialog only; the form keeps its text
 * and no message is shown.
 */
package com.talvaza.ggmsmultigym.amodule.application.cylero.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UpdateCyleRoErrorListener implements Response.ErrorListener {
    final AddCyleRo owner;

    UpdateCyleRoErrorListener(AddCyleRo o) {
        this.owner = o;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        owner.progressDialog.dismiss();
    }

}
