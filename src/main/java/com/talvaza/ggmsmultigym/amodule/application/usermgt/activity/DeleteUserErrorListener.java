/*
 * Ends a failed delete request by closing the list screen's progress dialog; no message is shown
 * and the list is left unchanged.
 */
package com.talvaza.ggmsmultigym.amodule.application.usermgt.activity;

class DeleteUserErrorListener implements com.android.volley.Response.ErrorListener {
    final UserManagment management;

    DeleteUserErrorListener(UserManagment managment) {
        management = managment;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError volleyError) {
        management.progressDialog.dismiss();
    }
}
