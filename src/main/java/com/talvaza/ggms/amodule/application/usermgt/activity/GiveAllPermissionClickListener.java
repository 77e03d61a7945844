/*
 * Click handler for the "give all" radio: it checks this radio, unchecks the manual one by hand
 * and hides the permission list, so the request carries "allpermissions" instead of selected ids.
 */
package com.talvaza.ggms.amodule.application.usermgt.activity;

import android.view.View;

class GiveAllPermissionClickListener implements View.OnClickListener{
    final NAddUser activity;

    GiveAllPermissionClickListener(NAddUser activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.giveAllRadio.setChecked(true);
        activity.manualRadio.setChecked(false);
        activity.permissionLayout.setVisibility(View.GONE);
    }
}
