/*
 * Validates the trainer form on submit and, if it passes, sends it in the activity's current mode.
 */
package com.talvaza.ggms.amodule.application.trainer.activity;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

class TrainerSubmitClickListener  implements View.OnClickListener{
    final AddTrainer trainer;

    TrainerSubmitClickListener(AddTrainer trainer){
        this.trainer = trainer;
    }

    @Override
    public void onClick(View v) {
        // Values are trimmed and written into AddTrainer's fields, which addTrainer and
        // updateTrainer read when building the query.
        trainer.trainerName = trainer.nameEdit.getText().toString().trim();
        trainer.trainerAddress = trainer.addressEdit.getText().toString().trim();
        trainer.dob = trainer.dobView.getText().toString().trim();
        trainer.cellPhone = trainer.cellPhoneEdit.getText().toString().trim();
        trainer.homePhone = trainer.homePhoneEdit.getText().toString().trim();
        trainer.gmail = trainer.emailEdit.getText().toString().trim();
        trainer.experience = trainer.experienceEdit.getText().toString().trim();
        trainer.description = trainer.descriptionEdit.getText().toString().trim();
        // With neither button checked, gender keeps its earlier value, which is "" until one has
        // been chosen.
        if(trainer.maleButton.isChecked()){
           trainer.gender="male";
        }else if(trainer.femaleButton.isChecked()){
           trainer.gender="female";
        }

        // The checks run in order and only the first failure is shown. For example, a name of "
        // " trims to "" and triggers the name message.
        if (trainer.trainerName.equalsIgnoreCase("")) {
            Snackbar.make(trainer.rootLayout, "Please enter trainer name", Snackbar.LENGTH_LONG).show();
        }else if(trainer.cellPhone.equals("")) {
            Snackbar.make(trainer.rootLayout, "Enter trainer cell phone", Snackbar.LENGTH_LONG).show();
        }
        else if(trainer.gender.equals("")) {
            Snackbar.make(trainer.rootLayout, "Please select gender", Snackbar.LENGTH_LONG).show();
        }
        else {
            // Any mode other than "add" sends an update.
            if (trainer.mode.equals("add")) {
                trainer.addTrainer();
            } else {
                trainer.updateTrainer();
            }
        }
    }
}
