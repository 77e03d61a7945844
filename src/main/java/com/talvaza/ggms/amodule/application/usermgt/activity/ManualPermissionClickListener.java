/*
 * Click handler for the manual radio: it checks this radio, unchecks "give all" and shows the
 * permission list; SubmitClickListener then requires at least one selected permission.
 */
package com.talvaza.ggms.amodule.application.usermgt.activity;

import android.view.View;

class ManualPermissionClickListener implements View.OnClickListener{
    final NAddUser activity;

    ManualPermissionClickListener(NAddUser activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.giveAllRadio.setChecked(false);
        activity.manualRadio.setChecked(true);
        activity.permissionLayout.setVisibility(View.VISIBLE);
    }
}
