package com.talvaza.ggms.amodule.website.wheader;

import c.b.a.t;
import c.b.a.y;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class ViewHeaderErrorListener  implements t.a_2 {
    final ManageHeaderActivity activity;
    ViewHeaderErrorListener(ManageHeaderActivity a){
        this.activity = a;
    }
    @Override
    public void a(y error) {
        // Dismisses the loading dialog and shows a generic error. The fields keep whatever the
        // layout gave them.
        activity.progressDialog.dismiss();
        AddMember.showMessage(activity, "Something Went Wrong", "e");
    }
}
