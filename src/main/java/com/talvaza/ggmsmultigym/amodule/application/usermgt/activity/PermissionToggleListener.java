/*
 * Reacts to the update-permission checkbox. Ticking it shows the radio group, preselects manual
 * and shows the permission list. Unticking it clears both radios and hides both layouts.
 */
package com.talvaza.ggmsmultigym.amodule.application.usermgt.activity;

import android.view.View;
import android.widget.CompoundButton;

/**
 * "Update user permission" checkbox changed.
 */
class PermissionToggleListener implements CompoundButton.OnCheckedChangeListener {

    final AddUser addUser;

    PermissionToggleListener(AddUser outer) {
        this.addUser = outer;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            addUser.radioPermLayout.setVisibility(View.VISIBLE);

            // Manual is preselected on every tick, so a re-ticked box never keeps the earlier
            // radio choice.
            addUser.giveAllButton.setChecked(false);
            addUser.manualButton.setChecked(true);
            addUser.permissionLayout.setVisibility(View.VISIBLE);

        } else {
            addUser.giveAllButton.setChecked(false);
            addUser.manualButton.setChecked(false);
            addUser.radioPermLayout.setVisibility(View.GONE);
            addUser.permissionLayout.setVisibility(View.GONE);
        }
    }
}
