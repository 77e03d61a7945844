/*
 * Submit handler for the assign-diet bottom sheet. It blocks saving while either spinner still
 * shows its placeholder and shows an error message instead. Otherwise it saves with the record id
 * and org id captured when the sheet opened.
 */
package com.talvaza.ggmsmultigym.amodule.application.dietmgt.activity;

import android.view.View;

import app.resources.StringIds;
import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;

class SubmitAssignDietListener implements View.OnClickListener {
    final AssignDiet assignDiet;
    final String editId;
    final String editOrgId;

    SubmitAssignDietListener(AssignDiet assignDiet, String editId, String editOrgId) {
        this.assignDiet = assignDiet;
        this.editId = editId;
        this.editOrgId = editOrgId;
    }

    @Override
    public void onClick(View v) {
        // The comparisons ignore case against the placeholder texts, and memberName must already
        // be set by the member spinner, or this throws.
        if (assignDiet.memberName.equalsIgnoreCase("Select Member"))
            AddMember.showMessage(assignDiet, (assignDiet.getString(StringIds.member_name)), "e");
        else if (assignDiet.selectedCategory.equalsIgnoreCase("Select Diet Category"))
            AddMember.showMessage(assignDiet, (assignDiet.getString(StringIds.insert_diet_name)), "e");
        else assignDiet.saveAssignDiet(editId, editOrgId);
    }
}
