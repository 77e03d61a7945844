/*
 * Dialog button handler that asks the freeze-request screen to delete the freeze request whose id
 * comes from the MemberData item captured when the listener was built.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.content.DialogInterface;

import app.member.action2.MemberData;

class FreezeConfirmListener implements DialogInterface.OnClickListener {
    final FreezeRequest freezeRequest; final MemberData item;
    FreezeConfirmListener(FreezeRequest freezeRequest, MemberData item) { this.freezeRequest = freezeRequest; this.item = item; }

    @Override public void onClick(DialogInterface dialog, int which) { freezeRequest.deleteFreezeRequest(item.getId()); }
}
