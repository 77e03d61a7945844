/*
 * When a Picasso load fails, puts the naimage drawable straight into AddMember's userImageView,
 * unshaped and without a new request; success needs nothing.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import com.talvaza.ggms.R;

class AddMemberPlaceholderCallback implements com.squareup.picasso.Callback {
    final AddMember member;

    AddMemberPlaceholderCallback(AddMember addmember)
    {
        this.member = addmember;
    }

    public void onError()
    {
        member.userImageView.setImageResource(R.drawable.naimage);
    }

    public void onSuccess()
    {
    }
}
