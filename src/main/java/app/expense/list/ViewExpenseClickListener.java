/*
 * Forwards a view click for one expense to the list adapter's listener as the action "view". Does
 * nothing when no listener is set.
 */
package app.expense.list;

import android.view.View;

class ViewExpenseClickListener implements View.OnClickListener
{

	private final ExpenseListAdapter owner;

	private final ExpenseItem item;

	ViewExpenseClickListener(ExpenseListAdapter owner, ExpenseItem item)
	{
		this.owner = owner;
		this.item = item;
	}

	@Override
	public void onClick(View v)
	{
		if (owner.listener != null) {
			owner.listener.onItemAction(item, "view");
		}
	}
}
