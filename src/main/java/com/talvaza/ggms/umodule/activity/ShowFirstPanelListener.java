/*
 * Switches MarkAttandance to its first panel by hiding the second and showing the first, then
 * calls loadHistory.
 */
package com.talvaza.ggms.umodule.activity;

import android.view.View;

class ShowFirstPanelListener implements View.OnClickListener
    {
        final MarkAttandance activity;

        ShowFirstPanelListener(MarkAttandance activity)
        {
            this.activity = activity;
        }

        @Override
        public void onClick(View v)
        {
            activity.secondPanel.setVisibility(View.GONE);
            activity.firstPanel.setVisibility(View.VISIBLE);
            activity.loadHistory();
        }
    }
