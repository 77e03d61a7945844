package com.talvaza.ggms.amodule.application.member.activity;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

class WhatsAppImageShareTask implements Runnable
{
    final ShareOptionClickListener outer;

    WhatsAppImageShareTask(ShareOptionClickListener paramShareOptionClickListener)
    {
        this.outer = paramShareOptionClickListener;
    }

    @Override
    public void run()
    {
        Uri localUri = Uri.fromFile(new File(this.outer.file.getPath()));
        // Strips "-+.^:," so "+1-555.0100" becomes "15550100".
        String str = this.outer.phone.replaceAll("[-+.^:,]", "");
        Intent localIntent = new Intent("android.intent.action.MAIN");
        localIntent.putExtra("android.intent.extra.STREAM", localUri);
        localIntent.putExtra("jid", str + "@s.whatsapp.net");
        localIntent.putExtra("android.intent.extra.TEXT", "");
        localIntent.setAction("android.intent.action.SEND");
        // Uses the consumer package when hasWhatsApp is set, otherwise the business one.
        if (this.outer.parent.hasWhatsApp)
            localIntent.setPackage("com.whatsapp");
        else
            localIntent.setPackage("com.whatsapp.w4b");
        localIntent.setType("image/*");
        this.outer.parent.activity.startActivity(localIntent);
    }
}
