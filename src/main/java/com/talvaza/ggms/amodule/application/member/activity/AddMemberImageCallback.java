/*
 * Picasso callback for the member photo. When a load fails, it loads the naimage drawable into
 * userImageView through a CircleTransform, so the fallback gets the same circular crop. A
 * successful load needs no extra step.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.CircleTransform;

class AddMemberImageCallback implements com.squareup.picasso.Callback {
    final AddMember member;

    AddMemberImageCallback(AddMember addmember)
    {
        this.member = addmember;
    }

    public void onError()
    {
        // Falls back to the placeholder image
        com.squareup.picasso.RequestCreator request = com.squareup.picasso.Picasso.with(member).load(R.drawable.naimage);
        CircleTransform circletransform = new CircleTransform();
        request.transform(circletransform);
        // This second load has no callback, so a failure here is not handled again.
        request.into(member.userImageView);
    }

    public void onSuccess()
    {
    }
}
