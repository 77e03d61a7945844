/*
 * Opens the shared date picker dialog for the AddMember bill date, passing "billdate" under the
 * "showDialog" key; the same picker class serves the anniversary and due-date listeners, told
 * apart by this tag.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;

import com.talvaza.ggmsmultigym.helper.DatePickerFragment;

class AddMemberBillDateClickListener  implements View.OnClickListener {

    final AddMember addMember;

    AddMemberBillDateClickListener(final AddMember addMember){
        this.addMember = addMember;
    }

    @Override
    public void onClick(View v) {
        DialogFragment newFragment = new DatePickerFragment();
        Bundle args = new Bundle();
        args.putString("showDialog", "billdate");
        newFragment.setArguments(args);
        newFragment.show(addMember.getFragmentManager(), "Date Picker");
    }

}
