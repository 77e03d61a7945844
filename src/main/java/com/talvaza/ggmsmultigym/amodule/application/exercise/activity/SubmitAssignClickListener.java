/*
 * Checks the bottom sheet before submitting. The member choice is tested first, then the category.
 * submitAssignment runs with the captured id and org only when neither still shows its placeholder
 * text.
 */
package com.talvaza.ggmsmultigym.amodule.application.exercise.activity;

import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class SubmitAssignClickListener implements View.OnClickListener {
    final AssignExcersice activity;
    final String editId;
    final String orgId;

    SubmitAssignClickListener(AssignExcersice excersice, String id, String org) {
        activity = excersice;
        editId = id;
        orgId = org;
    }

    @Override
    public void onClick(View view) {
        // Because of the check order, a sheet with both choices unset reports only the missing
        // member.
        if (activity.selectedMemberName.equalsIgnoreCase("Select Member")) {
            AddMember.showMessage(activity, "Select Member Name", "e");
        } else if (activity.selectedCategoryName.equalsIgnoreCase("Select Exercise Category")) {
            AddMember.showMessage(activity, "Select Exercise Category", "e");
        } else {
            activity.submitAssignment(editId, orgId);
        }
    }
}
