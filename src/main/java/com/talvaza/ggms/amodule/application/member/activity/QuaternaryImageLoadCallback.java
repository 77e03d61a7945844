/*
 * Picasso callback for the third document image. On a load error it puts the "naimage" drawable
 * into doc3Image; success needs no extra step.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import com.talvaza.ggms.R;

class QuaternaryImageLoadCallback implements com.squareup.picasso.Callback {

    final ViewMemberProfile profile;

    QuaternaryImageLoadCallback(ViewMemberProfile viewmemberprofile)
    {
        profile = viewmemberprofile;
    }

    @Override
    public void onError()
    {
        profile.doc3Image.setImageResource(R.drawable.naimage);
    }

    @Override
    public void onSuccess()
    {
    }
}
