/*
 * Volley error callback used by saveAssignment. It dismisses the activity's progress dialog and
 * does nothing else, so no message appears and the bottom sheet stays open.
 */
package com.talvaza.ggms.amodule.application.dietmgt.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AssignDietErrorListener implements Response.ErrorListener {
    final AssignDiet activity;

    AssignDietErrorListener(AssignDiet assignDiet) {
        activity = assignDiet;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        activity.progressDialog.dismiss();
    }
}
