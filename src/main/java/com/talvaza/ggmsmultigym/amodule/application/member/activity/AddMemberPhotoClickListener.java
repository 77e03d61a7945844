package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;

class AddMemberPhotoClickListener implements View.OnClickListener {

    final AddMember addMember;

    AddMemberPhotoClickListener(final AddMember addMember){
        this.addMember = addMember;
    }

    @Override
    public void onClick(View v) {

        addMember.photoHelper.showPicker(addMember.photoLayout, addMember.photoImage);
        // Set to 1 once the picker opens. AddMemberClearPhotoClickListener resets it to 0.
        addMember.galleryPick = 1;

    }

}
