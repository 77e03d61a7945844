/*
 * Resets the member search views after the debounced query turns out empty. SearchTimerTask posts
 * it to the UI thread.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.view.View;

class ClearSearchRunnable
        implements Runnable
{
    final SearchTimerTask task;

    ClearSearchRunnable(SearchTimerTask task)
    {
        this.task = task;
    }

    @Override
    public void run()
    {
        // The filter layout and the not-found text are hidden only while the search box is shown.
        // The list and the progress indicator are hidden in every case.
        if (this.task.watcher.memberManagment.searchEditText.isShown())
        {
            this.task.watcher.memberManagment.filterLayout.setVisibility(View.GONE);
            this.task.watcher.memberManagment.notFoundText.setVisibility(View.GONE);
        }
        this.task.watcher.memberManagment.listContainer.setVisibility(View.GONE);
        this.task.watcher.memberManagment.searchProgress.setVisibility(View.GONE);
    }
}
