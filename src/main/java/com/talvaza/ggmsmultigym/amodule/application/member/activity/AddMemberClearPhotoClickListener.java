/*
 * Resets the AddMember profile photo: drops the held bitmap, sets userImageState back to 0 and
 * hides the cancel control.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;

import app.resources.DrawableIds;

import com.talvaza.ggmsmultigym.helper.CircleTransformation;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

class AddMemberClearPhotoClickListener  implements View.OnClickListener {

    final AddMember addMember;

    AddMemberClearPhotoClickListener(final AddMember addMember){
        this.addMember = addMember;
    }

    @Override
    public void onClick(View v) {

        addMember.userBitmap = null;
        addMember.userImageState = 0;
        addMember.cancelImage.setVisibility(View.GONE);
        // Picasso loads the default male_member drawable with a circle transform into userImage,
        // so the view shows the default picture again.
        RequestCreator requestCreator = Picasso.with(addMember).load(DrawableIds.male_member);
        requestCreator.transform(new CircleTransformation());
        requestCreator.into(addMember.userImage);
        // userImageEncoded becomes the literal "blank" rather than null.
        addMember.userImageEncoded = "blank";

    }

}
