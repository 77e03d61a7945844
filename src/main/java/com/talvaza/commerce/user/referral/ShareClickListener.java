/*
 * Shares the referral code through the system chooser. On click it reads the code shown in the
 * given TextView, then builds a plain-text ACTION_SEND intent. The subject is the app name, and
 * the message holds the code and a Play Store link for this package.
 */
package com.talvaza.commerce.user.referral;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.resources.StringIds;

class ShareClickListener implements View.OnClickListener{

    final MyReferral referral;
    final TextView codeView;

    ShareClickListener(final MyReferral referral, final TextView codeView) {
        this.referral = referral;
        this.codeView = codeView;
    }

    @Override
    public void onClick(View v) {
        // Trimmed so whitespace around the displayed code is not copied into the message.
        String text = codeView.getText().toString().trim();

        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, referral.getString(StringIds.app_name));
        String shareText =
                "\nHey install the Daily Cart application and register with my,\n Referral Code : "
                        + text
                        + "\n https://play.google.com/store/apps/details?id="+referral.getPackageName();
        share.putExtra(Intent.EXTRA_TEXT, "" + shareText);

        referral.startActivity(Intent.createChooser(share, "Refer using"));

    }

}
