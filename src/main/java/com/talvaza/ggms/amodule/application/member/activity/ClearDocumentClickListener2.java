package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;

import com.talvaza.ggms.R;

/**
 * Clears the selected document and shows the sample upload image again.
 */
class ClearDocumentClickListener2 implements View.OnClickListener {
    private final AddMember addMember;

    ClearDocumentClickListener2(AddMember addMember) {
        this.addMember =addMember;
    }



    @Override
    public void onClick(View view) {

        addMember.selectedDocument = null;
        addMember.documentFlag = 0;
        addMember.documentRemoveView.setVisibility(View.GONE);
        addMember.documentImageView.setImageResource(R.drawable.upload_doc_sample);
        // documentImageData is set to "blank" rather than null.
        addMember.documentImageData = "blank";
    }
}
