/*
 * Starts the image pick for the third document slot, then sets that slot's state to 1, which the
 * clear-third-document listener resets to 0.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;

class AddMemberPickImageClickListener implements View.OnClickListener {
    final AddMember owner;

    AddMemberPickImageClickListener(AddMember owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.resultHelper.checkPermissions(owner.deleteDoc3Image, owner.doc3Image);
        owner.doc3State = 1;
    }
}
