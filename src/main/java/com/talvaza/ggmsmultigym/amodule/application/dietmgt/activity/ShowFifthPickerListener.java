/*
 * Click handler that opens the add-diet screen's time picker for the fifth slot's time input; each
 * of the six slots has its own such class.
 */
package com.talvaza.ggmsmultigym.amodule.application.dietmgt.activity;

import android.view.View;

class ShowFifthPickerListener implements View.OnClickListener {

    final AddDiet referenceOfObject;

    ShowFifthPickerListener(
            AddDiet referenceOfObject) {
        this.referenceOfObject = referenceOfObject;
    }

    @Override
    public void onClick(View view5) {
        referenceOfObject.showTimePicker(referenceOfObject.time5Input);
    }
}
