/*
 * Links the AddMember active switch to two pieces of that screen's state: the isActive flag,
 * stored as the string "yes" or "no", and the visibility of vipLayout, which is shown only while
 * the switch is off.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;
import android.widget.CompoundButton;

class AddMemberCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {

    final com.talvaza.ggms.amodule.application.member.activity.AddMember addMember;

    AddMemberCheckedChangeListener(com.talvaza.ggms.amodule.application.member.activity.AddMember addMember) {
        this.addMember = addMember;
    }
    public void onCheckedChanged(CompoundButton b, boolean checked) {
        // Checked gives "yes" and hides the VIP section; unchecked gives "no" and reveals it.
        if (checked) {
            addMember.isActive = "yes";
            addMember.vipLayout.setVisibility(View.GONE);
        } else {
            addMember.isActive = "no";
            addMember.vipLayout.setVisibility(View.VISIBLE);
        }
    }

}
