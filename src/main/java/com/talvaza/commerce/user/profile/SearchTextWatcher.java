/*
 * Debounces pincode lookups. Each text change cancels the pending timer, shows the progress
 * spinner and schedules a new SearchTimerTask after the delay, so a burst of edits leads to one
 * lookup after the last edit.
 */
package com.talvaza.commerce.user.profile;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.util.Timer;

class SearchTextWatcher implements TextWatcher {

    private Timer timer;
    private final long delayMillis;
    final UserProfile profile;

    SearchTextWatcher(final UserProfile profile) {
        this.profile = profile;
        timer = new Timer();
        // One second of no further edits before the lookup runs.
        delayMillis = 1000;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Restart the delay on every change so the lookup runs once typing pauses
        timer.cancel();
        profile.pincodeProgress.setVisibility(View.VISIBLE);
        // A cancelled Timer cannot schedule again, so every change needs a new one.
        timer = new Timer();
        timer.schedule(new SearchTimerTask(SearchTextWatcher.this), delayMillis);
    }

}
