package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import app.resources.DrawableIds;

/**
 * When the load succeeds, the loaded image is left as it is.
 */
class ImageLoadCallback implements com.squareup.picasso.Callback {
    final AddMember addMember; ImageLoadCallback(AddMember addMember) { this.addMember = addMember; }

    @Override public void onSuccess() {}
    // Called when the image could not be loaded: show the placeholder instead
    @Override public void onError() {
        addMember.doc1Image.setImageResource(DrawableIds.naimage);
    }
}
