/*
 * Runs the result helper's permission check for the first document image and its delete control,
 * then sets AddMember's doc1State to 1.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;

class AddMemberCaptureClickListener  implements View.OnClickListener {

    final AddMember addMember;

    AddMemberCaptureClickListener(final AddMember addMember){
        this.addMember = addMember;
    }

    @Override
    public void onClick(View v) {
        addMember.resultHelper.checkPermissions(addMember.deleteDoc1Image, addMember.doc1Image);
        addMember.doc1State = 1;
    }

}
