/*
 * Opens the add-measurement screen when the button is clicked, but only if the activity's
 * permission string grants that right; otherwise it shows a short permission-required toast.
 */
package com.talvaza.ggms.amodule.application.measurement.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.talvaza.ggms.R;

class AddButtonClickListener implements View.OnClickListener {
    final ManageMeasurement activity;


    AddButtonClickListener(ManageMeasurement manageMeasurement) {
        this.activity = manageMeasurement;
    }

    @Override
    public void onClick(View v) {
        // check whether user have rights to add measurements or not
        if (activity.userPermission.contains(",add_measur,")) {
            // The search text has commas on both sides, so the permission string must wrap this
            // entry in commas to match.
            Intent intent = new Intent(activity.getBaseContext(), AddMeasurement.class);
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity.getBaseContext(), activity.getString(R.string.perm_req), Toast.LENGTH_SHORT).show();
        }
    }
}
