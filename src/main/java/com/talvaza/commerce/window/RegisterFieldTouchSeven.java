/*
 * Hides the soft keyboard for whichever view is touched. It returns false, so the touch still
 * reaches that view.
 */
package com.talvaza.commerce.window;

import android.view.MotionEvent;
import android.view.View;

class RegisterFieldTouchSeven implements View.OnTouchListener
{
  final appRegister register;

  RegisterFieldTouchSeven(appRegister register)
  {
    this.register = register;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event)
  {
    this.register.hideKeyboard(view);
    return false;
  }
}
