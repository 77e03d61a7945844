package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;
import android.widget.CompoundButton;

    class AddMemberCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        final AddMember addMember;

        AddMemberCheckedChangeListener(AddMember addMember) {
            this.addMember = addMember;
        }

        public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
            // Checked stores "yes" and hides vipLayout. Unchecked stores "no" and
            // shows it.
            if (arg1) {
                this.addMember.vipFlag = "yes";
                this.addMember.vipLayout.setVisibility(View.GONE);
                return;
            }
            this.addMember.vipFlag = "no";
            this.addMember.vipLayout.setVisibility(View.VISIBLE);
        }
    }
