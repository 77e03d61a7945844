/*
 * Dialog button handler that only dismisses its own dialog; LimitCheckRunnable attaches it to the
 * "Okay" button of its limit notice.
 */
package com.talvaza.ggmsmultigym.amodule.application.gym.activity;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final LimitCheckRunnable outer;

    DismissClickListener(LimitCheckRunnable outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
