/*
 * Sends every tap on the view it is attached to into the AddMember screen it holds, so the batch
 * sheet opens from that click.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;

class BatchViewClickListener  implements View.OnClickListener {

    final AddMember addMember;

    BatchViewClickListener(final AddMember addMember){
        this.addMember = addMember;
    }

    /**
     * Opens the batch sheet through AddMember.showBatchSheet.
     */
    @Override
    public void onClick(View view) {
        addMember.showBatchSheet();
    }

}
