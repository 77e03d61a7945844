/*
 * Starts the image picker for userImage with cancelImageButton, then sets doc1Index to 1;
 * RemovePhotoClickListener resets that flag to 0.
 */
package com.talvaza.ggmsmultigym.amodule.application.usermgt.activity;

import android.view.View;

class PhotoOneClickListener implements View.OnClickListener {

    final AddUser addUser;

    PhotoOneClickListener(AddUser outer) {
        this.addUser = outer;
    }

    @Override
    public void onClick(View view) {
        addUser.imagePicker.checkPermissions(addUser.cancelImageButton, addUser.userImage);
        addUser.doc1Index = 1;
    }
}
