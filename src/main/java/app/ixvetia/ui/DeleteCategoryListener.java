/*
 * Forwards a category's id and name to the adapter's callback when its delete icon is tapped. With
 * no callback set the tap does nothing, and this class performs no deletion itself.
 */
package app.ixvetia.ui;

import android.view.View;

class DeleteCategoryListener implements View.OnClickListener {
    final IxveTiaAdapter adapter;
    final CustCategory category;

    DeleteCategoryListener(IxveTiaAdapter adapter, CustCategory category) {
        this.adapter = adapter;
        this.category = category;
    }

    @Override
    public void onClick(View view) {
        if (adapter.callback != null) {
            adapter.callback.onCategoryAction(category.getId(), category.getName());
        }
    }
}
