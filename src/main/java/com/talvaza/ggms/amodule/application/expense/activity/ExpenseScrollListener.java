/*
 * Hides the add-expense floating button while the expense list scrolls and shows it again once
 * scrolling stops.
 */
package com.talvaza.ggms.amodule.application.expense.activity;

import androidx.recyclerview.widget.RecyclerView;

class ExpenseScrollListener extends RecyclerView.OnScrollListener {
    final ExpenseManager expenseManager;

    ExpenseScrollListener(ExpenseManager expenseManager) {
        this.expenseManager = expenseManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Java precedence reads this as dy > 0 || (dy < 0 && shown). Any downward scroll hides the
        // button, and an upward scroll hides it only if it is currently showing.
        if (dy > 0 || dy < 0 && this.expenseManager.addExpenseButton.isShown()) {
            this.expenseManager.addExpenseButton.hide();
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Only the idle state brings the button back, not the dragging or settling states.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            this.expenseManager.addExpenseButton.show();
        }
        super.onScrollStateChanged(recyclerView, newState);
    }
}
