/*
 * Dismisses the dialog it was built with when its view is clicked, as the cancel button of Login's
 * request dialog.
 */
package com.talvaza.ggms.window;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final Login owner;
    final Dialog dialog;

    DismissClickListener(Login login, Dialog dialog) {
        owner = login;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
