package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import com.talvaza.ggmsmultigym.R;

class MemberPhotoCallback implements c.j.b.l {

    final AddMember member;

    MemberPhotoCallback(AddMember member) {
        this.member=member;
    }

    @Override
    public void onSuccess() {
    }

    /**
     * Puts the naimage placeholder into the member photo view; onSuccess leaves the view
     * untouched.
     */
    @Override
    public void a() {
        this.member.memberPhotoView.setImageResource(R.drawable.naimage);
    }
}
