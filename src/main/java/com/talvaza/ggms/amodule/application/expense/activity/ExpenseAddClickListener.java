/*
 * Click handler that opens the AddExpense screen when the user's permission string allows it, and
 * otherwise shows a short permission-required toast.
 */
package com.talvaza.ggms.amodule.application.expense.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.talvaza.ggms.R;

class ExpenseAddClickListener implements View.OnClickListener {
    final ExpenseManager expenseManager;

    ExpenseAddClickListener(ExpenseManager expenseManager) {
        this.expenseManager = expenseManager;
    }

    /**
     * Validate user permission and open new activity to add new expense.
     */
    @Override
    public void onClick(View v) {
        // The commas on both sides match only a whole token: ",view_exp,add_exp," passes, while
        // "add_exp,view_exp" has no leading comma and fails.
        if (expenseManager.userPermission.contains(",add_exp,")) {
            Intent intent = new Intent(expenseManager, AddExpense.class);
            expenseManager.startActivity(intent);
        } else {
            Toast.makeText(expenseManager, expenseManager.getString(R.string.perm_req), Toast.LENGTH_SHORT).show();
        }
    }
}
