package app.expense.list;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * After each product edit, rebuilds the row's ExpenseItem from both fields. It keeps the user that
 * the row holds now, as the spinner last stored it.
 */
class ProductNameWatcher implements TextWatcher
{

	private final ExpenseAdapter adapter;

	private final ExpenseAdapter.ExpenseViewHolder holder;

	private final int position;

	private final ExpenseItem item;

	ProductNameWatcher(ExpenseAdapter adapter, ExpenseAdapter.ExpenseViewHolder holder, int position, ExpenseItem item) {
		this.adapter = adapter;
		this.holder = holder;
		this.position = position;
		this.item = item;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after)
	{
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{
	}

	@Override
	public void afterTextChanged(Editable s)
	{
		// Both fields are read, so an amount typed earlier is kept.
		String prdtitm = holder.productEdit.getText().toString();
		String itmrecpt = holder.amountEdit.getText().toString();
		adapter.items.set(position, new ExpenseItem(prdtitm, itmrecpt, adapter.items.get(position).getAttachment()));
	}
}
