package com.talvaza.ggms.amodule.application.member.activity;

import android.widget.CompoundButton;

/**
 * Mirrors the checkbox into checkedStatus as the string "yes" or "no".
 */
class AddMemberCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {

    final com.talvaza.ggms.amodule.application.member.activity.AddMember addMember;

    AddMemberCheckedChangeListener(com.talvaza.ggms.amodule.application.member.activity.AddMember addMember) {
        this.addMember = addMember;
    }
    public void onCheckedChanged(CompoundButton b, boolean checked) {
        if (checked) {
            addMember.checkedStatus = "yes";
            // uncheckedLayout is shown only while the box is unchecked.
            addMember.uncheckedLayout.setVisibility(8);
        } else {
            addMember.checkedStatus = "no";
            addMember.uncheckedLayout.setVisibility(0);
        }
    }

}
