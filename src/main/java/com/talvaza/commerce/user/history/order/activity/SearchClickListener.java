/*
 * Opens a popup menu anchored on the tapped search view and tinted with the primary colour. It
 * passes a SearchNavigationCallback, which starts SearchProduct when the popup completes.
 */
package com.talvaza.commerce.user.history.order.activity;

import android.view.View;

import com.talvaza.commerce.other.PopupMenuHelper;
import com.talvaza.ggms.R;

class SearchClickListener implements View.OnClickListener{

    final OrderHistory owner;

    SearchClickListener(OrderHistory owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        PopupMenuHelper.PopupMenuBuilder popupMenuBuilder = PopupMenuHelper.create(owner, v);
        popupMenuBuilder.setColor(R.color.colorPrimary);
        popupMenuBuilder.start(new SearchNavigationCallback(this));
    }
}
