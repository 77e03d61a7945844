/*
 * Confirmation button that deletes the add-on whose id was fixed when the dialog was built, by
 * calling deleteAddon on the member management screen.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.content.DialogInterface;

class MemberManagmentCloseListener implements DialogInterface.OnClickListener {

    final MemberManagment managment;
    final String id;

    MemberManagmentCloseListener(MemberManagment membermanagment, String s)
    {
        managment = membermanagment;
        id = s;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        managment.deleteAddon(id);
    }
}
