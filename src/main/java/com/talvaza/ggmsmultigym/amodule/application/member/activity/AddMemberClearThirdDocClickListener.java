/*
 * Resets the third document slot on AddMember when its delete control is tapped: clears the
 * bitmap, sets state back to 0, hides the delete control, restores the sample image and stores
 * "blank" as the encoded data.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;

import app.resources.DrawableIds;

class AddMemberClearThirdDocClickListener implements View.OnClickListener {
    final AddMember owner;

    AddMemberClearThirdDocClickListener(AddMember owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.doc3Bitmap = null;
        owner.doc3State = 0;
        owner.deleteDoc3Image.setVisibility(View.GONE);
        owner.doc3Image.setImageResource(DrawableIds.upload_doc_sample);
        owner.doc3Encoded = "blank";
    }
}
