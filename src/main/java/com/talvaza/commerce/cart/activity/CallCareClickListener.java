package com.talvaza.commerce.cart.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the dialer with the customer care number that OrderPlaced shows; it places no call.
 */
class CallCareClickListener implements View.OnClickListener {
    final OrderPlaced orderPlaced;

    CallCareClickListener(OrderPlaced orderPlaced) {
        this.orderPlaced = orderPlaced;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + orderPlaced.callCareText.getText().toString().trim()));
        orderPlaced.startActivity(intent);
    }
}
