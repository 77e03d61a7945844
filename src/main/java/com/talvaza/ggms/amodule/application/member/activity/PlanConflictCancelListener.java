/*
 * Negative button of the plan conflict dialog. Its onClick is empty, so pressing it does nothing
 * beyond the dialog's own handling.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.content.DialogInterface;

class PlanConflictCancelListener implements DialogInterface.OnClickListener {

    final PlanCheckResponseListener responseListener;

    PlanConflictCancelListener(PlanCheckResponseListener listener)
    {
        responseListener = listener;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
    }
}
