/*
 * Share option in the member flow: it closes the share dialog and, 500 ms later, runs
 * ShareToWhatsAppTask for type "invoice" or ShareMemberImageRunnable for any other type. Both read
 * this listener's owner, number and file.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.os.Handler;
import android.view.View;

import java.io.File;

class ShareOptionClickListener implements View.OnClickListener {
    final WhatsAppSender owner; final String type, number; final File file;
    ShareOptionClickListener(WhatsAppSender owner, String type, String number, File file) {
        this.owner = owner; this.type = type; this.number = number; this.file = file;
    }

    @Override public void onClick(View v) {
        owner.shareDialog.dismiss();
        if (type.equals("invoice")) new Handler().postDelayed(new ShareToWhatsAppTask(this), 500L);
        else new Handler().postDelayed(new ShareMemberImageRunnable(this), 500L);
    }
}
