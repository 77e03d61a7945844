/*
 * Delayed step of the member share flow that sends the chosen file to a WhatsApp chat as an image.
 * The phone number, stripped of punctuation, becomes the jid, and the intent starts from the
 * owner's activity.
 */
package com.talvaza.ggmsmultigym.amodule.application.member.activity;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

class ShareMemberImageRunnable implements Runnable {
    final ShareOptionClickListener parent; ShareMemberImageRunnable(ShareOptionClickListener parent) { this.parent = parent; }

    @Override public void run() {
        // The regex removes - + . ^ : and commas, so "+1-23.45" becomes "12345"; spaces and other
        // characters stay.
        Uri uri = Uri.fromFile(new File(parent.file.getPath())); String phone = parent.number; phone = phone.replaceAll("[-+.^:,]","");
        Intent sendIntent = new Intent("android.intent.action.MAIN");
        sendIntent.putExtra(Intent.EXTRA_STREAM, uri); sendIntent.putExtra("jid", phone + "@s.whatsapp.net");
        sendIntent.putExtra(Intent.EXTRA_TEXT, ""); sendIntent.setAction(Intent.ACTION_SEND);
        // The consumer package is used when whatsAppInstalled is set, otherwise the business
        // package.
        if (parent.owner.whatsAppInstalled) sendIntent.setPackage("com.whatsapp"); else sendIntent.setPackage("com.whatsapp.w4b");
        sendIntent.setType("image/*"); parent.owner.activity.startActivity(sendIntent);
    }
}
