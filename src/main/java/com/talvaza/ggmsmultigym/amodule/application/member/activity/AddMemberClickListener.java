/*
 * When clicked, asks the AddMember screen's result helper to check permissions for the second
 * document's image views, then sets doc2State to 1.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;

class AddMemberClickListener implements View.OnClickListener {
    final AddMember member;

    AddMemberClickListener(AddMember member) {
        this.member = member;
    }

    @Override
    public void onClick(View view) {
        this.member.resultHelper.checkPermissions(this.member.deleteDoc2Image, this.member.doc2Image);
        // This runs only after checkPermissions returns, so an exception there leaves doc2State
        // unchanged.
        this.member.doc2State = 1;
    }
}
