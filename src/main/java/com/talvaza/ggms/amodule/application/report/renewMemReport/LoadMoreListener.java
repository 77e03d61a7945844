/*
 * Decides, when the list is scrolled to its end, whether to load another page; if so it shows a
 * loading row and schedules the fetch three seconds later.
 */
package com.talvaza.ggms.amodule.application.report.renewMemReport;

import android.os.Handler;

class LoadMoreListener implements RenewedMemberAdapter.OnLoadMoreListener {

    final FirstPageResponseListener firstPageListener;

    LoadMoreListener(FirstPageResponseListener responseListener) {
        firstPageListener = responseListener;
    }

    @Override
    public void onLoadMore() {

        // Requires at least 100 entries and no pending page; the "one time" marker blocks repeat
        // loads until NextPageResponseListener clears it.
        if (firstPageListener.activity.members.size() > 99 && firstPageListener.activity.loadStatus.equals("")) {
            firstPageListener.activity.loadStatus = "one time";
            // a null entry is shown as the loading row
            firstPageListener.activity.members.add(null);
            firstPageListener.activity.adapter.notifyItemInserted(firstPageListener.activity.members.size() - 1);
            new Handler().postDelayed(new LoadMoreRunnable(this), 3000);
        }

    }
}
