/*
 * Dialog button handler for MarkAttandance that takes no action; pressing the button only lets the
 * dialog close as usual.
 */
package com.talvaza.ggms.umodule.activity;

import android.content.DialogInterface;

class NoOpDialogListener implements DialogInterface.OnClickListener
    {
        final MarkAttandance activity;

        NoOpDialogListener(MarkAttandance activity)
        {
            this.activity = activity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which)
        {

        }
    }
