/*
 * Shares a PDF invoice with one WhatsApp contact after the share sheet closes. It builds a SEND
 * intent with the file Uri as the stream and a jid built from the phone number. It targets the
 * regular or business WhatsApp package depending on the helper's hasWhatsApp flag.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

class WhatsAppPdfShareTask implements Runnable
{
    final ShareOptionClickListener outer;

    WhatsAppPdfShareTask(ShareOptionClickListener listener)
    {
        this.outer = listener;
    }

    @Override
    public void run()
    {
        // Removes only the characters - + . ^ : and comma. For example, "+1-555.0100" becomes
        // "15550100"; spaces are kept.
        String str = this.outer.phone.replaceAll("[-+.^:,]", "");
        Uri fileUri = Uri.fromFile(new File(this.outer.file.getPath()));
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.putExtra("android.intent.extra.STREAM", fileUri);
        intent.putExtra("jid", str + "@s.whatsapp.net");
        intent.putExtra("android.intent.extra.TEXT", "");
        // The intent is created with the MAIN action, and SEND replaces it here before launch.
        intent.setAction("android.intent.action.SEND");
        if (this.outer.parent.hasWhatsApp)
            intent.setPackage("com.whatsapp");
        else
            intent.setPackage("com.whatsapp.w4b");
        intent.setType("application/pdf");
        this.outer.parent.activity.startActivity(intent);
    }
}
