/*
 * Debounces typing in the member search box. Each edit cancels the pending timer, shows progress,
 * hides the list and schedules a fresh SearchTimerTask 800 ms later. The task then reads the text.
 */
package com.talvaza.ggms.amodule.application.member.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.Timer;

class SearchTextWatcher implements TextWatcher
{
    private final long delay = 800L;
    final MemberManagment memberManagment;
    private Timer timer = new Timer();

    SearchTextWatcher(MemberManagment memberManagment)
    {
        this.memberManagment = memberManagment;
    }

    @Override
    public void afterTextChanged(Editable s)
    {
        // A cancelled java.util.Timer cannot schedule again, so a new Timer is created below after
        // each cancel.
        this.timer.cancel();
        this.memberManagment.searchProgress.setVisibility(View.VISIBLE);
        this.memberManagment.listContainer.setVisibility(View.GONE);
        this.timer = new Timer();
        // For example, typing "a" and then "b" within 800 ms cancels the first task, so only one
        // search runs, 800 ms after "b".
        this.timer.schedule(new SearchTimerTask(this), delay);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after)
    {
    }
}
