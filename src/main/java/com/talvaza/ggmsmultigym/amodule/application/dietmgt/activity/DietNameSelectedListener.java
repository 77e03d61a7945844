/*
 * On selection, copies the category name into selectedCategory and the matching id from dietNames
 * into selectedMember; position 0 yields the placeholder text and an empty id.
 */
package com.talvaza.ggmsmultigym.amodule.application.dietmgt.activity;

import android.view.View;
import android.widget.AdapterView;

class DietNameSelectedListener implements AdapterView.OnItemSelectedListener {
    final AssignDiet assignDiet;

    DietNameSelectedListener(AssignDiet assignDiet) {
        this.assignDiet = assignDiet;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long rowId) {
        assignDiet.selectedCategory = assignDiet.dietCategoryNames.get(pos);
        assignDiet.selectedMember = assignDiet.dietNames.get(pos);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
