package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import app.resources.DrawableIds;

/**
 * When the load succeeds, the loaded image is left as it is.
 */
class ImageLoadCallback implements c.j.b.l {
    final AddMember addMember; ImageLoadCallback(AddMember addMember) { this.addMember = addMember; }

    @Override public void onSuccess() {}
    // Called when the image could not be loaded: show the placeholder instead
    @Override public void a() {
        addMember.imageView.setImageResource(DrawableIds.naimage);
    }
}
