package com.talvaza.ggmsmultigym.amodule.application.expense.activity;

import androidx.recyclerview.widget.RecyclerView;

class ExpenseScrollListener extends RecyclerView.OnScrollListener {
    final ExpenseManager manager;

    ExpenseScrollListener(ExpenseManager expenseManager) {
        manager = expenseManager;
    }

    /**
     * dy is the vertical change: scrolling down, or up while the button is shown, hides the add
     * button.
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy > 0 || (dy < 0 && this.manager.addButton.isShown())) {
            this.manager.addButton.hide();
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // The add button shows again when scrolling stops.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            this.manager.addButton.show();
        }
        super.onScrollStateChanged(recyclerView, newState);
    }
}
