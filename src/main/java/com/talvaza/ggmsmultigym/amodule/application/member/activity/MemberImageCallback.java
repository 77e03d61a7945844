package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import com.talvaza.ggmsmultigym.R;

class MemberImageCallback implements c.j.b.l {

    final AddMember member;

    MemberImageCallback(AddMember member) {
        this.member=member;
    }

    @Override
    public void onSuccess() {
    }

    /**
     * Puts the naimage placeholder into the member image view; onSuccess leaves the view
     * untouched.
     */
    @Override
    public void a() {
        this.member.memberImageView.setImageResource(R.drawable.naimage);
    }
}
