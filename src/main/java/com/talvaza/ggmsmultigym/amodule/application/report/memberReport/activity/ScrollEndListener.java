/*
 * Starts loading the next page when the adapter reports that the end of the list was reached. It
 * acts only with at least 100 rows loaded and no load pending. It then marks a load as pending,
 * appends a null loading row and runs LoadMoreTask 3000 ms later.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.memberReport.activity;

import android.os.Handler;

import report.member.MemberReportAdapter;

class ScrollEndListener implements MemberReportAdapter.LoadMoreListener {
    final FirstPageResponseListener listener;

    ScrollEndListener(FirstPageResponseListener listener) {

        this.listener = listener;
    }

    public void onLoadMore() {
        // With 99 rows nothing happens; at 100 or more, a load starts as long as loadingState is
        // empty.
        if (listener.report.items.size() > 99 && listener.report.loadingState.equals(""))
        {

            listener.report.loadingState ="one time";

            listener.report.items.add(null);
            listener.report.reportAdapter.notifyItemInserted(listener.report.items.size() - 1);

            // Handler() is bound to the calling thread's looper, so LoadMoreTask runs on that same
            // thread.
            new Handler().postDelayed(new LoadMoreTask(this), 3000);
        }

    }
}
