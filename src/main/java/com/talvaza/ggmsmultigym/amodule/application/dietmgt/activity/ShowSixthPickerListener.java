/*
 * Click handler that opens the add-diet screen's time picker for the sixth and last slot's time
 * input.
 */
package com.talvaza.ggmsmultigym.amodule.application.dietmgt.activity;

import android.view.View;

class ShowSixthPickerListener implements View.OnClickListener {

    final AddDiet referenceOfObject;

    ShowSixthPickerListener(AddDiet referenceOfObject) {
        this.referenceOfObject = referenceOfObject;
    }

    @Override
    public void onClick(View view6) {
        referenceOfObject.showTimePicker(referenceOfObject.time6Input);
    }
}
