/*
 * Opens a new DatePickerFragment over AddMember on each tap, with "chqdate" under the "showDialog"
 * argument key.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;

import com.talvaza.ggms.helper.DatePickerFragment;

class ChequeDateClickListener2 implements View.OnClickListener {
    final AddMember outer;

    ChequeDateClickListener2(AddMember addMember) {
        outer = addMember;
    }

    public void onClick(View v) {
        DialogFragment date = new DatePickerFragment();
        Bundle args = new Bundle();
        args.putString("showDialog", "chqdate");
        // setArguments comes before show() so the value is present when the fragment is created.
        date.setArguments(args);
        date.show(outer.getFragmentManager(), "Date Picker");
    }
}
