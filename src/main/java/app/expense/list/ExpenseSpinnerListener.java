/*
 * Records the user chosen in a row's spinner. In add or edit mode it rebuilds that row's
 * ExpenseItem from the two text fields plus the chosen option's id.
 */
package app.expense.list;

import android.view.View;
import android.widget.AdapterView;

class ExpenseSpinnerListener implements AdapterView.OnItemSelectedListener
{

	private final ExpenseAdapter adapter;

	private final ExpenseAdapter.ExpenseViewHolder holder;

	private final int position;

	ExpenseSpinnerListener(ExpenseAdapter adapter, ExpenseAdapter.ExpenseViewHolder holder, int position) {
		this.adapter = adapter;
		this.holder = holder;
		this.position = position;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id)
	{
		// pos indexes userOptions because the spinner list was built from it in the same order. In
		// view mode the spinner holds only the stored value, so nothing is written. For "5~Front
		// desk", "5" is stored.
		if (adapter.mode.equalsIgnoreCase("add") || adapter.mode.equalsIgnoreCase("edit")) {
			String val = adapter.userOptions.get(pos);

			String[] details = val.split("~");

			String prdtitm = holder.productEdit.getText().toString();
			String itmprice = holder.amountEdit.getText().toString();
			adapter.items.set(position, new ExpenseItem(prdtitm, itmprice, details[0] + ""));
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent)
	{
	}
}
