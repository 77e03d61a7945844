package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;

import com.talvaza.ggms.R;

class ClearImageClickListener implements View.OnClickListener
{
    final AddMember addMember;

    ClearImageClickListener(AddMember paramAddMember)
    {
        this.addMember = paramAddMember;
    }

    @Override
    public void onClick(View paramView)
    {
        // Resets document slot two. A null URI, state 0 and the name "blank" mean no document is
        // chosen.
        this.addMember.documentTwoUri = null;
        this.addMember.documentTwoState = 0;
        this.addMember.documentTwoRemove.setVisibility(View.GONE);
        this.addMember.documentTwoPreview.setImageResource(R.drawable.upload_doc_sample);
        this.addMember.documentTwoName = "blank";
    }
}
