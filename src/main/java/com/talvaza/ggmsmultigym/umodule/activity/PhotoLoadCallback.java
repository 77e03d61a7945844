/*
 * Picasso callback for the profile photo. A successful load does nothing. A failed load replaces
 * userProfile.userImage with a bundled placeholder chosen by gender, drawn through
 * CircleTransformation.
 */
package com.talvaza.ggmsmultigym.umodule.activity;

import com.talvaza.ggmsmultigym.helper.CircleTransformation;

import app.resources.DrawableIds;

/**
 * Callback for photo loading; falls back to a gender placeholder on failure
 */
class PhotoLoadCallback implements com.squareup.picasso.Callback {
    final UserProfile userProfile;
    final String gender;

    PhotoLoadCallback(UserProfile userProfile, String str) {
        this.userProfile = userProfile;
        this.gender = str;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError() {
        // The match ignores case. "female" loads female_member, while "male" and any other value,
        // including "", load male_member.
        if (this.gender.equalsIgnoreCase("male")) {
            com.squareup.picasso.RequestCreator load = com.squareup.picasso.Picasso.with(this.userProfile).load(DrawableIds.male_member);
            load.transform(new CircleTransformation());
            load.into(this.userProfile.userImage);
        } else if (this.gender.equalsIgnoreCase("female")) {
            com.squareup.picasso.RequestCreator load = com.squareup.picasso.Picasso.with(this.userProfile).load(DrawableIds.female_member);
            load.transform(new CircleTransformation());
            load.into(this.userProfile.userImage);
        } else {
            com.squareup.picasso.RequestCreator load = com.squareup.picasso.Picasso.with(this.userProfile).load(DrawableIds.male_member);
            load.transform(new CircleTransformation());
            load.into(this.userProfile.userImage);
        }
    }
}
