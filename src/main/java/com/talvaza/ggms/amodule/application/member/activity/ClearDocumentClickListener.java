package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;

import com.talvaza.ggms.R;

class ClearDocumentClickListener implements View.OnClickListener
{
    final AddMember addMember;

    ClearDocumentClickListener(AddMember paramAddMember)
    {
        this.addMember = paramAddMember;
    }

    @Override
    public void onClick(View paramView)
    {
        // Resets document slot one. A null URI, state 0 and the name "blank" together mean no
        // document is chosen.
        this.addMember.documentOneUri = null;
        this.addMember.documentOneState = 0;
        this.addMember.documentOneRemove.setVisibility(View.GONE);
        this.addMember.documentOnePreview.setImageResource(R.drawable.upload_doc_sample);
        this.addMember.documentOneName = "blank";
    }
}
