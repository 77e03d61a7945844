/*
 * Reacts to a plan choice in the spinner by copying that row's name, id, amount and duration into
 * the screen's selected-plan fields. The duration row shows only when a duration exists, and
 * submit is enabled only for a real plan. Unless a one-shot skip flag is set, plans are then
 * reloaded for a non-empty search text.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;
import android.widget.AdapterView;

class AddMemberPlanSelectedListener implements AdapterView.OnItemSelectedListener {

    final AddMember addMember;

    AddMemberPlanSelectedListener(AddMember addmember)
    {
        addMember = addmember;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterview, View view, int i, long l)
    {
        addMember.selectedPlanName = addMember.planNames.get(i);
        addMember.selectedPlanId = addMember.planIds.get(i);
        addMember.selectedPlanAmount = addMember.planAmounts.get(i);
        addMember.selectedPlanDuration = addMember.planDurations.get(i);
        String days = addMember.planDays.get(i);
        addMember.durationText.setText(days);
        if(!addMember.selectedPlanDuration.equals(""))
        {
            // 0 is View.VISIBLE and 8 below is View.GONE, so an empty duration hides the row.
            addMember.durationLayout.setVisibility(0);
        } else
        {
            addMember.durationLayout.setVisibility(8);
        }
        if(addMember.selectedPlanName.equalsIgnoreCase("Select Plan"))
        {
            addMember.submitButton.setEnabled(false);
        } else
        {
            addMember.submitButton.setEnabled(true);
        }
        // When this string flag is "true", it is reset to "false" and the reload below is skipped
        // this one time.
        if(addMember.skipSelection.equals("true"))
        {
            addMember.skipSelection = "false";
            return;
        }
        if(!addMember.searchInput.getText().toString().trim().equals(""))
        {
            addMember.loadMemberPlans(addMember.searchInput.getText().toString().trim());
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterview)
    {
    }
}
