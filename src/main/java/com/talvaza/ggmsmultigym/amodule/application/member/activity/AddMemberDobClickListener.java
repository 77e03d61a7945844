/*
 * Each tap builds a new DatePickerFragment whose arguments carry "dob" under the "showDialog" key,
 * and shows it with the tag "Date Picker" through AddMember's framework (non-support) fragment
 * manager.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;

import com.talvaza.ggmsmultigym.helper.DatePickerFragment;

class AddMemberDobClickListener implements View.OnClickListener {
    final AddMember owner;

    AddMemberDobClickListener(AddMember owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        DialogFragment newFragment = new DatePickerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("showDialog", "dob");
        newFragment.setArguments(bundle);
        newFragment.show(owner.getFragmentManager(), "Date Picker");
    }
}
