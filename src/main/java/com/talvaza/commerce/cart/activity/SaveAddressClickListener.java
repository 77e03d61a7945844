package com.talvaza.commerce.cart.activity;

import android.view.View;
import android.widget.PopupWindow;

import com.talvaza.ggms.R;
import com.talvaza.commerce.toast.AppToast;

/**
 * Checks the eight popup inputs in order and reports only the first empty one. The popup closes
 * and submitAddress runs only when all are filled.
 */
class SaveAddressClickListener implements View.OnClickListener {
    final PopupWindow popup;
    final CartDetails cartDetails;

    SaveAddressClickListener(CartDetails cartDetails, PopupWindow popup) {
        this.cartDetails = cartDetails;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // Values go into CartDetails before validation because SaveAddressRequest reads them from
        // there. They are stored even when a check fails.
        cartDetails.expiryDateView = cartDetails.discountField.getText().toString();
        cartDetails.ptExpiryDateView = cartDetails.addressLine2Field.getText().toString();
        cartDetails.anniversaryView = cartDetails.landmarkField.getText().toString();
        cartDetails.dueDateReminderView = cartDetails.companyGstField.getText().toString();
        cartDetails.billDateView = cartDetails.taxAmountField.getText().toString();
        cartDetails.batchView = cartDetails.dueAmountField.getText().toString();
        cartDetails.planSpinner = cartDetails.contactNameField.getText().toString();
        cartDetails.discountTypeSpinner = cartDetails.genderGroup.getText().toString();
        // Checks use equals(""), so whitespace-only input passes.
        if (cartDetails.expiryDateView.equals(""))
            AppToast.makeText(cartDetails, cartDetails.getResources().getString(R.string.fill_adrs_1), AppToast.LENGTH_LONG, 3).show();
        else if (cartDetails.ptExpiryDateView.equals(""))
            AppToast.makeText(cartDetails, cartDetails.getResources().getString(R.string.fill_adrs_2), AppToast.LENGTH_LONG, 3).show();
        else if (cartDetails.anniversaryView.equals(""))
            AppToast.makeText(cartDetails, cartDetails.getResources().getString(R.string.fill_locality), AppToast.LENGTH_LONG, 3).show();
        else if (cartDetails.dueDateReminderView.equals(""))
            AppToast.makeText(cartDetails, cartDetails.getResources().getString(R.string.fill_city), AppToast.LENGTH_LONG, 3).show();
        else if (cartDetails.billDateView.equals(""))
            AppToast.makeText(cartDetails, cartDetails.getResources().getString(R.string.fill_state), AppToast.LENGTH_LONG, 3).show();
        else if (cartDetails.batchView.equals(""))
            AppToast.makeText(cartDetails, cartDetails.getResources().getString(R.string.fill_pincode), AppToast.LENGTH_LONG, 3).show();
        else if (cartDetails.planSpinner.equals(""))
            AppToast.makeText(cartDetails, cartDetails.getResources().getString(R.string.fill_name), AppToast.LENGTH_LONG, 3).show();
        else if (cartDetails.discountTypeSpinner.equals(""))
            AppToast.makeText(cartDetails, cartDetails.getResources().getString(R.string.fill_number), AppToast.LENGTH_LONG, 3).show();
        else {
            // The popup is dismissed before the address is submitted.
            popup.dismiss();
            cartDetails.submitAddress();
        }
    }
}
