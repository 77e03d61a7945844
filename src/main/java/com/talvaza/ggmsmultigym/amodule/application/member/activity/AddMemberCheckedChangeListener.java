package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.widget.CompoundButton;

    class AddMemberCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        final AddMember addMember;

        AddMemberCheckedChangeListener(AddMember addMember) {
            this.addMember = addMember;
        }

        public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
            // Checked stores "yes" and hides optionLayout (8 is GONE). Unchecked stores "no" and
            // shows it (0 is VISIBLE).
            if (arg1) {
                this.addMember.vipFlag = "yes";
                this.addMember.vipLayout.setVisibility(8);
                return;
            }
            this.addMember.vipFlag = "no";
            this.addMember.vipLayout.setVisibility(0);
        }
    }
