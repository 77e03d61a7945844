/*
 * Checks the OTP typed on appLoginWithOtp against the code saved under user_Otp in the given
 * preferences. On a match it deletes the saved code and opens MainActivity with a slide
 * transition. Otherwise it shows a w_insert snackbar. An empty field is rejected first with
 * otp_i_msg.
 */
package com.talvaza.commerce.window;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.talvaza.commerce.activity.MainActivity;
import com.google.android.material.snackbar.Snackbar;

import com.talvaza.ggms.R;

class OtpSubmitClick implements View.OnClickListener {
    final appLoginWithOtp otp;
    final SharedPreferences preferences;

    OtpSubmitClick(appLoginWithOtp otp,
            SharedPreferences preferences) {
        this.otp = otp;
        this.preferences = preferences;
    }

    @Override
    public void onClick(View view) {
        if (otp.pinHidden.getText().toString().isEmpty()) {
            Snackbar.make(otp.scrollView,
                    otp.getString(R.string.otp_i_msg), Snackbar.LENGTH_SHORT)
                    .show();
        } else {
            // Compares getPinValue, not the field text that was checked for emptiness just above.
            if (otp.getPinValue()
                    .equals(preferences.getString("user_Otp", ""))) {
                SharedPreferences.Editor editor = preferences.edit();
                // Removing user_Otp after a match discards the stored code once it has been used.
                editor.remove("user_Otp");
                editor.apply();
                Intent intent = new Intent(otp.getBaseContext(), MainActivity.class);
                otp.startActivity(intent);
                // The custom slide animation replaces the default one. The OTP activity itself is
                // not finished here.
                otp.overridePendingTransition(R.anim.slide_in_right_1,
                        R.anim.slide_out_left_1);
            } else {
                Snackbar.make(otp.scrollView,
                        otp.getString(R.string.w_insert), Snackbar.LENGTH_SHORT)
                        .show();
            }
        }
    }
}
