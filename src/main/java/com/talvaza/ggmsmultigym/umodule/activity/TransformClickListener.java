/*
 * Click handler that delegates directly to TransformAct.checkPermissionsAndPick and keeps no state
 * of its own.
 */
package com.talvaza.ggmsmultigym.umodule.activity;

import android.view.View;

class TransformClickListener implements android.view.View.OnClickListener {
    final TransformAct activity;

    TransformClickListener(TransformAct act) {
        activity = act;
    }

    @Override
    public void onClick(View view) {
        activity.checkPermissionsAndPick();
    }
}
