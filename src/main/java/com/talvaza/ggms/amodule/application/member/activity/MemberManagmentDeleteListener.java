package com.talvaza.ggms.amodule.application.member.activity;

import android.content.DialogInterface;

/**
 * Confirm button for deleting one member. The id is fixed when the dialog is built.
 */
class MemberManagmentDeleteListener implements DialogInterface.OnClickListener {

    final MemberManagment managment;
    final String id;

    MemberManagmentDeleteListener(MemberManagment membermanagment, String s)
    {
        managment = membermanagment;
        id = s;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        managment.blockMember(id);
    }
}
