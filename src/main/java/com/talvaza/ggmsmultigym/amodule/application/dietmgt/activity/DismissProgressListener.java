/*
 * Error handler for the delete request that only dismisses the progress dialog, showing no message
 * to the user.
 */
package com.talvaza.ggmsmultigym.amodule.application.dietmgt.activity;

class DismissProgressListener implements com.android.volley.Response.ErrorListener {
    final AssignDiet assignDiet;

    DismissProgressListener(AssignDiet assignDiet) {
        this.assignDiet = assignDiet;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        assignDiet.progressDialog.dismiss();
    }
}
