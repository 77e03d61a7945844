/*
 * Resets the first document slot on AddMember when its delete control is tapped: clears the
 * bitmap, sets state back to 0, hides the delete control, restores the sample image and stores
 * "blank" as the encoded data.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;

import app.resources.DrawableIds;

class AddMemberClearFirstDocClickListener implements View.OnClickListener {
    final AddMember owner;

    AddMemberClearFirstDocClickListener(AddMember owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.doc1Bitmap = null;
        owner.doc1State = 0;
        owner.deleteDoc1Image.setVisibility(View.GONE);
        owner.doc1Image.setImageResource(DrawableIds.upload_doc_sample);
        owner.doc1Encoded = "blank";
    }
}
