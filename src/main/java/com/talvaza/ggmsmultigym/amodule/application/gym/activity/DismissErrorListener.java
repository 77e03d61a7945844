/*
 * When the save request fails, closes the activity's progress dialog, which submitOrganization
 * must create before it queues the request.
 */
package com.talvaza.ggmsmultigym.amodule.application.gym.activity;

import com.android.volley.VolleyError;

class DismissErrorListener implements com.android.volley.Response.ErrorListener {
    final OrganizationDetail detail;

    DismissErrorListener(OrganizationDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        detail.progressDialog.dismiss();
    }
}
