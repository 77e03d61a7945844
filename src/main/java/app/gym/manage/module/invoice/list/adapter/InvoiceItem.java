package app.gym.manage.module.invoice.list.adapter;

import app.receipt.ui.ReceiptData;

/**
 * One invoice payment of the invoice management list: the same fields as a receipt row
 * (app.receipt.ui.ReceiptData).
 */
public class InvoiceItem extends ReceiptData {
}
