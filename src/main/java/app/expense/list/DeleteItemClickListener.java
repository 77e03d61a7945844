/*
 * Delete handler for one expense row. itemNumber is the 1-based number shown in the message;
 * position is the 0-based list index that ConfirmDeleteListener removes before redrawing the whole
 * list.
 */
package app.expense.list;

import android.app.AlertDialog;
import android.view.View;

/**
 * Shows a confirmation dialog before removing an item row from the expense list.
 */
class DeleteItemClickListener implements View.OnClickListener
{

	final ExpenseAdapter adapter;

	final int itemNumber;

	final int position;

	DeleteItemClickListener(ExpenseAdapter adapter, int itemNumber, int position) {
		this.adapter = adapter;
		this.itemNumber = itemNumber;
		this.position = position;
	}

	@Override
	public void onClick(View v)
	{

		// Not cancelable, so the dialog closes only through Yes or No.
		AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context)
				.setTitle("Confirm?")
				.setMessage("Do you want to Delete Item " + itemNumber + " ?")
				.setPositiveButton("Yes", new ConfirmDeleteListener(this))
				.setNegativeButton(android.R.string.no, new CancelDeleteListener(this))
				.setCancelable(false);
		builder.show();
	}
}
