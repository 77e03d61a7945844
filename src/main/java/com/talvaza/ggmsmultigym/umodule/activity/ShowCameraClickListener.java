/*
 * Swaps the flash buttons, hiding the flash-on button and showing the flash-off one, then asks the
 * attendance screen to toggle the flash.
 */
package com.talvaza.ggmsmultigym.umodule.activity;

import android.view.View;

class ShowCameraClickListener implements View.OnClickListener {
    final MarkAttandance attendance;

    ShowCameraClickListener(MarkAttandance attendance) {
        this.attendance = attendance;
    }

    @Override
    public void onClick(View v) {
        attendance.flashOnButton.setVisibility(View.GONE);
        attendance.flashOffButton.setVisibility(View.VISIBLE);
        attendance.toggleFlash();
    }
}
