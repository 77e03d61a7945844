package app.expense.list;

import android.content.DialogInterface;

/**
 * Confirms deletion when the user clicks "Yes" inside the confirm dialog.
 */
class ConfirmDeleteListener implements DialogInterface.OnClickListener
{

	private final DeleteItemClickListener owner;

	ConfirmDeleteListener(DeleteItemClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		// Removes by the position captured at bind time. The full refresh renumbers the "#n"
		// labels of the remaining rows.
		owner.adapter.items.remove(owner.position);
        owner.adapter.notifyDataSetChanged();
	}
}
