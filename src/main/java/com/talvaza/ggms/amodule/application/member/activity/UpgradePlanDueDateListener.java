/*
 * Opens the shared date picker fragment from the upgrade screen, passing "duedate" under the
 * "showDialog" key so the picker can read it from its arguments.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;

import com.talvaza.ggms.helper.DatePickerFragment;

class UpgradePlanDueDateListener implements View.OnClickListener {

    final UpgradePlan upgradePlan;

    UpgradePlanDueDateListener(UpgradePlan upgradeplan)
    {
        upgradePlan = upgradeplan;
    }

    @Override
    public void onClick(View view)
    {
        DialogFragment dialogfragment = new DatePickerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("showDialog", "duedate");
        dialogfragment.setArguments(bundle);
        // Uses the platform fragment manager, which matches the android.app DialogFragment type.
        dialogfragment.show(upgradePlan.getFragmentManager(), "Date Picker");
    }

}
