/*
 * Search filter for ReceiptAdapter: matches receipts by name or invoice number on Filter's worker
 * thread, then swaps in the result list and refreshes.
 */
package app.receipt.ui;

import android.widget.Filter;

import java.util.ArrayList;

class ReceiptFilter extends Filter {
    final ReceiptAdapter adapter;

    ReceiptFilter(ReceiptAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        String keyword = constraint.toString();
        FilterResults results = new FilterResults();
        // An empty keyword restores the full list itself, not a copy.
        if (keyword.isEmpty()) {
            results.values = adapter.allReceipts;
        } else {
            ArrayList<ReceiptData> filteredList = new ArrayList<>();
            for (ReceiptData receipt : adapter.allReceipts) {
                // Case-insensitive substring match on either field: "ra" keeps the name "Rahul"
                // and the invoice "RA-10". A null name or invoice number throws.
                if (receipt.getName().toUpperCase().contains(keyword.toUpperCase()) || receipt.getInvoiceNo().toLowerCase().contains(keyword.toLowerCase())) {
                    filteredList.add(receipt);
                }
            }
            results.values = filteredList;
        }

        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.filteredReceipts = (ArrayList<ReceiptData>) results.values;
        adapter.notifyDataSetChanged();
    }
}
