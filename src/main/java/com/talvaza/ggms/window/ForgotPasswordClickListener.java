/*
 * Opens the forgot-password screen only when a gym has been verified, shown by a non-empty
 * userBaseUrl in appSession, and the gym ID field is not blank; otherwise shows a short toast.
 */
package com.talvaza.ggms.window;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class ForgotPasswordClickListener implements View.OnClickListener {

    final Login login;

    ForgotPasswordClickListener(Login login) {
        this.login = login;
    }

    @Override

    public void onClick(View v) {
        if (!login.getSharedPreferences("appSession", Context.MODE_PRIVATE).getString("userBaseUrl", "").equals("") && !login.gymIdInput.getText().toString().trim().equals("")) {
            Activity activity = login;
            activity.startActivity(new Intent(activity, (Class<?>) ForgotPwd.class));
            // Returning here keeps the toast below for the failing case only.
            return;
        }

        Toast.makeText(login, "Please verify your Gym Id", Toast.LENGTH_SHORT).show();
    }
}
