/*
 * Click handler that asks AddMember's imagePicker to fill the first document slot, passing that
 * slot's delete view and image view, then sets doc1Flag to 1.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;

class AddMemberFirstClickListener implements android.view.View.OnClickListener {
    final AddMember addMember;

    AddMemberFirstClickListener(AddMember addmember) {
        addMember = addmember;
    }

    @Override
    public void onClick(View view) {
        addMember.imagePicker.selectImage(addMember.deleteDoc1View, addMember.doc1ImageView);
        addMember.doc1Flag = 1;
    }
}
