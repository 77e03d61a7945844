/*
 * Clears the chosen profile photo by dropping photoBitmap, resetting doc1Index to 0 and hiding the
 * cancel button. It then loads the male_member drawable into userImage, cropped to a circle.
 */
package com.talvaza.ggmsmultigym.amodule.application.usermgt.activity;

import android.view.View;

import app.resources.DrawableIds;

import com.talvaza.ggmsmultigym.helper.CircleTransformation;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

class RemovePhotoClickListener implements View.OnClickListener {

    final AddUser addUser;

    RemovePhotoClickListener(AddUser outer) {
        this.addUser = outer;
    }

    @Override
    public void onClick(View view) {
        addUser.photoBitmap = null;
        addUser.doc1Index = 0;
        addUser.cancelImageButton.setVisibility(View.GONE);

        RequestCreator requestCreator = Picasso.with(addUser)
                .load(DrawableIds.male_member);
        requestCreator.transform(new CircleTransformation());
        requestCreator.into(addUser.userImage);
        // "blank" is non-empty, so AddUserRequest still sends it as the logo parameter.
        addUser.draftDocId3 = "blank";
    }
}
