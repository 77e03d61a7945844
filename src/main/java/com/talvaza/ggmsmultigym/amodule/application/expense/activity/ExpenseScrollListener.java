package com.talvaza.ggmsmultigym.amodule.application.expense.activity;

import androidx.recyclerview.widget.RecyclerView;

class ExpenseScrollListener extends RecyclerView.OnScrollListener {
    final ExpenseManager manager;

    ExpenseScrollListener(ExpenseManager expenseManager) {
        manager = expenseManager;
    }

    /**
     * i2 is the vertical change: scrolling down, or up while the button is shown, calls b().
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        if (i2 > 0 || (i2 < 0 && this.manager.addButton.isShown())) {
            this.manager.addButton.hide();
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        // State 0 is idle, so e() runs when scrolling stops.
        if (i == 0) {
            this.manager.addButton.show();
        }
        super.onScrollStateChanged(recyclerView, i);
    }
}
