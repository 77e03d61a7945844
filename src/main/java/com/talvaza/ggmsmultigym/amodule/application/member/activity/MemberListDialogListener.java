/*
 * Dialog button listener for the member list screen whose onClick does nothing, so pressing a
 * button has only the dialog's own effect.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.content.DialogInterface;

class MemberListDialogListener implements DialogInterface.OnClickListener {

    final MemberManagment memberListScreen;

    MemberListDialogListener(final MemberManagment memberListScreen){
        this.memberListScreen = memberListScreen;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }
}
