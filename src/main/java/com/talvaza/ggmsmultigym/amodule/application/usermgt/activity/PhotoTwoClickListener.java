/*
 * Starts the image picker for doc1Image, passing deleteDoc1Image with it, then sets doc2Index to 1
 * on the shared AddUser instance.
 */
package com.talvaza.ggmsmultigym.amodule.application.usermgt.activity;

import android.view.View;

class PhotoTwoClickListener implements View.OnClickListener {

    final AddUser addUser;

    PhotoTwoClickListener(AddUser outer) {
        this.addUser = outer;
    }

    @Override
    public void onClick(View view) {
        addUser.imagePicker.checkPermissions(addUser.deleteDoc1Image, addUser.doc1Image);
        addUser.doc2Index = 1;
    }
}
