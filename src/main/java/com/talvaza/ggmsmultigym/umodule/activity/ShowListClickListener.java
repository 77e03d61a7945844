/*
 * Mirror of the other flash button listener: it hides the flash-off button, shows the flash-on one
 * and toggles the flash on the attendance screen.
 */
package com.talvaza.ggmsmultigym.umodule.activity;

import android.view.View;

class ShowListClickListener implements View.OnClickListener {
    final MarkAttandance attendance;

    ShowListClickListener(MarkAttandance attendance) {
        this.attendance = attendance;
    }

    @Override
    public void onClick(View v) {
        attendance.flashOffButton.setVisibility(View.GONE);
        attendance.flashOnButton.setVisibility(View.VISIBLE);
        attendance.toggleFlash();
    }
}
