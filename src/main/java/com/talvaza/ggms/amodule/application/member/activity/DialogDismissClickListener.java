package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;

class DialogDismissClickListener implements View.OnClickListener
{
    final WhatsAppShareHelper parent;

    DialogDismissClickListener(WhatsAppShareHelper paramWhatsAppShareHelper)
    {
        this.parent = paramWhatsAppShareHelper;
    }

    @Override
    public void onClick(View paramView)
    {
        // Closes the share sheet without sending anything.
        this.parent.shareSheet.dismiss();
    }
}
