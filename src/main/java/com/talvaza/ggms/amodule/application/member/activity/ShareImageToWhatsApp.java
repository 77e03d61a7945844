/*
 * Runs as a Runnable and shares the owner's file as an image with one WhatsApp chat. The chat id
 * comes from the owner's fileName, and the dialog's hasWhatsApp flag picks which app gets the
 * intent.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

class ShareImageToWhatsApp implements Runnable {
    final FileOpenClickListener owner;

    ShareImageToWhatsApp(FileOpenClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Uri fileUri = Uri.fromFile(new File(this.owner.file.getPath()));
        // Strips -, +, ., ^, : and commas, so "+1-555.0100" becomes "15550100".
        String number = this.owner.fileName.replaceAll("[-+.^:,]", "");
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.putExtra("android.intent.extra.STREAM", fileUri);
        intent.putExtra("jid", number + "@s.whatsapp.net"); //phone number without "+" prefix
        intent.putExtra("android.intent.extra.TEXT", "");
        // Replaces the MAIN action set in the constructor, so the intent is sent as SEND.
        intent.setAction("android.intent.action.SEND");
        if (this.owner.dialog.hasWhatsApp) {
            intent.setPackage("com.whatsapp");
        } else {
            intent.setPackage("com.whatsapp.w4b");
        }

        // Declares any image MIME type, where ShareFileToWhatsApp declares application/pdf.
        intent.setType("image/*");
        this.owner.dialog.context.startActivity(intent);
    }
}
