package com.talvaza.ggms.amodule.application.homeslider.activity;

import android.widget.CompoundButton;

/**
 * Mirror of the hide toggle for the show toggle. Checking it selects manage and clears default,
 * unchecking does the reverse, and saveSliderType runs once both checkboxes hold their new state.
 */
class ManageSliderShowToggleListener implements CompoundButton.OnCheckedChangeListener {
    final AManageSlider slider;

    ManageSliderShowToggleListener(AManageSlider slider) {
        this.slider = slider;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            slider.defaultSliderCheckBox.setChecked(false);
            slider.manageSliderCheckBox.setChecked(true);
        } else {
            slider.defaultSliderCheckBox.setChecked(true);
            slider.manageSliderCheckBox.setChecked(false);
        }
        slider.saveSliderType();
    }
}
