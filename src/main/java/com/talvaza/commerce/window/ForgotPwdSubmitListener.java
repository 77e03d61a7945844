/*
 * Validates the trimmed email-or-number field when the forgot-password submit button is tapped and
 * sends the request only for input that passes; each failing case shows an error toast instead.
 */
package com.talvaza.commerce.window;

import android.view.View;

import com.talvaza.commerce.R;
import com.talvaza.commerce.toast.AppToast;

class ForgotPwdSubmitListener implements View.OnClickListener {
  ForgotPwdSubmitListener(appForgotPwd forgotPwd) {
    this.forgotPwd = forgotPwd;
  }

  final appForgotPwd forgotPwd;

  @Override
  public void onClick(View view) {
    // Hide keyboard...
    forgotPwd.hideKeyboard();

    // Validate inputs and proceed...
    forgotPwd.savedText = forgotPwd.emailField.getText().toString().trim();
    // Empty input is rejected first, and because the text is trimmed, whitespace-only input counts
    // as empty.
    if (forgotPwd.savedText.equals("")) {
      AppToast.makeText(
              forgotPwd,
              forgotPwd.getString(R.string.eml_num_msg),
              AppToast.LENGTH_LONG,
              3)
          .show();
    } else if (!forgotPwd.savedText.matches("-?(0|[1-9]\\d*)")
        && !forgotPwd.savedText.contains("@")) {
      // Reached when the text is neither an optional-minus integer nor contains an "@"; e.g. "abc"
      // lands here, "a@b" does not.
      AppToast.makeText(
              forgotPwd,
              forgotPwd.getString(R.string.eml_i_msg),
              AppToast.LENGTH_LONG,
              3)
          .show();
    } else if (forgotPwd.savedText.matches("-?(0|[1-9]\\d*)")) {
      // Length is measured on the trimmed text, so spaces do not count: "12345" fails,
      // "9876543210" passes.
      if (forgotPwd.savedText.length() < 10
          || forgotPwd.savedText.length() > 20) {
        AppToast.makeText(
                forgotPwd,
                forgotPwd.getString(R.string.mb_i_msg),
                AppToast.LENGTH_LONG,
                3)
            .show();
      } else {
        forgotPwd.sendForgotPasswordRequest(forgotPwd.savedText);
      }
    } else {
      // Anything that contains "@" and is not all digits is sent with no further format checks.
      forgotPwd.sendForgotPasswordRequest(forgotPwd.savedText);
    }
  }
}
