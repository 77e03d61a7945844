/*
 * Picasso load callback for an AddMember screen: a successful load changes nothing, and a failed
 * load puts the naimage drawable into doc3Image.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import com.talvaza.ggmsmultigym.R;

class MemberImageCallback implements com.squareup.picasso.Callback {

    final AddMember member;

    MemberImageCallback(AddMember member) {
        this.member=member;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError() {
        this.member.doc3Image.setImageResource(R.drawable.naimage);
    }
}
