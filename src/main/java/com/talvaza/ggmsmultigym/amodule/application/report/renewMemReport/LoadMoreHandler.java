/*
 * Starts fetching the next page when the adapter asks for more. It appends a null placeholder row,
 * which the adapter shows as a loading spinner, and after 3000 ms runs LoadMoreRunnable.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.renewMemReport;

import android.os.Handler;

class LoadMoreHandler implements RenewedMemberAdapter.OnLoadMoreListener{

    final FirstPageResponseListener responseListener;

    LoadMoreHandler(FirstPageResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    @Override
    public void onLoadMore() {
        //add null , so the adapter will check view_type and show progress bar at bottom
        if (responseListener.member.members.size() > 99 &&
                responseListener.member.loadState.equals("")
        ) {
            responseListener.member.loadState = "one time";
            responseListener.member.members.add(null);
            responseListener.member.adapter.notifyItemInserted(responseListener.member.members.size() - 1);
            Handler handler = new Handler();
            handler.postDelayed( new LoadMoreRunnable(this), 3000);
        }
    }
}
