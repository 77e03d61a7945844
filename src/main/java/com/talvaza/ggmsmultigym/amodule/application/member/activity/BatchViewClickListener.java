package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;

class BatchViewClickListener  implements View.OnClickListener {

    final AddMember addMember;

    BatchViewClickListener(final AddMember addMember){
        this.addMember = addMember;
    }

    /**
     * Hands the whole submit action to AddMember.submitMember.
     */
    @Override
    public void onClick(View view) {
        addMember.showBatchSheet();
    }

}
