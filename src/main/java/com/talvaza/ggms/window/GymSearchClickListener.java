/*
 * Builds Login.gymId from the label prefix plus the trimmed typed id and starts gym verification.
 * If nothing was typed, it shows a snackbar instead.
 */
package com.talvaza.ggms.window;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

class GymSearchClickListener implements View.OnClickListener {
    final Login owner;

    GymSearchClickListener(Login login) {
        owner = login;
    }

    @Override
    public void onClick(View view) {
        String typedId = owner.gymIdInput.getText().toString().trim();
        // gymId is set before the empty check, so an empty entry still leaves gymId equal to the
        // label text alone.
        owner.gymId = owner.gymIdLabel.getText().toString().trim() + typedId;
        if (typedId.equals("")) {
            Snackbar.make(owner.rootLayout, "Enter Gym ID", Snackbar.LENGTH_LONG).show();
        } else {
            owner.verifyGym();
        }
    }
}
