/*
 * Reacts to a pick in the AddOn type spinner by storing the name in AddOn.selectedType and loading
 * plans for it. PT shows the trainer section and hides the details section, any other real type
 * does the reverse, and the placeholder loads plans with an empty type.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;
import android.widget.AdapterView;

class AddOnTypeSelectListener implements AdapterView.OnItemSelectedListener {
    final AddOn addOn;

    AddOnTypeSelectListener(AddOn addOn) {
        this.addOn = addOn;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        addOn.selectedType = addOn.typeNames.get(position);

        // "Group X", in any case, is cut to letters and lowercased, so "Group X" becomes "groupx",
        // the value both stored and passed to loadPlans.
        if (addOn.selectedType.equalsIgnoreCase("Group X")) {
            addOn.selectedType = addOn.selectedType.replaceAll("[^A-Za-z]+", "").toLowerCase();
        }

        if (!addOn.selectedType.equalsIgnoreCase("Select Your Type")) {
            addOn.loadPlans(addOn.selectedType);

            if (addOn.selectedType.equalsIgnoreCase("PT")) {
                addOn.trainerLayout.setVisibility(View.VISIBLE);
                addOn.detailsLayout.setVisibility(View.GONE);
            } else {
                addOn.trainerLayout.setVisibility(View.GONE);
                addOn.detailsLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // The placeholder leaves both sections' visibility as it was.
            addOn.loadPlans("");
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
