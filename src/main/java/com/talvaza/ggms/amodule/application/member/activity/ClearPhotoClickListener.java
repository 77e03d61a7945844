/*
 * Resets the AddMember photo choice: the bitmap is dropped, userFlag returns to 0
 * (PhotoClickListener sets 1), the clear button is hidden and the default member drawable is shown
 * circle-cropped.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;

import com.talvaza.ggms.R;
import com.talvaza.ggms.helper.CircleTransform;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

class ClearPhotoClickListener implements View.OnClickListener {

    final AddMember addMember;

    ClearPhotoClickListener(AddMember addMember) {
        this.addMember=addMember;
    }

    @Override
    public void onClick(View v) {
        this.addMember.userBitmap=null;
        this.addMember.userFlag=0;
        this.addMember.cancelImageView.setVisibility(View.GONE);
        RequestCreator request=Picasso.with(this.addMember).load(R.drawable.male_member);
        request.transform(new CircleTransform());
        request.into(this.addMember.userImageView);
        // The literal "blank" is stored in place of encoded image data.
        this.addMember.userImageBase64="blank";

    }

}
