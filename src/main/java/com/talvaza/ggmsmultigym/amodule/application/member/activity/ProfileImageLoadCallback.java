package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import com.talvaza.ggmsmultigym.helper.CircleTransformation;

import app.resources.DrawableIds;

/**
 * Picture load callback for AddMember. Success needs no action.
 */
class ProfileImageLoadCallback implements c.j.b.l {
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
    public void a() {
        // The placeholder gets the same circular crop before it is set on profileImage.
        c.j.b.J load = c.j.b.C.a(member).a(DrawableIds.naimage);
        load.a(new CircleTransformation());
        load.a(member.profileImage);
    }
}
