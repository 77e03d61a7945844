/*
 * Click handler that closes the add-image bottom sheet, which showAddSheet creates before any
 * click can happen.
 */
package com.talvaza.ggms.umodule.activity;

import android.view.View;

class DismissSheetListener implements View.OnClickListener {
    final TransformAct activity;

    DismissSheetListener(TransformAct act) {
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        this.activity.bottomSheet.dismiss();
    }
}
