/*
 * Volley error callback for the user-list load. It closes the progress dialog, hides the list and
 * shows "No data Found" as an error, whatever kind of VolleyError came in.
 */
package com.talvaza.ggms.amodule.application.usermgt.activity;

import android.view.View;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class UserListErrorListener implements Response.ErrorListener {
    final UserManagment activity;

    UserListErrorListener(UserManagment userManagment) {
        this.activity = userManagment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        this.activity.progressDialog.dismiss();
        // A failed load hides the list. The success listener shows it again.
        this.activity.userList.setVisibility(View.GONE);
        AddMember.showMessage(this.activity, "No data Found", "e");
    }
}
