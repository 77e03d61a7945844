/*
 * Toggles the permission-update section in edit mode. Ticking shows the two radios with neither
 * checked, so SubmitClickListener insists that one is picked; unticking hides the radios and the
 * list, and updateUser then resends the user's existing linked id.
 */
package com.talvaza.ggms.amodule.application.usermgt.activity;

import android.view.View;
import android.widget.CompoundButton;

class PermissionCheckListener implements CompoundButton.OnCheckedChangeListener{
    final NAddUser activity;

    PermissionCheckListener(NAddUser activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked){
            activity.radioPermissionLayout.setVisibility(View.VISIBLE);
            activity.giveAllRadio.setChecked(false);
            activity.manualRadio.setChecked(false);
        }else {
            activity.giveAllRadio.setChecked(false);
            activity.manualRadio.setChecked(false);
            activity.radioPermissionLayout.setVisibility(View.GONE);
            activity.permissionLayout.setVisibility(View.GONE);
        }
    }
}
