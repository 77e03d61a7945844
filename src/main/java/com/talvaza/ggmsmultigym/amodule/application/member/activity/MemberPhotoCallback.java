/*
 * Picasso load callback for an AddMember screen: a successful load changes nothing, and a failed
 * load puts the naimage drawable into doc2Image.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import com.talvaza.ggmsmultigym.R;

class MemberPhotoCallback implements com.squareup.picasso.Callback {

    final AddMember member;

    MemberPhotoCallback(AddMember member) {
        this.member=member;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError() {
        this.member.doc2Image.setImageResource(R.drawable.naimage);
    }
}
