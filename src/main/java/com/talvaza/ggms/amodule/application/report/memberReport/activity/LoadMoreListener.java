/*
 * Called by the adapter when the list nears its end; it starts loading the next page only when at
 * least 100 rows are held and no load is in progress.
 */
package com.talvaza.ggms.amodule.application.report.memberReport.activity;

import android.os.Handler;

import app.report.member.MemberReportAdapter;

class LoadMoreListener implements MemberReportAdapter.MemberLoadMoreListener
{
    final FirstPageResponseListener responseListener;

    LoadMoreListener(FirstPageResponseListener responseListener)
    {
        this.responseListener = responseListener;
    }

    @Override
    public void onLoadMore()
    {
        if (responseListener.report.members.size() > 99 && responseListener.report.loadMoreState.equals(""))
        {
            // A non-empty state blocks repeat calls until NextPageResponseListener clears it back
            // to "".
            responseListener.report.loadMoreState = "one time";
            // a null entry is shown as the loading row
            responseListener.report.members.add(null);
            responseListener.report.memberAdapter.notifyItemInserted(responseListener.report.members.size() - 1);

            // The fetch runs three seconds later on this thread's looper, through
            // LoadMoreRunnable.
            new Handler().postDelayed(new LoadMoreRunnable(this), 3000);
        }
    }
}
