/*
 * Runs the result helper's permission check for the profile photo, passing the cancel control and
 * userImage, then sets userImageState to 1.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;

class AddMemberPhotoClickListener implements View.OnClickListener {

    final AddMember addMember;

    AddMemberPhotoClickListener(final AddMember addMember){
        this.addMember = addMember;
    }

    @Override
    public void onClick(View v) {

        addMember.resultHelper.checkPermissions(addMember.cancelImage, addMember.userImage);
        addMember.userImageState = 1;

    }

}
