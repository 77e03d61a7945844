/*
 * Handles a tap on a share option. It closes the helper's share sheet, then after 500 ms posts a
 * file-sharing task when type is "invoice" and an image-sharing task for any other type. Each task
 * gets this listener, so it can read type, fileName and file.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.os.Handler;
import android.view.View;

import java.io.File;

class FileOpenClickListener implements View.OnClickListener {
    final WhatsAppShareHelper dialog;
    final String type;
    final String fileName;
    final File file;

    FileOpenClickListener(WhatsAppShareHelper dialog, String type, String fileName, File file) {
        this.dialog = dialog;
        this.type = type;
        this.fileName = fileName;
        this.file = file;
    }

    @Override
    public void onClick(View v) {
        dialog.shareSheet.dismiss();
        // The match is exact and case-sensitive, so "Invoice" takes the image path.
        if(type.equals("invoice"))
        {
            new Handler().postDelayed(new ShareFileToWhatsApp(this), 500);
        }
        else
        {
            new Handler().postDelayed(new ShareImageToWhatsApp(this), 500);
        }
    }


}
