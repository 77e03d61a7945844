/*
 * Click handler that opens the add-diet screen's time picker for the first meal slot's time input,
 * one fixed slot per class.
 */
package com.talvaza.ggmsmultigym.amodule.application.dietmgt.activity;

import android.view.View;

class ShowFirstPickerListener implements View.OnClickListener {

    final AddDiet referenceOfObject;

    ShowFirstPickerListener(
            AddDiet referenceOfObject) {
        this.referenceOfObject = referenceOfObject;
    }

    @Override
    public void onClick(View view1) {
        referenceOfObject.showTimePicker(referenceOfObject.time1Input);
    }
}
