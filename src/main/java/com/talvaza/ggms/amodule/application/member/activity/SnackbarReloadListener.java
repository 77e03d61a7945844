/*
 * Reload action of the failure snackbar. It dismisses the snackbar and re-reads the add-member
 * form, then requests the next member id and the plan list again, the plan list with an empty
 * argument.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

class SnackbarReloadListener implements View.OnClickListener {

    final AddMemberFailureListener failureListener;
    final Snackbar snackbar;

    SnackbarReloadListener(AddMemberFailureListener listener, Snackbar snackbar1)
    {
        failureListener = listener;
        snackbar = snackbar1;
    }

    @Override
    public void onClick(View view)
    {
        snackbar.dismiss();
        failureListener.addMember.readFormFields();
        failureListener.addMember.loadNextMemberId();
        failureListener.addMember.loadPlans("");
    }
}
