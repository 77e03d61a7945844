package com.talvaza.ggms.amodule.application.member.activity;

import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.CircleTransform;

/**
 * The fallback in a passes through CircleTransform before reaching memberImageView; onSuccess
 * leaves the image alone.
 */
class AddMemberImageCallback implements c.j.b.l {
    final AddMember member;

    AddMemberImageCallback(AddMember addmember)
    {
        this.member = addmember;
    }

    public void a()
    {
        // Falls back to the placeholder image
        c.j.b.J request = c.j.b.C.a(member).a(R.drawable.naimage);
        CircleTransform circletransform = new CircleTransform();
        request.a(circletransform);
        request.a(member.memberImageView);
    }

    public void onSuccess()
    {
    }
}
