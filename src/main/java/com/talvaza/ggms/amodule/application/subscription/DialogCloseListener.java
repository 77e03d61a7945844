/*
 * Closes the contact dialog when its close icon is tapped, without sending anything; the stored
 * Subscription is kept but not used here.
 */
package com.talvaza.ggms.amodule.application.subscription;

import android.app.Dialog;
import android.view.View;

class DialogCloseListener implements View.OnClickListener {

    final Subscription subscription;
    final Dialog dialog;


    DialogCloseListener(Subscription subscription,Dialog dialog) {
        this.subscription = subscription;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
