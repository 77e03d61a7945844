/*
 * Opens the shared date picker dialog when the anniversary control of the AddMember screen is
 * clicked, handing it the "anni" tag under the "showDialog" argument key; DatePickerFragment
 * decides what that tag selects.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;

import com.talvaza.ggmsmultigym.helper.DatePickerFragment;

class AddMemberAnniversaryClickListener  implements View.OnClickListener {

    final AddMember addMember;

    AddMemberAnniversaryClickListener(final AddMember addMember){
        this.addMember = addMember;
    }

    @Override
    public void onClick(View view) {
        DialogFragment newFragment = new DatePickerFragment();
        Bundle args = new Bundle();
        args.putString("showDialog", "anni");
        newFragment.setArguments(args);
        newFragment.show(addMember.getFragmentManager(), "Date Picker");
    }

}
