/*
 * Dialog button handler that, when pressed, asks the held profile screen to delete the freeze
 * request whose id it reads from the held member record.
 */
package com.talvaza.ggmsmultigym.umodule.activity;

import android.content.DialogInterface;

import app.member.action2.MemberData;

class ConfirmClickListener implements DialogInterface.OnClickListener {
    final UserProfile userProfile;
    final MemberData item;

    ConfirmClickListener(UserProfile userprofile, MemberData  a) {
        this.userProfile = userprofile;
        this.item = a;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        userProfile.deleteFreezeRequest(item.getId());
    }
}
