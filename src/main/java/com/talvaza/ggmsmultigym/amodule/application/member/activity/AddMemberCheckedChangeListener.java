/*
 * Keeps AddMember's vipFlag string and the visibility of its vipLayout in step with a checkbox,
 * writing straight into the activity's fields each time the checked state changes.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;
import android.widget.CompoundButton;

    class AddMemberCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        final AddMember addMember;

        AddMemberCheckedChangeListener(AddMember addMember) {
            this.addMember = addMember;
        }

        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Checked stores "yes" and hides vipLayout. Unchecked stores "no" and
            // shows it.
            if (isChecked) {
                this.addMember.vipFlag = "yes";
                // GONE also frees the layout's space, so the fields below it move up while the box
                // is checked.
                this.addMember.vipLayout.setVisibility(View.GONE);
                return;
            }
            this.addMember.vipFlag = "no";
            this.addMember.vipLayout.setVisibility(View.VISIBLE);
        }
    }
