package com.app.core.module.application.receipt.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.gym.manage.module.invoice.list.adapter.InvoiceAdapter;
import app.resources.LayoutIds;

import java.util.List;

/**
 * The single-gym receipt management list: InvoiceAdapter's paged, searchable rows in the receipt
 * layout, with the delete icon only for users granted ",del_receipt,".
 */
public class ReceiptAdapter extends InvoiceAdapter {

    public interface DeleteClickListener extends OnDeleteClickListener {
    }

    public interface LoadMoreCallback extends OnLoadMoreListener {
    }

    public ReceiptAdapter(Context context, List<ReceiptItem> filteredItems, List<ReceiptItem> allItems, DeleteClickListener listener, RecyclerView recyclerView) {
        super(context, filteredItems, allItems, listener, recyclerView);
        rowLayout = LayoutIds.item_mgt_receipt_m;
        deletePermission = ",del_receipt,";
    }
}
