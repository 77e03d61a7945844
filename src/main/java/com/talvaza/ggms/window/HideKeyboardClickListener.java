/*
 * Click handler that only calls showRequestDialog on the Login activity it was given.
 */
package com.talvaza.ggms.window;

import android.view.View;

class HideKeyboardClickListener implements View.OnClickListener
{
    final Login login;

    HideKeyboardClickListener(Login login)
    {
        this.login = login;
    }

    @Override
    public void onClick(View v)
    {
        login.showRequestDialog();
    }
}
