package app.expense.list;

import android.content.DialogInterface;

/**
 * Handles "No" button clicks from the confirmation dialog by closing it without changes.
 */
class CancelDeleteListener implements DialogInterface.OnClickListener
{

	private final DeleteItemClickListener owner;

	CancelDeleteListener(DeleteItemClickListener owner) {
		this.owner = owner;
	}

	/**
	 * Nothing to do here: the dialog closes itself after a button click and the list stays
	 * unchanged.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
	}
}
