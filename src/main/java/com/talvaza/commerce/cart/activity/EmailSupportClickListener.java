/*
 * Opens a mail composer from a tap, using whatever support address OrderPlaced is currently
 * showing.
 */
package com.talvaza.commerce.cart.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens a mail app addressed to the support address that OrderPlaced shows.
 */
class EmailSupportClickListener implements View.OnClickListener {
    final OrderPlaced orderPlaced;

    EmailSupportClickListener(OrderPlaced orderPlaced) {
        this.orderPlaced = orderPlaced;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // The shown text is trimmed, so stray spaces never end up in the mailto address.
        intent.setData(Uri.parse("mailto:" + orderPlaced.emailSupportText.getText().toString().trim()));
        orderPlaced.startActivity(intent);
    }
}
