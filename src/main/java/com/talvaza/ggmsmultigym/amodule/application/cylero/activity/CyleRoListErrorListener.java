/*
 * Handles a failed list load, such as a network error or a reply that is not a JSON array, by
 * dismissing the dialog, hiding the list and showing "No data Found".
 */
package com.talvaza.ggmsmultigym.amodule.application.cylero.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class CyleRoListErrorListener implements Response.ErrorListener {
    final ManageCyleRo owner;
    CyleRoListErrorListener(ManageCyleRo o) {
        owner = o;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        owner.progressDialog.dismiss();
        owner.cyleRoList.setVisibility(View.GONE);
        AddMember.showMessage(owner, "No data Found", "e");
    }
}
