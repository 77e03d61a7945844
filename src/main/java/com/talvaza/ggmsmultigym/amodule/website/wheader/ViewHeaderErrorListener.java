package com.talvaza.ggmsmultigym.amodule.website.wheader;

import c.b.a.t;
import c.b.a.y;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

/**
 * Any failure of the load closes the dialog and shows a fixed message, and the form is left
 * unfilled.
 */
class ViewHeaderErrorListener implements t.a_2 {
    private final ManageHeaderActivity activity;

    ViewHeaderErrorListener(ManageHeaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(y error) {

        activity.progressDialog.dismiss();
        AddMember.showMessage(activity, "Something Went Wrong", "e");
    }
}
