/*
 * Error callback for saving an assignment: it only closes the progress dialog, leaves the bottom
 * sheet open with its choices and shows no message.
 */
package com.talvaza.ggms.amodule.application.exercise.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AssignExerciseErrorListener implements Response.ErrorListener {

    final AssignExcersice owner;

    AssignExerciseErrorListener(AssignExcersice e) {
        owner = e;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        owner.progressDialog.dismiss();
    }
}
