/*
 * Click handler that closes the given dialog. The share helper is stored with it, but a click only
 * dismisses the dialog.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {

    final WhatsAppShareHelper helper;
    final Dialog dialog;

    DialogDismissListener(WhatsAppShareHelper whatsappsharehelper, Dialog dialog1)
    {
        helper = whatsappsharehelper;
        dialog = dialog1;
    }

    @Override
    public void onClick(View view)
    {
        dialog.dismiss();
    }
}
