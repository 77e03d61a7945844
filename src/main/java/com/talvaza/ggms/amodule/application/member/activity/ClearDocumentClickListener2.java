/*
 * Clears the third uploaded document. It drops the bitmap and flag, hides the delete button,
 * restores the sample image and sets the Base64 field to the literal "blank" marker.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;

import com.talvaza.ggms.R;

class ClearDocumentClickListener2 implements View.OnClickListener {
    private final AddMember addMember;

    ClearDocumentClickListener2(AddMember addMember) {
        this.addMember =addMember;
    }



    @Override
    public void onClick(View view) {

        addMember.doc3Bitmap = null;
        addMember.doc3Flag = 0;
        addMember.deleteDoc3View.setVisibility(View.GONE);
        addMember.doc3ImageView.setImageResource(R.drawable.upload_doc_sample);
        addMember.doc3Base64 = "blank";
    }
}
