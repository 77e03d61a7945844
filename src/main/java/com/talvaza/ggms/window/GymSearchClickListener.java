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
        owner.gymId = owner.gymIdLabel.getText().toString().trim() + owner.gymIdInput.getText().toString().trim();
        if (owner.gymIdInput.getText().toString().trim().equals("")) {
            Snackbar.make(owner.rootLayout, "Enter Gym ID", 0).show();
        } else {
            owner.verifyGym();
        }
    }
}
