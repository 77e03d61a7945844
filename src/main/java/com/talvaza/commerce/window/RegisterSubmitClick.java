package com.talvaza.commerce.window;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;

import app.base.res.StringRes;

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
    localAppRegister.email = localAppRegister.emailInput.getText().toString().trim();
    localAppRegister = this.register;
    localAppRegister.password = localAppRegister.passwordField.getText().toString().trim();
    localAppRegister = this.register;
    localAppRegister.confirmPassword = localAppRegister.confirmPasswordField.getText().toString().trim();
    localAppRegister = this.register;
    localAppRegister.address = localAppRegister.addressField.getText().toString().trim();
    if (!this.register.isConnected)
    {
      AlertDialog.Builder localBuilder = new AlertDialog.Builder(this.register);
      localBuilder.a(false);
      localBuilder.a(StringRes.internet_unavailable);
      localBuilder.b(this.register.getString(StringRes.ok), new RegisterSubmitDialogListener(this));
      localBuilder.a().show();
      return;
    }
    if (!this.register.name.equals("")) {
        if (!this.register.mobile.equals("")) {
            if (!this.register.email.equals("")) {
                if (!this.register.password.equals("")) {
                    if ((this.register.mobile.length() >= 10) && (this.register.mobile.length() <= 10)) {
                        if (!this.register.email.matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9._-]+.[a-z]+")) {
                            localAppRegister = this.register;
                            Snackbar.make(this.register.registerFormLayout, localAppRegister.getString(StringRes.eml_i_msg), -1).m();
                        } else if (!this.register.password.equals(this.register.confirmPassword)) {
                            localAppRegister = this.register;
                            Snackbar.make(this.register.registerFormLayout, localAppRegister.getString(StringRes.p_dmatch), -1).m();
                        } else {
                            this.register.submitRegistration();
                        }
                    } else {
                        localAppRegister = this.register;
                        Snackbar.make(this.register.registerFormLayout, localAppRegister.getString(StringRes.mb_i_msg), -1).m();
                    }
                } else {
                    localAppRegister = this.register;
                    Snackbar.make(this.register.registerFormLayout, localAppRegister.getString(StringRes.f_all), -1).m();
                }
            } else {
                localAppRegister = this.register;
                Snackbar.make(this.register.registerFormLayout, localAppRegister.getString(StringRes.f_all), -1).m();
            }
        } else {
            localAppRegister = this.register;
            Snackbar.make(this.register.registerFormLayout, localAppRegister.getString(StringRes.f_all), -1).m();
        }
    } else {
        localAppRegister = this.register;
        Snackbar.make(this.register.registerFormLayout, localAppRegister.getString(StringRes.f_all), -1).m();
    }
    }
}
