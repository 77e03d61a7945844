/*
 * Picasso callback for the first document image: a successful load needs no action, while a failed
 * load replaces doc1Image with the naimage drawable.
 */
package com.talvaza.ggmsmultigym.amodule.application.usermgt.activity;

import com.talvaza.ggmsmultigym.R;

class FirstPhotoFallbackCallback implements com.squareup.picasso.Callback {
    final AddUser addUser;

    FirstPhotoFallbackCallback(AddUser addUser) {
        this.addUser = addUser;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError() {
        addUser.doc1Image.setImageResource(R.drawable.naimage);
    }
}
