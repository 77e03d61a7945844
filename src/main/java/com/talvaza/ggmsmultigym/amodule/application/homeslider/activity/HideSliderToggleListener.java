/*
 * Keeps the two slider-type check boxes on the slider screen mutually exclusive when the toggle
 * changes, then saves the choice; checked selects chkManage, unchecked selects chkDefault.
 */
package com.talvaza.ggmsmultigym.amodule.application.homeslider.activity;

import android.widget.CompoundButton;

class HideSliderToggleListener implements CompoundButton.OnCheckedChangeListener {

     final AManageSlider activity;

     HideSliderToggleListener(AManageSlider aManageSlider) {
    activity = aManageSlider;
}

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(isChecked){
            activity.chkManage.setChecked(true);
            activity.chkDefault.setChecked(false);}else{
            activity.chkManage.setChecked(false);

            activity.chkDefault.setChecked(true);
        }
        // Runs only after both boxes are set, so the save sees the new pair.
        activity.saveSliderType();
    }

}
