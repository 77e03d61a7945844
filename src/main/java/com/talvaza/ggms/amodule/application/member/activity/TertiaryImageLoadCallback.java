/*
 * Picasso callback for the second document image. On a load error it puts the "naimage" drawable
 * into doc2Image; success needs no extra step.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import com.talvaza.ggms.R;

class TertiaryImageLoadCallback implements com.squareup.picasso.Callback {

    final ViewMemberProfile profile;

    TertiaryImageLoadCallback(ViewMemberProfile viewmemberprofile)
    {
        profile = viewmemberprofile;
    }

    @Override
    public void onError()
    {
        profile.doc2Image.setImageResource(R.drawable.naimage);
    }

    @Override
    public void onSuccess()
    {
    }
}
