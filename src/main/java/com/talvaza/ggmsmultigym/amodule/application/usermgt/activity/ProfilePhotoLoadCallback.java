package com.talvaza.ggmsmultigym.amodule.application.usermgt.activity;

import c.j.b.J;

import com.talvaza.ggmsmultigym.R;
import com.talvaza.ggmsmultigym.helper.CircleTransformation;

class ProfilePhotoLoadCallback implements c.j.b.l {
    final AddUser addUser;

    ProfilePhotoLoadCallback(AddUser addUser) {
        this.addUser = addUser;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void a() {
        // Puts the naimage drawable, circle-cropped by CircleTransformation, into userImage.
        // onSuccess is empty.
        J requestCreator = c.j.b.C.a(addUser).a(R.drawable.naimage);
        requestCreator.a(new CircleTransformation());
        requestCreator.a(addUser.userImage);
    }
}
