/*
 * Dismiss button handler for the member management screen. Its onClick is empty, so the press
 * itself starts no work here.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.content.DialogInterface;

class MemberManagmentDismissListener implements DialogInterface.OnClickListener {

    final MemberManagment managment;

    MemberManagmentDismissListener(MemberManagment membermanagment)
    {
        managment = membermanagment;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
    }
}
