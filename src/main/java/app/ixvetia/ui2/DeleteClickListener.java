/*
 * Row click handler for the delete icon. It deletes nothing itself; it hands the category's id and
 * name to the adapter listener, if one is set.
 */
package app.ixvetia.ui2;

import android.view.View;

class DeleteClickListener implements View.OnClickListener {
    final IxveTiaAdapter adapter;
    final CustCategory category;

    DeleteClickListener(IxveTiaAdapter adapter, CustCategory category) {
        this.adapter = adapter;
        this.category = category;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onAction(category.getId(), category.getName());
        }
    }
}
