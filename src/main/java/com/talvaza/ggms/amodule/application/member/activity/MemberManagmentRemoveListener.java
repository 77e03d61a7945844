/*
 * Confirmation button that unblocks the member whose id was fixed when the dialog was built, by
 * calling unblockMember on the management screen.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.content.DialogInterface;

class MemberManagmentRemoveListener implements DialogInterface.OnClickListener {

    final MemberManagment managment;
    final String id;

    MemberManagmentRemoveListener(MemberManagment membermanagment, String s)
    {
        managment = membermanagment;
        id = s;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        managment.unblockMember(id);
    }
}
