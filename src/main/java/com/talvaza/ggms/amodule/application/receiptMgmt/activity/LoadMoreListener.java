/*
 * Adapter callback that runs when the list reaches its end. It adds a loading row and, 3 seconds
 * later, hands off to RemoveLoadingItemTask to fetch the next page.
 */
package com.talvaza.ggms.amodule.application.receiptMgmt.activity;

import android.os.Handler;

import com.app.core.module.application.receipt.adapter.ReceiptAdapter;

class LoadMoreListener implements ReceiptAdapter.LoadMoreCallback
{
    final ListResponseListener responseListener;

    LoadMoreListener(ListResponseListener responseListener) {
        this.responseListener = responseListener;
    }


    @Override
    public void onLoadMore()
    {
        // Requires more than 49 items and no pending page, so repeated end-of-list events don't
        // queue duplicate loads. With 50 receipts, the null placeholder goes in at index 50.
        if (responseListener.activity.receipts.size()>49 && responseListener.activity.loadMoreState.equals("")){
            responseListener.activity.loadMoreState="one time";
            responseListener.activity.receipts.add(null);
            responseListener.activity.receiptAdapter.notifyItemInserted(responseListener.activity.receipts.size()-1);
            Handler handler=new Handler();
            handler.postDelayed(new RemoveLoadingItemTask(this),3000);
        }
    }
}
