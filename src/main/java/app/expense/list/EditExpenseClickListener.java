/*
 * Opens an expense editor for one item, passing the item as the "expenseData" extra.
 */
package app.expense.list;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggmsmultigym.amodule.application.expense.activity.AddExpense;

class EditExpenseClickListener implements View.OnClickListener
{

	private final ExpenseListAdapter owner;

	private final ExpenseItem item;

	EditExpenseClickListener(ExpenseListAdapter owner, ExpenseItem item)
	{
		this.owner = owner;
		this.item = item;
	}

	@Override
	public void onClick(View v)
	{
		// An ExpenseManager listener from the com.talvaza.ggms package gets that package's
		// AddExpense. Any other listener, including null, gets the imported AddExpense.
		Intent intent = new Intent(owner.context, owner.listener instanceof com.talvaza.ggms.amodule.application.expense.activity.ExpenseManager ? com.talvaza.ggms.amodule.application.expense.activity.AddExpense.class : AddExpense.class);
		intent.putExtra("expenseData", item);
		owner.context.startActivity(intent);
	}
}
