/*
 * Click handler that closes TransformAct's bottom sheet and keeps no state beyond the activity
 * reference.
 */
package com.talvaza.ggmsmultigym.umodule.activity;

import android.view.View;

class TransformDialogDismissListener implements android.view.View.OnClickListener {
    final TransformAct activity;

    TransformDialogDismissListener(TransformAct act) {
        activity = act;
    }

    @Override
    public void onClick(View view) {
        activity.bottomSheet.dismiss();
    }
}
