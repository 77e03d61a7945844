/*
 * Reload action for the AddMember error snackbar: hides the bar and issues the screen's next-id,
 * id-check and plan-loading calls again.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

//reload memberID when Reload is tapped on the error Snackbar
class ReloadClickListener implements View.OnClickListener{
    final ErrorSnackbarListener errorListener;
        final Snackbar snackbar;
        ReloadClickListener(ErrorSnackbarListener addMemberScreen, Snackbar snackbar) {
            this.errorListener = addMemberScreen;
            this.snackbar = snackbar;
        }
        @Override
        public void onClick(View v) {
            //Reloading memberID
            snackbar.dismiss();
            // The screen is reached through the error listener's field; the calls run in this
            // order, and the two that take an argument get an empty string.
            errorListener.addMemberScreen.fetchNextMemberId();
            errorListener.addMemberScreen.verifyMemberId("");
            errorListener.addMemberScreen.loadPlans("");
        }
}
