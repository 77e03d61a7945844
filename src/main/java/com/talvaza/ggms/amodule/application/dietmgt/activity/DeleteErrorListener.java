/*
 * On any failed delete request it only closes the activity's progress dialog. No message is shown
 * and the list is not reloaded.
 */
package com.talvaza.ggms.amodule.application.dietmgt.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DeleteErrorListener implements Response.ErrorListener {
    final AssignDiet diet;

    DeleteErrorListener(AssignDiet activity) {
        diet = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        diet.progressDialog.dismiss();
    }
}
