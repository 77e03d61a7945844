/*
 * Opens a DatePickerFragment on UpgradePlan's fragment manager for the due date, tagged with
 * showDialog "duedate"; unlike the start-day picker, it passes no plan data.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;

import com.talvaza.ggmsmultigym.helper.DatePickerFragment;

    class UpgradePlanDueDateClickListener implements View.OnClickListener {
        final UpgradePlan upgradePlan;

        UpgradePlanDueDateClickListener(UpgradePlan upgradePlan) {
            this.upgradePlan = upgradePlan;
        }

        public void onClick(View view) {
            DialogFragment newInstance = new DatePickerFragment();
            Bundle bundle = new Bundle();
            bundle.putString("showDialog", "duedate");
            newInstance.setArguments(bundle);
            newInstance.show(this.upgradePlan.getFragmentManager(), "Date Picker");
        }
    }
