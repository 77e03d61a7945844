/*
 * Toggles the floating action button menu on the member management screen.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;

/**
 * Expands or collapses the member panel depending on memberManagment.fabExpanded.
 */
class ToggleMemberClickListener implements View.OnClickListener {


    private final MemberManagment memberManagment;

    ToggleMemberClickListener( MemberManagment memberManagment) {
        this.memberManagment = memberManagment;
    }


    @Override
    public void onClick(View v) {


        // This listener never writes fabExpanded, so on each tap the branch depends on whatever
        // value the flag holds at that moment.
        if(!memberManagment.fabExpanded) {

            memberManagment.showFabMenu();

        }else{

            memberManagment.hideFabMenu();
        }
    }
}
