/*
 * Switches MarkAttandance to its second panel by hiding the first and showing the second, then
 * calls loadHistory like the first-panel switch.
 */
package com.talvaza.ggms.umodule.activity;

import android.view.View;

class ShowSecondPanelListener implements View.OnClickListener
{
    final MarkAttandance activity;

    ShowSecondPanelListener(MarkAttandance activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.firstPanel.setVisibility(View.GONE);
        activity.secondPanel.setVisibility(View.VISIBLE);
        activity.loadHistory();
    }
}
