/*
 * Handles the login tap on appRegister. It runs PopupMenuHelper on the tapped view with the
 * primary colour, and then RegisterLoginNavigator opens appLogin. No connectivity check is made.
 */
package com.talvaza.commerce.window;

import android.view.View;

import com.talvaza.commerce.other.PopupMenuHelper;

import app.resources.ColorResources;

class RegisterLoginClick implements View.OnClickListener
{
  final appRegister register;

  RegisterLoginClick(appRegister register)
  {
    this.register = register;
  }

  @Override
  public void onClick(View view)
  {
    PopupMenuHelper.PopupMenuBuilder popupMenuBuilder = PopupMenuHelper.create(this.register, view);
    popupMenuBuilder.setColor(ColorResources.colorPrimary);
    popupMenuBuilder.start(new RegisterLoginNavigator(this));
  }
}
