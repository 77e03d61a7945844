package com.talvaza.commerce.window;

import android.view.MotionEvent;
import android.view.View;

class RegisterFieldTouchFive implements View.OnTouchListener
{
  final appRegister register;

  RegisterFieldTouchFive(appRegister paramAppRegister)
  {
    this.register = paramAppRegister;
  }

  @Override
  public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    this.register.scrollToField(this.register.confirmPasswordField);
    return false;
  }
}
