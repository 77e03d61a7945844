/*
 * Recomputes AddMember's totals whenever a toggle changes, re-reading the form first; the new
 * checked state is not read here.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.widget.CompoundButton;

    class AddMemberToggleListener implements CompoundButton.OnCheckedChangeListener {
        final AddMember addMember;

        AddMemberToggleListener(AddMember addMember) {
            this.addMember = addMember;
        }

        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            this.addMember.collectFormInput();
            this.addMember.calculateTotals();
        }
    }
