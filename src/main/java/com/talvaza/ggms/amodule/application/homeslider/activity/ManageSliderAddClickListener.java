/*
 * Opens the add-slider screen from the manage screen only when the user's permission list holds
 * add_slider; otherwise it shows a short permission-required toast.
 */
package com.talvaza.ggms.amodule.application.homeslider.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.talvaza.ggms.R;

class ManageSliderAddClickListener implements View.OnClickListener {
    final AManageSlider slider;

    ManageSliderAddClickListener(AManageSlider slider) {
        this.slider = slider;
    }

    @Override
    public void onClick(View v) {
        // The commas make this a whole-entry match: ",view_slider,add_slider," matches, but
        // "add_slider" with no commas around it does not.
        if (slider.userPermission.contains(",add_slider,")) {
            Intent intent = new Intent(slider, AAddSlider.class);
            slider.startActivity(intent);
        } else {
            Toast.makeText(slider, slider.getString(R.string.perm_req), Toast.LENGTH_SHORT).show();
        }
    }
}
