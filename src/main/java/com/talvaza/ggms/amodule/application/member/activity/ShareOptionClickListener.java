/*
 * Handles a choice in the share sheet. It dismisses the sheet, then after 500 ms starts a WhatsApp
 * share task. Those tasks read phone, file and the helper through this listener.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.os.Handler;
import android.view.View;

import java.io.File;

class ShareOptionClickListener implements View.OnClickListener
{
    final WhatsAppShareHelper parent;
    final String phone;
    final String type;
    final File file;


    ShareOptionClickListener(WhatsAppShareHelper helper, String type, String phone, File file)
    {
        this.parent = helper;
        this.type = type;
        this.phone = phone;
        this.file = file;

    }

    @Override
    public void onClick(View view)
    {
        this.parent.shareSheet.dismiss();
        // Only the exact type "invoice" sends a PDF; every other type is shared as an image.
        if (this.type.equals("invoice"))
        {
            new Handler().postDelayed(new WhatsAppPdfShareTask(this), 500L);
        }
        else
        {
            new Handler().postDelayed(new WhatsAppImageShareTask(this), 500L);
        }
    }
}
