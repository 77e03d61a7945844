/*
 * Dialog button handler that opens the Subscription screen. It reaches the activity through the
 * PDF response listener's outer2.outer chain.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.content.DialogInterface;
import android.content.Intent;

import com.talvaza.ggms.amodule.application.subscription.Subscription;

class OpenSubscriptionClickListener implements DialogInterface.OnClickListener {


    private final PdfResponseListener pdfResponseListener;

    OpenSubscriptionClickListener(PdfResponseListener pdfResponseListener) {
        this.pdfResponseListener = pdfResponseListener;
    }




    @Override
    public void onClick(DialogInterface dialogInterface, int i) {


            // The dialog and the button index are ignored; the outer activity itself starts
            // Subscription.
            Intent i2 = new Intent(pdfResponseListener.outer2.outer, Subscription.class);
            pdfResponseListener.outer2.outer.startActivity(i2);

    }
}
