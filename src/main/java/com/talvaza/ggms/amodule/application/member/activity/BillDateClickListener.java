/*
 * Opens a new DatePickerFragment over AddMember on each tap, with "billdate" under the
 * "showDialog" argument key.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;

import com.talvaza.ggms.helper.DatePickerFragment;

class BillDateClickListener implements View.OnClickListener {
    final AddMember outer;

    BillDateClickListener(AddMember addMember) {
        outer = addMember;
    }

    public void onClick(View v) {
        DialogFragment date = new DatePickerFragment();
        Bundle args = new Bundle();
        args.putString("showDialog", "billdate");
        // The Bundle must be attached before show(), so the fragment has it when it starts.
        date.setArguments(args);
        date.show(outer.getFragmentManager(), "Date Picker");
    }
}
