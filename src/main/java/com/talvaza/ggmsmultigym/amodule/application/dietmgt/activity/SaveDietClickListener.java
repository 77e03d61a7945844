/*
 * Save-button handler for the add-diet screen, which serves both adding and updating depending on
 * its mode. It copies every input, trimmed, into the screen's string fields, and saveNewDiet and
 * updateDiet work from those fields. Only the diet name is required; when it is empty, a snackbar
 * asks for it and nothing is sent.
 */
package com.talvaza.ggmsmultigym.amodule.application.dietmgt.activity;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import app.resources.StringIds;

class SaveDietClickListener implements View.OnClickListener {

    final AddDiet referenceOfObject;

    SaveDietClickListener(AddDiet referenceOfObject) {
        this.referenceOfObject = referenceOfObject;
    }

    @Override
    public void onClick(View view) {
        // All twenty-one fields are captured before validation, so they hold the latest text even
        // when the save is refused.
        referenceOfObject.dietName = referenceOfObject.dietCategoryInput.getText().toString().trim();
        referenceOfObject.dietTime1 = referenceOfObject.time1Input.getText().toString().trim();
        referenceOfObject.dietQty1 = referenceOfObject.qty1Input.getText().toString().trim();
        referenceOfObject.dietFood1 = referenceOfObject.food1Input.getText().toString().trim();
        referenceOfObject.dietTime2 = referenceOfObject.time2Input.getText().toString().trim();
        referenceOfObject.dietQty2 = referenceOfObject.qty2Input.getText().toString().trim();
        referenceOfObject.dietFood2 = referenceOfObject.food2Input.getText().toString().trim();
        referenceOfObject.dietTime3 = referenceOfObject.time3Input.getText().toString().trim();
        referenceOfObject.dietQty3 = referenceOfObject.qty3Input.getText().toString().trim();
        referenceOfObject.dietFood3 = referenceOfObject.food3Input.getText().toString().trim();
        referenceOfObject.dietTime4 = referenceOfObject.time4Input.getText().toString().trim();
        referenceOfObject.dietQty4 = referenceOfObject.qty4Input.getText().toString().trim();
        referenceOfObject.dietFood4 = referenceOfObject.food4Input.getText().toString().trim();
        referenceOfObject.dietTime5 = referenceOfObject.time5Input.getText().toString().trim();
        referenceOfObject.dietQty5 = referenceOfObject.qty5Input.getText().toString().trim();
        referenceOfObject.dietFood5 = referenceOfObject.food5Input.getText().toString().trim();
        referenceOfObject.dietTime6 = referenceOfObject.time6Input.getText().toString().trim();
        referenceOfObject.dietQty6 = referenceOfObject.qty6Input.getText().toString().trim();
        referenceOfObject.dietFood6 = referenceOfObject.food6Input.getText().toString().trim();
        referenceOfObject.commentsText = referenceOfObject.commentsInput.getText().toString().trim();
        referenceOfObject.prescribedText = referenceOfObject.prescribedInput.getText().toString().trim();

        // The check runs after trimming, so a name of only spaces counts as empty; the time,
        // quantity and food slots may all be blank.
        if (referenceOfObject.dietName.equals("")) {
            Snackbar.make(
                            referenceOfObject.mainLayout,
                            referenceOfObject.getString(StringIds.insert_diet_name),
                            Snackbar.LENGTH_LONG)
                    .show();
        } else {
            // The mode is compared with "add" case-sensitively, and any other value calls
            // updateDiet instead of saveNewDiet.
            if (referenceOfObject.mode.equals("add")) {
                referenceOfObject.saveNewDiet();
            } else {
                referenceOfObject.updateDiet();
            }
        }
    }
}
