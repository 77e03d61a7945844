/*
 * Opens the shared DatePickerFragment over an AddOn activity and passes a "showDialog" argument
 * that tells the fragment which date field it is filling.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;

import com.talvaza.ggmsmultigym.helper.DatePickerFragment;

class BillDatePickerClickListener implements View.OnClickListener {
    final AddOn addOn;
    BillDatePickerClickListener(AddOn activityFunc){
        addOn=activityFunc;
    }
    //region bilDate


    @Override
    public void onClick(View view) {
        //calling date picker dialog, value billdate identifies the date field
        DialogFragment datePickerFragment = new DatePickerFragment();
        // The field key travels in the arguments Bundle, so the fragment can read it when it is
        // created.
        Bundle args = new Bundle();
        args.putString("showDialog", "billdate");
        datePickerFragment.setArguments(args);
        // The platform getFragmentManager is used because DatePickerFragment is an
        // android.app.DialogFragment, not a support-library fragment.
        datePickerFragment.show(addOn.getFragmentManager(), "Date Picker");
    }
    //endregion
}
