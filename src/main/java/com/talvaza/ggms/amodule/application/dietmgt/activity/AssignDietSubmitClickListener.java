/*
 * Checks the activity's member and category selections, then saves the assignment identified by
 * the string given at construction.
 */
package com.talvaza.ggms.amodule.application.dietmgt.activity;

import android.view.View;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class AssignDietSubmitClickListener implements View.OnClickListener {
    final AssignDiet diet;
    final String value;

    AssignDietSubmitClickListener(AssignDiet assignDiet, String str) {
        diet = assignDiet;
        value = str;
    }

    @Override
    public void onClick(View v) {
        // The checks run in order, member first, so when neither is chosen only the member message
        // shows. Placeholder matching ignores case.
        if (diet.selectedMemberName.equalsIgnoreCase("Select Member")) {
            AddMember.showMessage(diet, "Select Member Name", "e");
        } else if (diet.selectedCategory.equalsIgnoreCase("Select Diet Category")) {
            AddMember.showMessage(diet, "Select Diet Category", "e");
        } else {
            diet.saveAssignment(value);
        }
    }
}
