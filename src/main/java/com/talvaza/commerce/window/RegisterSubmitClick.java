/*
 * Checks and submits the registration form. It copies the trimmed field values onto appRegister
 * and stops at an offline alert if there is no connection. It then checks required fields, mobile
 * length, email format and password confirmation in that order, showing one snackbar for the first
 * failure or calling submitRegistration.
 */
package com.talvaza.commerce.window;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;

import com.talvaza.ggms.R;

class RegisterSubmitClick implements View.OnClickListener
{
  final appRegister register;

  RegisterSubmitClick(appRegister register)
  {
    this.register = register;
  }

  @Override
  public void onClick(View view)
  {
    this.register.name = this.register.nameField.getText().toString().trim();
    this.register.mobile = this.register.mobileField.getText().toString().trim();
    this.register.email = this.register.emailField.getText().toString().trim();
    this.register.password = this.register.passwordField.getText().toString().trim();
    this.register.confirmPassword = this.register.confirmPasswordField.getText().toString().trim();
    this.register.referralCode = this.register.referralField.getText().toString().trim();
    // Reads the activity's current isConnected flag; this click does not check connectivity again.
    if (!this.register.isConnected)
    {
      AlertDialog.Builder builder = new AlertDialog.Builder(this.register);
      builder.setCancelable(false);
      builder.setMessage(R.string.internet_unavailable);
      builder.setPositiveButton(this.register.getString(R.string.ok), new RegisterSubmitDialogListener(this));
      builder.create().show();
      return;
    }
    // Name, mobile, email and password are required, and each missing one gives the same f_all
    // message. The referral code may be empty, and the confirm password is only compared later.
    if (!this.register.name.equals("")) {
        if (!this.register.mobile.equals("")) {
            if (!this.register.email.equals("")) {
                if (!this.register.password.equals("")) {
                    // Both bounds are 10, so the mobile must be exactly 10 characters. Lengths of
                    // 9 or 11 give mb_i_msg.
                    if ((this.register.mobile.length() >= 10) && (this.register.mobile.length() <= 10)) {
                        if (!this.register.email.matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9._-]+\\.[a-z]+")) {
                            Snackbar.make(this.register.registerFormLayout, this.register.getString(R.string.eml_i_msg), Snackbar.LENGTH_SHORT).show();
                        } else if (!this.register.password.equals(this.register.confirmPassword)) {
                            Snackbar.make(this.register.registerFormLayout, this.register.getString(R.string.p_dmatch), Snackbar.LENGTH_SHORT).show();
                        } else {
                            this.register.submitRegistration();
                        }
                    } else {
                        Snackbar.make(this.register.registerFormLayout, this.register.getString(R.string.mb_i_msg), Snackbar.LENGTH_SHORT).show();
                    }
                } else {
                    Snackbar.make(this.register.registerFormLayout, this.register.getString(R.string.f_all), Snackbar.LENGTH_SHORT).show();
                }
            } else {
                Snackbar.make(this.register.registerFormLayout, this.register.getString(R.string.f_all), Snackbar.LENGTH_SHORT).show();
            }
        } else {
            Snackbar.make(this.register.registerFormLayout, this.register.getString(R.string.f_all), Snackbar.LENGTH_SHORT).show();
        }
    } else {
        Snackbar.make(this.register.registerFormLayout, this.register.getString(R.string.f_all), Snackbar.LENGTH_SHORT).show();
    }
    }
}
