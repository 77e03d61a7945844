/*
 * Opens the image picker with the AddMember clear button and photo view, then sets userFlag to 1,
 * which ClearPhotoClickListener resets to 0.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;

class PhotoClickListener implements View.OnClickListener {

    final AddMember addMember;

    PhotoClickListener(AddMember addMember) {
        this.addMember=addMember;
    }

    @Override
    public void onClick(View v) {
        this.addMember.imagePicker.selectImage(this.addMember.cancelImageView, this.addMember.userImageView);
        this.addMember.userFlag=1;
    }

}
