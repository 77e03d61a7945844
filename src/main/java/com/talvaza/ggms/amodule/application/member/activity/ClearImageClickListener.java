/*
 * Clears the second document slot on an AddMember screen, despite the image in its name. It drops
 * doc2Bitmap, resets doc2Flag to 0, hides the delete control and restores the sample image.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;

import com.talvaza.ggms.R;

class ClearImageClickListener implements View.OnClickListener
{
    final AddMember addMember;

    ClearImageClickListener(AddMember addMember)
    {
        this.addMember = addMember;
    }

    @Override
    public void onClick(View view)
    {
        this.addMember.doc2Bitmap = null;
        this.addMember.doc2Flag = 0;
        this.addMember.deleteDoc2View.setVisibility(View.GONE);
        this.addMember.doc2ImageView.setImageResource(R.drawable.upload_doc_sample);
        // The slot is marked with the string "blank" rather than null.
        this.addMember.doc2Base64 = "blank";
    }
}
