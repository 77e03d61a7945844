package com.talvaza.commerce.window;

import android.view.MotionEvent;
import android.view.View;

class RegisterFieldTouchSeven implements View.OnTouchListener
{
  final appRegister register;

  RegisterFieldTouchSeven(appRegister paramAppRegister)
  {
    this.register = paramAppRegister;
  }

  @Override
  public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    this.register.hideKeyboard(paramView);
    return false;
  }
}
