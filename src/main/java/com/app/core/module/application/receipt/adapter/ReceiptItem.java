package com.app.core.module.application.receipt.adapter;

import app.receipt.ui.ReceiptData;

/**
 * The single-gym receipt management screen's name for a receipt row (app.receipt.ui.ReceiptData).
 */
public class ReceiptItem extends ReceiptData {
}
