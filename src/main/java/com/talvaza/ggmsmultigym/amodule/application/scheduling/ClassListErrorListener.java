/*
 * Handles a failed class-list request from ManageClass: it closes the progress dialog that
 * loadClasses opened and keeps the list hidden, adding no items and showing no message.
 */
package com.talvaza.ggmsmultigym.amodule.application.scheduling;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ClassListErrorListener implements Response.ErrorListener {

    final ManageClass manageClass;

    ClassListErrorListener(ManageClass manageClass) {
        this.manageClass = manageClass;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        manageClass.progressDialog.dismiss();
        manageClass.rvClass.setVisibility(View.GONE);

    }
}
