/*
 * Clears the first document slot on an AddMember screen. It drops the bitmap, resets doc1Flag to
 * 0, hides the delete control and restores the sample upload image.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;

import com.talvaza.ggms.R;

class ClearDocumentClickListener implements View.OnClickListener
{
    final AddMember addMember;

    ClearDocumentClickListener(AddMember addMember)
    {
        this.addMember = addMember;
    }

    @Override
    public void onClick(View view)
    {
        this.addMember.doc1Bitmap = null;
        this.addMember.doc1Flag = 0;
        this.addMember.deleteDoc1View.setVisibility(View.GONE);
        this.addMember.doc1ImageView.setImageResource(R.drawable.upload_doc_sample);
        // The slot is marked with the string "blank" rather than null.
        this.addMember.doc1Base64 = "blank";
    }
}
