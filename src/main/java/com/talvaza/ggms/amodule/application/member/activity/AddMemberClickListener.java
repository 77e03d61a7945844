/*
 * Forwards a tap on its view to validateAndSubmit of the AddMember it was built with.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;

class AddMemberClickListener implements View.OnClickListener {
    final AddMember outer;

    AddMemberClickListener(AddMember addMember) {
        outer = addMember;
    }

    public void onClick(View v) {
        outer.validateAndSubmit();
    }
}
