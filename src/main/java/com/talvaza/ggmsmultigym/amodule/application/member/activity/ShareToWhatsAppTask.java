/*
 * Sends a PDF file to a phone number through WhatsApp. It builds a SEND intent that carries the
 * file as a stream and the number as a jid extra. It picks the regular or business app package
 * from the owner's whatsAppInstalled flag, then starts the intent from the owner's context.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

class ShareToWhatsAppTask implements Runnable {

    final ShareOptionClickListener sharer;

    ShareToWhatsAppTask(ShareOptionClickListener sharer) {
        this.sharer=sharer;
    }

    @Override
    public void run() {
        // Removes the characters - + . ^ : and comma from the number, so "+1-555.123" becomes
        // "1555123"; spaces are kept.
        String digits = this.sharer.number.replaceAll("[-+.^:,]","");
        Uri fromFile = Uri.fromFile(new File(this.sharer.file.getPath()));
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.putExtra("android.intent.extra.STREAM", fromFile);
        intent.putExtra("jid", digits + "@s.whatsapp.net");
        intent.putExtra("android.intent.extra.TEXT", "");
        intent.setAction("android.intent.action.SEND");
        if (this.sharer.owner.whatsAppInstalled) {
            intent.setPackage("com.whatsapp");
        } else {
            intent.setPackage("com.whatsapp.w4b");
        }
        intent.setType("application/pdf");
        this.sharer.owner.context.startActivity(intent);
    }
}
