/*
 * Scrolls the registration form to the confirm-password field on any touch. It returns false, so
 * the field still takes focus normally.
 */
package com.talvaza.commerce.window;

import android.view.MotionEvent;
import android.view.View;

class RegisterFieldTouchFive implements View.OnTouchListener
{
  final appRegister register;

  RegisterFieldTouchFive(appRegister register)
  {
    this.register = register;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event)
  {
    this.register.scrollToField(this.register.confirmPasswordField);
    return false;
  }
}
