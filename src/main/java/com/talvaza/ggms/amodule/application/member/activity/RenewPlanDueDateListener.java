/*
 * Opens the shared date picker fragment from the renew screen, passing "duedate" under the
 * "showDialog" key so the picker can read it from its arguments.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;

import com.talvaza.ggms.helper.DatePickerFragment;

class RenewPlanDueDateListener implements View.OnClickListener {

    final RenewPlan renewPlan;

    RenewPlanDueDateListener(RenewPlan renewplan)
    {
        renewPlan = renewplan;
    }

    @Override
    public void onClick(View view)
    {
        DialogFragment dialogfragment = new DatePickerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("showDialog", "duedate");
        dialogfragment.setArguments(bundle);
        // Uses the platform fragment manager, matching the android.app DialogFragment type above.
        dialogfragment.show(renewPlan.getFragmentManager(), "Date Picker");
    }

}
