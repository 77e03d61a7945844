package com.talvaza.ggms.amodule.application.cylero.activity;

import android.view.View;

import c.b.a.t;
import c.b.a.y;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

/**
 * Any failure of the list request, including a network error, hides the list and reports "No data
 * Found".
 */
class CyleRoListErrorListener implements t.a_2 {
    final ManageCyleRo activity;

    CyleRoListErrorListener(ManageCyleRo activity) {
        this.activity = activity;
    }

    @Override
    public void a(y error) {
        activity.progressDialog.dismiss();
        activity.recyclerView.setVisibility(View.GONE);
        AddMember.showMessage(activity, "No data Found", "e");
    }
}
