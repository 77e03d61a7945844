/*
 * Picasso callback for the third document image: it does nothing on success and shows the naimage
 * drawable in doc3Image when the load fails.
 */
package com.talvaza.ggmsmultigym.amodule.application.usermgt.activity;

import com.talvaza.ggmsmultigym.R;

class ThirdPhotoPlaceholderCallback implements com.squareup.picasso.Callback {
    final AddUser addUser;

    ThirdPhotoPlaceholderCallback(AddUser addUser) {
        this.addUser = addUser;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError() {
        addUser.doc3Image.setImageResource(R.drawable.naimage);
    }
}
