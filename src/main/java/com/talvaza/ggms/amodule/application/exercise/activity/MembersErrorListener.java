package com.talvaza.ggms.amodule.application.exercise.activity;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class MembersErrorListener implements c.b.a.t.a_2 {

    final AssignExcersice activity;

    MembersErrorListener(AssignExcersice activity) {
        this.activity = activity;
    }

    @Override
    public void a(c.b.a.y error) {

        activity.progressDialog.dismiss();

        // Any request failure shows this message, not only an empty result.
        AddMember.showMessage(activity, "No data Found", "e");
    }
}
