/*
 * Opens the shared date picker dialog from the RenewPlan screen with "duedate" under the
 * "showDialog" key, the same tag the AddMember due-date listener uses, shown through the renewal
 * screen's fragment manager.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;

import com.talvaza.ggmsmultigym.helper.DatePickerFragment;

class RenewPlanDueDateClickListener implements View.OnClickListener {

    final RenewPlan renewPlan;

    RenewPlanDueDateClickListener(final RenewPlan renewPlan ){
        this.renewPlan = renewPlan;
    }

    @Override
    public void onClick(View view) {

        DialogFragment newFragment = new DatePickerFragment();
        Bundle args = new Bundle();
        args.putString("showDialog", "duedate");
        newFragment.setArguments(args);
        newFragment.show(renewPlan.getFragmentManager(), "Date Picker");

    }
}
