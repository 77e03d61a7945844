package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.view.View;

/**
 * Cancel button of the WhatsAppSender share dialog. It only dismisses the dialog and sends
 * nothing.
 */
class DialogDismissClickListener implements View.OnClickListener {
    final WhatsAppSender holder ;

    DialogDismissClickListener(WhatsAppSender holder){
        this.holder=holder;
    }


    @Override
    public void onClick(View v) {
        // Dismiss the dialog if the user clicks the cancel button
        holder.shareDialog.dismiss();
    }
}
