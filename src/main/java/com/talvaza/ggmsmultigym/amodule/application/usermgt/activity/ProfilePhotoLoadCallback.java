/*
 * Picasso callback for the profile photo: success needs nothing, while a failed load puts the
 * naimage drawable into userImage, cropped by CircleTransformation; the transform is set before
 * into() starts the request.
 */
package com.talvaza.ggmsmultigym.amodule.application.usermgt.activity;

import com.squareup.picasso.RequestCreator;

import com.talvaza.ggmsmultigym.R;
import com.talvaza.ggmsmultigym.helper.CircleTransformation;

class ProfilePhotoLoadCallback implements com.squareup.picasso.Callback {
    final AddUser addUser;

    ProfilePhotoLoadCallback(AddUser addUser) {
        this.addUser = addUser;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError() {
        RequestCreator requestCreator = com.squareup.picasso.Picasso.with(addUser).load(R.drawable.naimage);
        requestCreator.transform(new CircleTransformation());
        requestCreator.into(addUser.userImage);
    }
}
