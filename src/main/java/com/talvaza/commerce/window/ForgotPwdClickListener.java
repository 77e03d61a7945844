/*
 * Click handler for the forgot-password screen: it opens a popup anchored on the tapped view,
 * coloured with the primary colour, and hands the popup an OpenLoginAction as its completion
 * callback.
 */
package com.talvaza.commerce.window;

import android.view.View;

import com.talvaza.commerce.R;
import com.talvaza.commerce.other.PopupMenuHelper;

class ForgotPwdClickListener implements View.OnClickListener {
    final appForgotPwd owner;

    ForgotPwdClickListener(appForgotPwd forgotpwd) {
        this.owner = forgotpwd;
    }

    @Override
    public void onClick(View view) {
        PopupMenuHelper.PopupMenuBuilder popupMenuBuilder = PopupMenuHelper.create(this.owner, view);
        popupMenuBuilder.setColor(R.color.colorPrimary);
        popupMenuBuilder.start(new OpenLoginAction(this));
    }
}
