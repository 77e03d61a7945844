/*
 * Opens the shared DatePickerFragment for the AddMember start date and passes the selected plan
 * and its member and PT durations as Bundle string arguments.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;

import com.talvaza.ggms.helper.DatePickerFragment;

class AddMemberDatePickerClick implements android.view.View.OnClickListener {

    final com.talvaza.ggms.amodule.application.member.activity.AddMember addMember;

    AddMemberDatePickerClick(com.talvaza.ggms.amodule.application.member.activity.AddMember addMember) {
        this.addMember = addMember;
    }
    public void onClick(View v) {
        DialogFragment newFragment = new DatePickerFragment();
        Bundle bun = new Bundle();
        // The "sday" tag marks this as the start-day dialog, as distinct from tags such as
        // "billdate" and "duedate" used by the AddOn listeners.
        bun.putString("showDialog", "sday");
        // These values are read at click time, so the picker receives the plan chosen most
        // recently.
        bun.putString("selectedplan", addMember.plan);
        bun.putString("planduo", addMember.memberDays);
        bun.putString("planPTduo", addMember.ptExpiryDays);
        newFragment.setArguments(bun);
        // Uses the platform fragment manager, which matches the android.app.DialogFragment type
        // used here.
        newFragment.show(addMember.getFragmentManager(), "Date Picker");
    }
}
