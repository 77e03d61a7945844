/*
 * Handles a tap on the add-expense control. If the manager's org id contains "all", it asks the
 * user to pick a gym first. Otherwise it opens AddExpense only when the permission string holds
 * ",add_exp,", and shows a permission toast if it does not.
 */
package com.talvaza.ggmsmultigym.amodule.application.expense.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.resources.StringIds;

class AddExpenseClickListener implements View.OnClickListener {
    final ExpenseManager manager;

    AddExpenseClickListener(ExpenseManager expenseManager) {
        manager = expenseManager;
    }

    @Override
    public void onClick(View view) {
        if (manager.orgId.contains("all")) {
            Toast.makeText(this.manager, this.manager.getString(StringIds.please_select_a_gym), Toast.LENGTH_SHORT).show();
        } else if (this.manager.permission.contains(",add_exp,")) {
            Intent intent = new Intent(this.manager, AddExpense.class);
            this.manager.startActivity(intent);
        } else {
            Toast.makeText(this.manager, this.manager.getString(StringIds.perm_req), Toast.LENGTH_SHORT).show();
        }
    }
}
