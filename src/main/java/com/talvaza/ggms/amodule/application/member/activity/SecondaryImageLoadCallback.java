/*
 * Picasso callback for the first document image. On a load error it puts the "naimage" drawable
 * into doc1Image; success needs no extra step.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import com.talvaza.ggms.R;

class SecondaryImageLoadCallback implements com.squareup.picasso.Callback {

    final ViewMemberProfile profile;

    SecondaryImageLoadCallback(ViewMemberProfile viewmemberprofile)
    {
        profile = viewmemberprofile;
    }

    @Override
    public void onError()
    {
        profile.doc1Image.setImageResource(R.drawable.naimage);
    }

    @Override
    public void onSuccess()
    {
    }
}
