package com.talvaza.commerce.window;

import android.view.MotionEvent;
import android.view.View;

class RegisterFieldTouchSix implements View.OnTouchListener
{
  final appRegister register;

  RegisterFieldTouchSix(appRegister paramAppRegister)
  {
    this.register = paramAppRegister;
  }

  @Override
  public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    this.register.scrollToField(this.register.referralField);
    return false;
  }
}
