/*
 * Runs after the load-more delay. It removes the trailing null placeholder that OnLoadMoreListener
 * appended and tells the adapter, then increments the activity's page counter and requests that
 * page.
 */
package com.talvaza.ggms.amodule.application.sms.activity;

class LoadMoreRunnable implements Runnable {

    final OnLoadMoreListener listener;

    LoadMoreRunnable(OnLoadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        //   Remove loading item
        listener.responseListener.history.items.remove(listener.responseListener.history.items.size() - 1);
        // After the removal, size() equals the index the placeholder held; for example, 101
        // entries means index 100 is removed and size becomes 100.
        listener.responseListener.history.adapter.notifyItemRemoved(listener.responseListener.history.items.size());

        //   Load data
        listener.responseListener.history.page = listener.responseListener.history.page + 1;
        listener.responseListener.history.loadPage(listener.responseListener.history.page);
    }
}
