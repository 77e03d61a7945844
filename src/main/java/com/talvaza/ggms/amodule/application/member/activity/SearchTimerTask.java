/*
 * Runs on the Timer's background thread after the debounce delay. It stores the trimmed search
 * text in searchQuery, then posts either SearchResultRunnable or ClearSearchRunnable through
 * runOnUiThread, because views must be changed on the UI thread.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import java.util.TimerTask;

class SearchTimerTask extends TimerTask
{
    final SearchTextWatcher watcher;

    SearchTimerTask(SearchTextWatcher paramSearchTextWatcher)
    {
        this.watcher = paramSearchTextWatcher;
    }

    @Override
    public void run()
    {
        MemberManagment memberManagment = this.watcher.memberManagment;
        memberManagment.searchQuery = memberManagment.searchEditText.getText().toString().trim();
        // Text made only of spaces trims to "" and takes the clear path.
        if (!this.watcher.memberManagment.searchQuery.equals(""))
        {
            this.watcher.memberManagment.runOnUiThread(new SearchResultRunnable(this));
            return;
        }
        this.watcher.memberManagment.runOnUiThread(new ClearSearchRunnable(this));
    }
}
