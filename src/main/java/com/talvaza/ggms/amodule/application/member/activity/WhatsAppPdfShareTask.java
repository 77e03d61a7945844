package com.talvaza.ggms.amodule.application.member.activity;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * Opens WhatsApp with a PDF attached, addressed to the number held by the click listener that
 * posted this task.
 */
class WhatsAppPdfShareTask implements Runnable
{
    final ShareOptionClickListener outer;

    WhatsAppPdfShareTask(ShareOptionClickListener paramShareOptionClickListener)
    {
        this.outer = paramShareOptionClickListener;
    }

    @Override
    public void run()
    {
        // Strips "-+.^:," so "+1-555.0100" becomes "15550100". Spaces and brackets are kept.
        String str = this.outer.phone.replaceAll("[-+.^:,]", "");
        Uri localUri = Uri.fromFile(new File(this.outer.file.getPath()));
        Intent localIntent = new Intent("android.intent.action.MAIN");
        localIntent.putExtra("android.intent.extra.STREAM", localUri);
        // The jid extra addresses the chat to that number.
        localIntent.putExtra("jid", str + "@s.whatsapp.net");
        localIntent.putExtra("android.intent.extra.TEXT", "");
        localIntent.setAction("android.intent.action.SEND");
        // Uses the consumer app when hasWhatsApp is set, otherwise the business app.
        if (this.outer.parent.hasWhatsApp)
            localIntent.setPackage("com.whatsapp");
        else
            localIntent.setPackage("com.whatsapp.w4b");
        localIntent.setType("application/pdf");
        this.outer.parent.activity.startActivity(localIntent);
    }
}
