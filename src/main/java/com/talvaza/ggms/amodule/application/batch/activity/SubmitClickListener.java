/*
 * Submit handler for the AddBatch form. It copies the trimmed name and limit into the activity and
 * writes both pickers as zero-padded 24-hour "HH:mm" text into fromTime and toTime. It then
 * validates the fields and sends the request.
 */
package com.talvaza.ggms.amodule.application.batch.activity;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

class SubmitClickListener implements View.OnClickListener {
    final AddBatch batch;

    SubmitClickListener(AddBatch batch) {
        this.batch = batch;
    }

    @Override
    public void onClick(View v) {
        batch.batchName = batch.batchNameInput.getText().toString().trim();
        batch.batchLimit = batch.batchLimitInput.getText().toString().trim();

        String fromHr, fromMin, toHr, toMin;
        // Values below 10 get a leading zero, so hour 7 and minute 5 become "07:05", while 18 and
        // 30 become "18:30". This matches the "HH:mm" format that fillForm parses.
        if (batch.openTimePicker.getHour() < 10) {
            fromHr = "0" + batch.openTimePicker.getHour();
        } else {
            fromHr = batch.openTimePicker.getHour() + "";
        }
        if (batch.openTimePicker.getMinute() < 10) {
            fromMin = "0" + batch.openTimePicker.getMinute();
        } else {
            fromMin = batch.openTimePicker.getMinute() + "";
        }

        if (batch.closeTimePicker.getHour() < 10) {
            toHr = "0" + batch.closeTimePicker.getHour();
        } else {
            toHr = batch.closeTimePicker.getHour() + "";
        }

        if (batch.closeTimePicker.getMinute() < 10) {
            toMin = "0" + batch.closeTimePicker.getMinute();
        } else {
            toMin = batch.closeTimePicker.getMinute() + "";
        }

        batch.fromTime = fromHr + ":" + fromMin;
        batch.toTime = toHr + ":" + toMin;
        batch.batchName = batch.batchNameInput.getText().toString().trim();
        // Checks run in order. An empty name stops first, then an empty limit, which also moves
        // focus to the limit field. Only mode "add" calls addBatch; any other mode, including the
        // empty default, calls updateBatch.
        if (batch.batchName.equals("")) {
            Snackbar.make(batch.mainLayout, "Please insert batch name", Snackbar.LENGTH_LONG).show();
        } else if (batch.batchLimit.equals("")) {
            Snackbar.make(batch.mainLayout, "Please insert batch limit", Snackbar.LENGTH_LONG).show();
            batch.batchLimitInput.setCursorVisible(true);
            batch.batchLimitInput.requestFocus();
        } else if (batch.mode.equals("add")) {
            batch.addBatch();
        } else {
            batch.updateBatch();
        }
    }
}
