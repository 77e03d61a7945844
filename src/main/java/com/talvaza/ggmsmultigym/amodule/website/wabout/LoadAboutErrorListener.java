package com.talvaza.ggmsmultigym.amodule.website.wabout;

import c.b.a.t;
import c.b.a.y;
import c.b.a.z;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class LoadAboutErrorListener implements t.a_2 {


    final ManageAboutActivity activity;

    LoadAboutErrorListener(ManageAboutActivity activity) {
        this.activity = activity;

    }
    @Override
    public void a(y error) {
        // Passes the error text to z.a under "ManageAbout", then shows a generic message and
        // closes the loading dialog.
        z.a("ManageAbout", "Error: " + error.getMessage());
        AddMember.showMessage(activity,"Something Went Wrong", "e");
         activity.progressDialog.dismiss();

    }
}
