/*
 * Empties the member search field; setText fires that field's text watchers just as a typed edit
 * would.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;

class ClearSearchClickListener implements View.OnClickListener {
    private final MemberManagment memberManagment;

    ClearSearchClickListener(MemberManagment memberManagment) {
        this.memberManagment =memberManagment;
    }


    @Override
    public void onClick(View view) {
        memberManagment.searchEditText.setText("");
    }
}
