/*
 * Starts the image picker for doc2Image, passing deleteDoc2Image with it, then sets doc3Index to 1
 * on the shared AddUser instance.
 */
package com.talvaza.ggmsmultigym.amodule.application.usermgt.activity;

import android.view.View;

class PhotoThreeClickListener implements View.OnClickListener {

    final AddUser addUser;

    PhotoThreeClickListener(AddUser outer) {
        this.addUser = outer;
    }

    @Override
    public void onClick(View view) {
        addUser.imagePicker.checkPermissions(addUser.deleteDoc2Image, addUser.doc2Image);
        addUser.doc3Index = 1;
    }
}
