/*
 * Handles the add-measurement button on the manage screen. It checks the user's permission string
 * first, then whether a single gym is chosen. Only when both checks pass does it open the
 * AddMeasurement screen; otherwise it shows a short toast.
 */
package com.talvaza.ggmsmultigym.amodule.application.measurement.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.resources.StringIds;

/**
 * Opens the AddMeasurement Activity or shows a gym/permission error toast.
 */
class AddMeasurementButtonListener implements View.OnClickListener {

    final ManageMeasurement activity;

    AddMeasurementButtonListener(ManageMeasurement a) { activity = a; }

    @Override
    public void onClick(View v) {
        // The token is wrapped in commas, so only a whole comma-separated entry matches, not a
        // longer name that merely contains it.
        if (activity.userPermission.contains(",add_measur,")) {
            if (activity.orgId.contains("all")) {
                Toast.makeText(activity.getBaseContext(),
                    activity.getString(StringIds.please_select_a_gym), Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent(activity.getBaseContext(), AddMeasurement.class);
                activity.startActivity(intent);
            }
        } else {
            Toast.makeText(activity.getBaseContext(),
                activity.getString(StringIds.perm_req), Toast.LENGTH_SHORT).show();
        }
    }
}
