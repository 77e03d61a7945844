package com.talvaza.ggmsmultigym.amodule.application.usermgt.activity;

import android.view.View;

import app.resources.DrawableIds;

import com.talvaza.ggmsmultigym.helper.CircleTransformation;

import c.j.b.C;
import c.j.b.J;

class RemovePhotoClickListener implements View.OnClickListener {

    final AddUser addUser;

    RemovePhotoClickListener(AddUser outer) {
        this.addUser = outer;
    }

    /**
     * Resets the first photo slot: clears the bitmap, sets doc1Index to 0 and shows the
     * male_member placeholder. "blank" is non-empty, so it is sent as "logo".
     */
    @Override
    public void onClick(View view) {
        addUser.photoBitmap = null;
        addUser.doc1Index = 0;
        addUser.cancelImageButton.setVisibility(View.GONE);

        J requestCreator = C.a(addUser)
                .a(DrawableIds.male_member);
        requestCreator.a(new CircleTransformation());
        requestCreator.a(addUser.userImage);
        addUser.draftDocId3 = "blank";
    }
}
