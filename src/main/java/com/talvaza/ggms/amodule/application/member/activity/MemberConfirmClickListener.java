package com.talvaza.ggms.amodule.application.member.activity;

import android.content.DialogInterface;

/**
 * "Yes" of the delete confirmation: deletes the member with the id fixed when the dialog is built.
 */
class MemberConfirmClickListener implements DialogInterface.OnClickListener {

    final MemberManagment managment;
    final String id;

    MemberConfirmClickListener(MemberManagment managment, String id) {
        this.managment = managment;
        this.id = id;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        managment.deleteMember(id);
    }
}
