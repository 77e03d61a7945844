/*
 * Mirror of the hide toggle: checked selects chkDefault and clears chkManage, unchecked does the
 * reverse, and the choice is saved after each change.
 */
package com.talvaza.ggmsmultigym.amodule.application.homeslider.activity;

import android.widget.CompoundButton;

class ShowSliderToggleListener implements CompoundButton.OnCheckedChangeListener {

     final AManageSlider activity;

     ShowSliderToggleListener(AManageSlider aManageSlider) {
        activity = aManageSlider;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView,
                                 boolean isChecked) {
        if(isChecked){
            activity.chkManage.setChecked(false);
            activity.chkDefault.setChecked(true);}else{
            activity.chkManage.setChecked(true);

            activity.chkDefault.setChecked(false);
        }
        // Called after both boxes are updated, so the saved type matches what the boxes show.
        activity.saveSliderType();

    }

}
