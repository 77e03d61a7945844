/*
 * Picasso callback for the member photo on the AddMember screen; success needs no action.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import com.talvaza.ggmsmultigym.helper.CircleTransformation;

import app.resources.DrawableIds;

class ProfileImageLoadCallback implements com.squareup.picasso.Callback {
    AddMember member;
    ProfileImageLoadCallback(AddMember param)
    {
        member = param;
    }

    @Override
    public void onSuccess() {

    }

    // Loading failed: show the placeholder image instead
    @Override
    public void onError() {
        // The AddMember screen serves as the Context that Picasso.with takes.
        com.squareup.picasso.RequestCreator load = com.squareup.picasso.Picasso.with(member).load(DrawableIds.naimage);
        // The placeholder is circle-cropped before it goes into userImage.
        load.transform(new CircleTransformation());
        load.into(member.userImage);
    }
}
