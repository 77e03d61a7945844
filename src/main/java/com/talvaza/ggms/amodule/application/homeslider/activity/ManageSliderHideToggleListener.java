/*
 * Keeps the two slider-type checkboxes mutually exclusive from the default toggle. Checking it
 * selects default and clears manage, unchecking does the reverse, and saveSliderType then runs
 * once.
 */
package com.talvaza.ggms.amodule.application.homeslider.activity;

import android.widget.CompoundButton;

class ManageSliderHideToggleListener implements CompoundButton.OnCheckedChangeListener {
    final AManageSlider slider;

    ManageSliderHideToggleListener(AManageSlider slider) {
        this.slider = slider;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            slider.defaultSliderCheckBox.setChecked(true);
            slider.manageSliderCheckBox.setChecked(false);
        } else {
            slider.defaultSliderCheckBox.setChecked(false);
            slider.manageSliderCheckBox.setChecked(true);
        }

        // Saving only after both checkboxes are set means the saved type sees the final pair.
        slider.saveSliderType();
    }
}
