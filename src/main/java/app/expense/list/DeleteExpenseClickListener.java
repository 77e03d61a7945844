/*
 * Forwards a delete click for one expense to the list adapter's listener as the action "delete".
 * Does nothing when no listener is set.
 */
package app.expense.list;

import android.view.View;

class DeleteExpenseClickListener implements View.OnClickListener
{

	private final ExpenseItem item;

	private final ExpenseListAdapter owner;

	DeleteExpenseClickListener(ExpenseListAdapter owner, ExpenseItem item)
	{
		this.owner = owner;
		this.item = item;
	}

	@Override
	public void onClick(View v)
	{
		if (owner.listener != null) {
			owner.listener.onItemAction(item, "delete");
		}
	}
}
