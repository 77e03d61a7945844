package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;

class AddMemberClickListener implements View.OnClickListener {
    final AddMember member;

    AddMemberClickListener(AddMember member) {
        this.member = member;
    }

    @Override
    public void onClick(View view) {
        this.member.datePicker.showDatePicker(this.member.dateView, this.member.dateType);
        this.member.pickerType = 1;
    }
}
