/*
 * Shows the shared date picker dialog for the AddMember due date, tagged "duedate" under the
 * "showDialog" key; RenewPlanDueDateClickListener sends the same tag from the renewal screen.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;

import com.talvaza.ggmsmultigym.helper.DatePickerFragment;

class AddMemberDueDateClickListener implements View.OnClickListener {

    final AddMember addMember;

    AddMemberDueDateClickListener(final AddMember addMember){
        this.addMember = addMember;
    }

    @Override
    public void onClick(View view) {
        DialogFragment newFragment = new DatePickerFragment();
        Bundle args = new Bundle();
        args.putString("showDialog", "duedate");
        newFragment.setArguments(args);
        newFragment.show(addMember.getFragmentManager(), "Date Picker");
    }
}
