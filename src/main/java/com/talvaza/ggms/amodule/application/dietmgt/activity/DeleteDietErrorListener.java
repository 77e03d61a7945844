/*
 * Error callback for the request from ManageDiet.deleteDiet: it only closes the Deleting dialog
 * and leaves the list as it was.
 */
package com.talvaza.ggms.amodule.application.dietmgt.activity;

class DeleteDietErrorListener implements com.android.volley.Response.ErrorListener {
        final  ManageDiet manageDiet;
        DeleteDietErrorListener(ManageDiet target) {manageDiet = target;}

        @Override
        public void onErrorResponse(com.android.volley.VolleyError error) {
            manageDiet.progressDialog.dismiss();
        }
    }
