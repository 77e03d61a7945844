/*
 * Click handler that opens the add-diet screen's time picker for the second meal slot, passing
 * that slot's time input to showTimePicker.
 */
package com.talvaza.ggmsmultigym.amodule.application.dietmgt.activity;

import android.view.View;

class ShowSecondPickerListener implements View.OnClickListener {

    final AddDiet referenceOfObject;

    ShowSecondPickerListener(
            AddDiet referenceOfObject) {
        this.referenceOfObject = referenceOfObject;
    }

    @Override
    public void onClick(View view2) {
        referenceOfObject.showTimePicker(referenceOfObject.time2Input);
    }
}
