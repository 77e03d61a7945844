/*
 * Click handler that toggles a MemberManagment screen's floating action menu, expanding it when
 * fabMenuOpen is false and collapsing it otherwise.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;

class MemberManagmentClickListener implements View.OnClickListener {
    final MemberManagment memberManagment;

    MemberManagmentClickListener(MemberManagment memberManagment) {
        this.memberManagment = memberManagment;
    }

    @Override
    public void onClick(View view) {
        if (!memberManagment.fabMenuOpen) {
            memberManagment.expandFabMenu();
        } else {
            memberManagment.collapseFabMenu();
        }
    }
}
