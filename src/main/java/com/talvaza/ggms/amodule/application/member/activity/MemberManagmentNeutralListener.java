/*
 * Neutral button handler for the member management screen. Its onClick does nothing, so the press
 * adds no action beyond the dialog's.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.content.DialogInterface;

class MemberManagmentNeutralListener implements DialogInterface.OnClickListener {

    final MemberManagment managment;

    MemberManagmentNeutralListener(MemberManagment membermanagment)
    {
        managment = membermanagment;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
    }
}
