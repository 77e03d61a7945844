/*
 * Builds a fresh date picker on each tap and shows it through the framework fragment manager,
 * which the android.app.DialogFragment type requires. The only argument passed is "trainerDob"
 * under the key "showDialog".
 */
package com.talvaza.ggms.amodule.application.trainer.activity;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;

import com.talvaza.ggms.helper.DatePickerFragment;

/**
 * Opens the date picker for the trainer's date of birth.
 */
class TrainerDobClickListener implements View.OnClickListener {
    final AddTrainer trainer;

    TrainerDobClickListener(AddTrainer trainer){
        this.trainer = trainer;
    }
    @Override
    public void onClick(View v) {
        DialogFragment datepicker = new DatePickerFragment();
        Bundle dateVal = new Bundle();
        dateVal.putString("showDialog", "trainerDob");
        datepicker.setArguments(dateVal);
        datepicker.show(trainer.getFragmentManager(), "Date Picker");
    }
}
