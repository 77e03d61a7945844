/*
 * Click handler for the second document slot: it asks AddMember's imagePicker to pick into
 * deleteDoc2View and doc2ImageView, then sets doc2Flag to 1.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;

class AddMemberSecondClickListener
    implements android.view.View.OnClickListener
{

    final AddMember addMember;

    AddMemberSecondClickListener(AddMember addmember)
    {
        addMember = addmember;
    }

    @Override
    public void onClick(View view)
    {
        addMember.imagePicker.selectImage(addMember.deleteDoc2View, addMember.doc2ImageView);
        addMember.doc2Flag = 1;
    }
}
