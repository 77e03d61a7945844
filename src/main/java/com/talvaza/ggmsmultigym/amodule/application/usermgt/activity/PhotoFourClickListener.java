/*
 * Starts the image picker for doc3Image, passing deleteDoc3Image with it, then sets photoIndex to
 * 1 on the shared AddUser instance.
 */
package com.talvaza.ggmsmultigym.amodule.application.usermgt.activity;

import android.view.View;

class PhotoFourClickListener implements View.OnClickListener {

    final AddUser addUser;

    PhotoFourClickListener(AddUser outer) {
        this.addUser = outer;
    }

    @Override
    public void onClick(View view) {
        addUser.imagePicker.checkPermissions(addUser.deleteDoc3Image, addUser.doc3Image);
        addUser.photoIndex = 1;
    }
}
