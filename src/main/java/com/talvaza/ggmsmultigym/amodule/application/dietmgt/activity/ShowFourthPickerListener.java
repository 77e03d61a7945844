/*
 * Click handler that sends the fourth slot's time input to the add-diet screen's showTimePicker,
 * so the chosen time fills that field.
 */
package com.talvaza.ggmsmultigym.amodule.application.dietmgt.activity;

import android.view.View;

class ShowFourthPickerListener implements View.OnClickListener {

    final AddDiet referenceOfObject;

    ShowFourthPickerListener(
            AddDiet referenceOfObject) {
        this.referenceOfObject = referenceOfObject;
    }

    @Override
    public void onClick(View view4) {
        referenceOfObject.showTimePicker(referenceOfObject.time4Input);
    }
}
