/*
 * On a click, plays a PopupMenuHelper animation in the primary color from the clicked view on the
 * register screen.
 */
package com.talvaza.commerce.window;

import android.view.View;

import com.talvaza.commerce.R;
import com.talvaza.commerce.other.PopupMenuHelper;

class RegisterClickListener implements View.OnClickListener {
  RegisterClickListener(appRegister register) {
    this.register = register;
  }

  final appRegister register;

  @Override
  public void onClick(View view) {
    PopupMenuHelper.PopupMenuBuilder builder =
        PopupMenuHelper.create(register, view);
    builder.setColor(R.color.colorPrimary);
    // When the animation finishes, the callback opens the login screen.
    builder.start(new RegisterTransitionListener(this));
  }
}
