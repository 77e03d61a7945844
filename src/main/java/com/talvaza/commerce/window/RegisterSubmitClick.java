package com.talvaza.commerce.window;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;

import com.talvaza.ggms.R;

class RegisterSubmitClick implements View.OnClickListener
{
  final appRegister register;

  RegisterSubmitClick(appRegister paramAppRegister)
  {
    this.register = paramAppRegister;
  }

  @Override
  public void onClick(View paramView)
  {
    appRegister localAppRegister = this.register;
    localAppRegister.name = localAppRegister.nameField.getText().toString().trim();
    localAppRegister = this.register;
    localAppRegister.mobile = localAppRegister.mobileField.getText().toString().trim();
    localAppRegister = this.register;
    localAppRegister.email = localAppRegister.emailField.getText().toString().trim();
    localAppRegister = this.register;
    localAppRegister.password = localAppRegister.passwordField.getText().toString().trim();
    localAppRegister = this.register;
    localAppRegister.confirmPassword = localAppRegister.confirmPasswordField.getText().toString().trim();
    localAppRegister = this.register;
    localAppRegister.referralCode = localAppRegister.referralField.getText().toString().trim();
    if (!this.register.isConnected)
    {
      AlertDialog.Builder localBuilder = new AlertDialog.Builder(this.register);
      localBuilder.setCancelable(false);
      localBuilder.setMessage(R.string.internet_unavailable);
      localBuilder.setPositiveButton(this.register.getString(R.string.ok), new RegisterSubmitDialogListener(this));
      localBuilder.create().show();
      return;
    }
    if (!this.register.name.equals("")) {
        if (!this.register.mobile.equals("")) {
            if (!this.register.email.equals("")) {
                if (!this.register.password.equals("")) {
                    if ((this.register.mobile.length() >= 10) && (this.register.mobile.length() <= 10)) {
                        if (!this.register.email.matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9._-]+\\.[a-z]+")) {
                            localAppRegister = this.register;
                            Snackbar.make(this.register.registerFormLayout, localAppRegister.getString(R.string.eml_i_msg), Snackbar.LENGTH_SHORT).show();
                        } else if (!this.register.password.equals(this.register.confirmPassword)) {
                            localAppRegister = this.register;
                            Snackbar.make(this.register.registerFormLayout, localAppRegister.getString(R.string.p_dmatch), Snackbar.LENGTH_SHORT).show();
                        } else {
                            this.register.submitRegistration();
                        }
                    } else {
                        localAppRegister = this.register;
                        Snackbar.make(this.register.registerFormLayout, localAppRegister.getString(R.string.mb_i_msg), Snackbar.LENGTH_SHORT).show();
                    }
                } else {
                    localAppRegister = this.register;
                    Snackbar.make(this.register.registerFormLayout, localAppRegister.getString(R.string.f_all), Snackbar.LENGTH_SHORT).show();
                }
            } else {
                localAppRegister = this.register;
                Snackbar.make(this.register.registerFormLayout, localAppRegister.getString(R.string.f_all), Snackbar.LENGTH_SHORT).show();
            }
        } else {
            localAppRegister = this.register;
            Snackbar.make(this.register.registerFormLayout, localAppRegister.getString(R.string.f_all), Snackbar.LENGTH_SHORT).show();
        }
    } else {
        localAppRegister = this.register;
        Snackbar.make(this.register.registerFormLayout, localAppRegister.getString(R.string.f_all), Snackbar.LENGTH_SHORT).show();
    }
    }
}
