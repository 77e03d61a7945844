/*
 * On click, dismisses the share sheet owned by the given WhatsAppShareHelper.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;

class DialogDismissClickListener implements View.OnClickListener
{
    final WhatsAppShareHelper parent;

    DialogDismissClickListener(WhatsAppShareHelper helper)
    {
        this.parent = helper;
    }

    @Override
    public void onClick(View view)
    {
        this.parent.shareSheet.dismiss();
    }
}
