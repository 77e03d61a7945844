/*
 * Keeps AddOn's trainerId and trainerLabel in step with the trainer spinner, reading both from
 * index-aligned lists; when nothing is selected, the previous values stay.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;
import android.widget.AdapterView;

class TrainerSelectedListener implements AdapterView.OnItemSelectedListener {

    final AddOn outer;
    TrainerSelectedListener(AddOn addOn) {
        outer = addOn;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        outer.trainerId = outer.trainerIds.get(i);
        outer.trainerLabel = outer.trainerNames.get(i);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
