/*
 * Picasso callback for the member photo. On a load error it puts the "naimage" drawable into
 * userImage; a successful load needs no extra step.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import com.talvaza.ggms.R;

class PrimaryImageLoadCallback implements com.squareup.picasso.Callback {

    final ViewMemberProfile profile;

    PrimaryImageLoadCallback(ViewMemberProfile viewmemberprofile)
    {
        profile = viewmemberprofile;
    }

    @Override
    public void onError()
    {
        profile.userImage.setImageResource(R.drawable.naimage);
    }

    @Override
    public void onSuccess()
    {
    }
}
