/*
 * Closes the captured Dialog when the view is clicked; the WhatsAppSender it holds is not used by
 * the click.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.app.Dialog;
import android.view.View;

    class DialogDismissClickListener2 implements View.OnClickListener {
        final WhatsAppSender sender;
        final Dialog dialog;

        DialogDismissClickListener2(WhatsAppSender whatsAppSender, Dialog dialog) {
            this.sender = whatsAppSender;
            this.dialog = dialog;
        }

        public void onClick(View view) {
            this.dialog.dismiss();
        }
    }
