/*
 * Scrolls the registration form to the referral field on touch. The false return leaves the event
 * unconsumed for normal focus handling.
 */
package com.talvaza.commerce.window;

import android.view.MotionEvent;
import android.view.View;

class RegisterFieldTouchSix implements View.OnTouchListener
{
  final appRegister register;

  RegisterFieldTouchSix(appRegister register)
  {
    this.register = register;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event)
  {
    this.register.scrollToField(this.register.referralField);
    return false;
  }
}
