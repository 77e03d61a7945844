/*
 * Shares an image file with one WhatsApp contact after the share sheet closes. It builds a SEND
 * intent with the file Uri as the stream and a jid built from the phone number. It targets the
 * regular or business WhatsApp package depending on the helper's hasWhatsApp flag.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

class WhatsAppImageShareTask implements Runnable
{
    final ShareOptionClickListener outer;

    WhatsAppImageShareTask(ShareOptionClickListener listener)
    {
        this.outer = listener;
    }

    @Override
    public void run()
    {
        Uri fileUri = Uri.fromFile(new File(this.outer.file.getPath()));
        // Removes only the characters - + . ^ : and comma. For example, "+1-555.0100" becomes
        // "15550100"; spaces are kept.
        String str = this.outer.phone.replaceAll("[-+.^:,]", "");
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
        intent.setType("image/*");
        this.outer.parent.activity.startActivity(intent);
    }
}
