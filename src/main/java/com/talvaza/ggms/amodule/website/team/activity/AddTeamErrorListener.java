package com.talvaza.ggms.amodule.website.team.activity;

import c.b.a.y;

/**
 * Any failure only dismisses the progress dialog; nothing is shown to the user.
 */
class AddTeamErrorListener implements c.b.a.t.a_2 {

    final AddTeamActivity activity;

    AddTeamErrorListener(AddTeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(y error) {
        activity.progressDialog.dismiss();
    }
}
