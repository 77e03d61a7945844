package com.talvaza.ggmsmultigym.umodule.activity;

import com.talvaza.ggmsmultigym.helper.CircleTransformation;

import app.resources.DrawableIds;

/**
 * Callback for photo loading; falls back to a gender placeholder on failure
 */
class PhotoLoadCallback implements c.j.b.l {
    final UserProfile userProfile;
    final String gender;

    PhotoLoadCallback(UserProfile userProfile, String str) {
        this.userProfile = userProfile;
        this.gender = str;
    }

    @Override
    public void onSuccess() {
    }

    /**
     * The gender check ignores case. "female" picks female_member, and every other value,
     * including an empty one, picks male_member. The image is round-cropped into userImage.
     */
    @Override
    public void a() {
        if (this.gender.equalsIgnoreCase("male")) {
            c.j.b.J load = c.j.b.C.a(this.userProfile).a(DrawableIds.male_member);
            load.a(new CircleTransformation());
            load.a(this.userProfile.userImage);
        } else if (this.gender.equalsIgnoreCase("female")) {
            c.j.b.J load = c.j.b.C.a(this.userProfile).a(DrawableIds.female_member);
            load.a(new CircleTransformation());
            load.a(this.userProfile.userImage);
        } else {
            c.j.b.J load = c.j.b.C.a(this.userProfile).a(DrawableIds.male_member);
            load.a(new CircleTransformation());
            load.a(this.userProfile.userImage);
        }
    }
}
