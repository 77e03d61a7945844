/*
 * Adapter callback that starts fetching the next SMS page only when more than 99 records are
 * loaded and loadState is empty. It marks loadState as "one time", appends a null placeholder row,
 * and posts LoadMoreRunnable after 3000 ms. PageResponseListener resets loadState to "", which
 * allows the next trigger.
 */
package com.talvaza.ggms.amodule.application.sms.activity;

import android.os.Handler;

import app.gym.module.messaging.view.sms.adapter.SmsAdapter;

class OnLoadMoreListener implements SmsAdapter.LoadMoreCallback {

    final FirstPageResponseListener responseListener;

    OnLoadMoreListener(FirstPageResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    @Override
    public void onLoadMore() {
        if (responseListener.history.items.size() > 99) {
            if (responseListener.history.loadState.equals("")) {
                responseListener.history.loadState = "one time";
                responseListener.history.items.add(null);
                responseListener.history.adapter.notifyItemInserted(responseListener.history.items.size() - 1);
                Handler handler = new Handler();
                handler.postDelayed(new LoadMoreRunnable(this), 3000);
            }
        }
    }
}
