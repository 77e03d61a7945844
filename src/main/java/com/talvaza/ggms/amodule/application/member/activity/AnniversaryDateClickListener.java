/*
 * Opens a new DatePickerFragment over AddMember on each tap, passing "anni" under the "showDialog"
 * argument key.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;

import com.talvaza.ggms.helper.DatePickerFragment;

class AnniversaryDateClickListener implements View.OnClickListener {
    final AddMember outer;

    AnniversaryDateClickListener(AddMember addMember) {
        outer = addMember;
    }

    public void onClick(View v) {
        DialogFragment date = new DatePickerFragment();
        Bundle args = new Bundle();
        args.putString("showDialog", "anni");
        // The arguments are set before show() so they are in place when the fragment is created.
        date.setArguments(args);
        date.show(outer.getFragmentManager(), "Date Picker");
    }
}
