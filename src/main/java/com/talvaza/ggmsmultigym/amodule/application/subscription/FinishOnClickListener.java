/*
 * Positive-button handler for the thank-you alert from SubmitDetailsClickListener; it reaches the
 * Subscription activity through that listener and finishes it.
 */
package com.talvaza.ggmsmultigym.amodule.application.subscription;

import android.content.DialogInterface;

class FinishOnClickListener implements DialogInterface.OnClickListener {
    final SubmitDetailsClickListener parent;

    FinishOnClickListener(SubmitDetailsClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        parent.activity.finish();
    }
}
