/*
 * Opens a DatePickerFragment for AddMember's cheque date when the view is clicked, tagging the
 * request with showDialog "chqdate" so the picker can tell which field it serves.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;

import com.talvaza.ggmsmultigym.helper.DatePickerFragment;

    class AddMemberChequeDateClickListener implements View.OnClickListener {
        final AddMember addMember;

        AddMemberChequeDateClickListener(AddMember addMember) {
            this.addMember = addMember;
        }

        public void onClick(View view) {
            DialogFragment newInstance = new DatePickerFragment();
            Bundle bundle = new Bundle();
            bundle.putString("showDialog", "chqdate");
            newInstance.setArguments(bundle);
            // Shown through the activity's framework FragmentManager, which matches the
            // android.app.DialogFragment type used here.
            newInstance.show(this.addMember.getFragmentManager(), "Date Picker");
        }
    }
