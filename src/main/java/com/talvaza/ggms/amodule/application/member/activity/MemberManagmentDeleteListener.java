package com.talvaza.ggms.amodule.application.member.activity;

import android.content.DialogInterface;

/**
 * "Yes" of the block confirmation: blocks the member with the id fixed when the dialog is built.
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
