/*
 * Runs after the three-second delay: drops the loading row, then requests the next report page.
 */
package com.talvaza.ggmsmultigym.amodule.application.report.promotioneventReport.activity;

class LoadMoreRunnable implements Runnable {
    final LoadMoreListener listener;

    LoadMoreRunnable(LoadMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        PromotionEvent activity = listener.pageListener.activity;
        activity.items.remove(activity.items.size() - 1);
        PromotionEvent event = listener.pageListener.activity;
        // After removal the size equals the placeholder's former index, e.g. 101 entries shrink to
        // 100 and position 100 is reported removed.
        event.adapter.notifyItemRemoved(event.items.size());
        PromotionEvent promotionEvent = listener.pageListener.activity;
        promotionEvent.page++;
        promotionEvent.fetchPage(promotionEvent.page);
    }
}
