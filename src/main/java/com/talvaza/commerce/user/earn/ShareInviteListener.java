/*
 * Builds a plain-text share intent carrying the referral code shown in the given TextView and a
 * store link made from this app's package name, then opens a system chooser so the user picks the
 * app to send it with.
 */
package com.talvaza.commerce.user.earn;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.resources.StringIds;

/**
 * On Clicking the Invite Button Share the Referral Code through Other Apps
 */
class ShareInviteListener implements View.OnClickListener {
    final InviteEarn inviteEarn;
    final TextView codeView;

    ShareInviteListener(InviteEarn inviteEarn, TextView codeView) {
        this.inviteEarn = inviteEarn;
        this.codeView = codeView;
    }

    @Override
    public void onClick(View v) {
        // The code is read from the view, not the preferences, and trimmed of surrounding
        // whitespace.
        String getRefCode = codeView.getText().toString().trim();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, inviteEarn.getString(StringIds.app_name));
        String message = "\n" + "" + "Hey install the Fresh Cart application and register with my," + "\n Referral Code : " + getRefCode + "\n " + "https://play.google.com/store/apps/details?id=" + inviteEarn.getPackageName();

        intent.putExtra(Intent.EXTRA_TEXT, message + "");
        inviteEarn.startActivity(Intent.createChooser(intent, "Refer using"));
    }
}
