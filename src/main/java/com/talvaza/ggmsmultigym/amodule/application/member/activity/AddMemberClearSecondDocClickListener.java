/*
 * Resets the second document slot on AddMember when its delete control is tapped: clears the
 * bitmap, sets state back to 0, hides the delete control, restores the sample image and stores
 * "blank" as the encoded data.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;

import app.resources.DrawableIds;

class AddMemberClearSecondDocClickListener implements View.OnClickListener {
    final AddMember owner;

    AddMemberClearSecondDocClickListener(AddMember owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.doc2Bitmap = null;
        owner.doc2State = 0;
        owner.deleteDoc2Image.setVisibility(View.GONE);
        owner.doc2Image.setImageResource(DrawableIds.upload_doc_sample);
        owner.doc2Encoded = "blank";
    }
}
