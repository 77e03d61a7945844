/*
 * Handles a failed role-list request by closing the wait dialog, hiding rv_batch and showing "No
 * Data Found" through AddMember.showMessage with the "e" flag; every kind of failure shows this
 * same message.
 */
package com.talvaza.ggmsmultigym.amodule.application.role.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class RoleListErrorListener implements Response.ErrorListener {
    final ManageRole activity;

    RoleListErrorListener(ManageRole activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {

        this.activity.progressDialog.dismiss();

        this.activity.rv_batch.setVisibility(View.GONE);
        AddMember.showMessage(this.activity,"No Data Found","e");
    }
}
