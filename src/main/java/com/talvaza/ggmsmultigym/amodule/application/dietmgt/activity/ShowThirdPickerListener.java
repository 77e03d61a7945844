/*
 * Click handler that opens the add-diet screen's time picker for the third meal slot, passing that
 * slot's time input to showTimePicker.
 */
package com.talvaza.ggmsmultigym.amodule.application.dietmgt.activity;

import android.view.View;

class ShowThirdPickerListener implements View.OnClickListener {

    final AddDiet referenceOfObject;

    ShowThirdPickerListener(
            AddDiet referenceOfObject) {
        this.referenceOfObject = referenceOfObject;
    }

    @Override
    public void onClick(View view3) {
        referenceOfObject.showTimePicker(referenceOfObject.time3Input);
    }
}
