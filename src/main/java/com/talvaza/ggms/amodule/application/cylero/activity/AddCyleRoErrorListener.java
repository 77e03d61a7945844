/*
 * On any Volley failure of the add request, this listener only closes the progress dialog, leaving
 * the filled form open for another try.
 */
package com.talvaza.ggms.amodule.application.cylero.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AddCyleRoErrorListener implements Response.ErrorListener {
    final AddCyleRo activity;

    AddCyleRoErrorListener(AddCyleRo activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressDialog.dismiss();
    }
}
