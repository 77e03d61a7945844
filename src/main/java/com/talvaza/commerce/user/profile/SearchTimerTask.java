/*
 * Runs on the Timer's background thread once typing pauses. It reads the trimmed pincode, then
 * posts either a search or a clear to the UI thread, because views may only be changed there.
 */
package com.talvaza.commerce.user.profile;

import java.util.TimerTask;

class SearchTimerTask extends TimerTask {

    final SearchTextWatcher watcher;

    SearchTimerTask(final SearchTextWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public void run() {

        String query = watcher.profile.pincodeField.getText().toString().trim();
        // Whitespace-only input trims to empty, so it clears the results as well.
        if (!query.equals("")) {
            // GET RESULTS
            watcher.profile.runOnUiThread(new SearchRunnable(this, query));
        } else {
            // EMPTY QUERY, CLEAR RESULTS
            watcher.profile.runOnUiThread(new ClearResultsRunnable(this));
        }

    }
}
