/*
 * Opens the detail bottom sheet for the one transaction it was built with, on the adapter it was
 * built with, when its card is clicked.
 */
package app.transaction.list;

import android.view.View;

class DetailClickListener implements View.OnClickListener {
    final TransactionAdapter adapter;
    final Transaction transaction;

    DetailClickListener(TransactionAdapter adapter, Transaction transaction) {
        this.adapter = adapter;
        this.transaction = transaction;
    }

    @Override
    public void onClick(View v) {

        TransactionAdapter.openDetails(adapter, transaction);
    }
}
