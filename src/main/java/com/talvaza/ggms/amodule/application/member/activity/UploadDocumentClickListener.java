/*
 * On click, starts the AddMember image picker for the third document slot, passing that slot's
 * delete control and image view.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;

class UploadDocumentClickListener implements View.OnClickListener
{
    final AddMember addMember;

    UploadDocumentClickListener(AddMember addMember)
    {
        this.addMember = addMember;
    }

    @Override
    public void onClick(View view)
    {
        this.addMember.imagePicker.selectImage(this.addMember.deleteDoc3View, this.addMember.doc3ImageView);
        // doc3Flag is set to 1 unconditionally after selectImage returns, whatever the pick
        // result.
        this.addMember.doc3Flag = 1;
    }
}
