package com.talvaza.commerce.window;

import android.view.View;

import com.talvaza.commerce.other.PopupMenuHelper;

import app.resources.ColorResources;

class RegisterLoginClick implements View.OnClickListener
{
  final appRegister register;

  RegisterLoginClick(appRegister paramAppRegister)
  {
    this.register = paramAppRegister;
  }

  @Override
  public void onClick(View paramView)
  {
    PopupMenuHelper.PopupMenuBuilder localPopupMenuBuilder = PopupMenuHelper.create(this.register, paramView);
    localPopupMenuBuilder.setColor(ColorResources.colorPrimary);
    localPopupMenuBuilder.start(new RegisterLoginNavigator(this));
  }
}
