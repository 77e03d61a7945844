/*
 * Runs on the UI thread with a non-empty, trimmed pincode. It disables the pincode field while the
 * lookup is under way, then passes the query to fetchPincodeDetails.
 */
package com.talvaza.commerce.user.profile;

class SearchRunnable implements Runnable{

    final SearchTimerTask task;
    final String query;

    SearchRunnable(final SearchTimerTask task, final String query){
        this.task = task;
        this.query = query;
    }

    @Override
    public void run() {
        // GET RESULTS
        task.watcher.profile.pincodeField.setEnabled(false);
        task.watcher.profile.fetchPincodeDetails(query);
    }

}
