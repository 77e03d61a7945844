/*
 * Reacts to the add-on type spinner. It stores the chosen type on the add-on screen and reloads
 * plans for it. It then shows the trainer section for PT, or the details section for any other
 * real type.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;
import android.widget.AdapterView;

class AddOnTypeSelectedListener implements AdapterView.OnItemSelectedListener {
    private final AddOn addOn;

    AddOnTypeSelectedListener(AddOn addOn) {

        this.addOn = addOn;
    }





    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        addOn.typeSelection = addOn.typeOptions.get(i);

        if(addOn.typeSelection.equalsIgnoreCase("Group X")){

            // Stripping non-letters and lower-casing turns "Group X" into "groupx" before the
            // value is stored and passed to loadPlans.
            addOn.typeSelection = addOn.typeSelection.replaceAll("[^A-Za-z]+", "").toLowerCase();
        }


        if (!addOn.typeSelection.equalsIgnoreCase("Select Your Type")) {

           addOn. loadPlans(addOn.typeSelection);

            if (addOn.typeSelection.equalsIgnoreCase("PT")) {
                addOn.trainerLayout.setVisibility(View.VISIBLE);
                addOn.detailsLayout.setVisibility(View.GONE);
            } else {
                addOn.trainerLayout.setVisibility(View.GONE);
                addOn.detailsLayout.setVisibility(View.VISIBLE);
            }
        } else {
           // The placeholder reloads plans with an empty type and leaves section visibility as it
           // was.
           addOn. loadPlans("");
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }




}
