/*
 * Save button handler in the address popup. It copies all eight fields into CartDetails, then
 * checks them in form order: the first empty one shows its own toast and the popup stays open.
 * Only when every field is filled is the popup dismissed and submitAddress called.
 */
package com.talvaza.commerce.cart.activity;

import android.view.View;
import android.widget.PopupWindow;

import com.talvaza.ggms.R;
import com.talvaza.commerce.toast.AppToast;

class SaveAddressClickListener implements View.OnClickListener {
    final PopupWindow popup;
    final CartDetails cartDetails;

    SaveAddressClickListener(CartDetails cartDetails, PopupWindow popup) {
        this.cartDetails = cartDetails;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // These values are copied before validation and stay on CartDetails even when a check
        // fails; SaveAddressRequest reads them when it builds its parameters.
        cartDetails.addressLine1 = cartDetails.line1Field.getText().toString();
        cartDetails.addressLine2 = cartDetails.addressLine2Field.getText().toString();
        cartDetails.addressLandmark = cartDetails.landmarkField.getText().toString();
        cartDetails.addressCity = cartDetails.cityField.getText().toString();
        cartDetails.addressState = cartDetails.stateField.getText().toString();
        cartDetails.addressPincode = cartDetails.pincodeField.getText().toString();
        cartDetails.contactName = cartDetails.contactNameField.getText().toString();
        cartDetails.contactNumber = cartDetails.contactNumberField.getText().toString();
        // Compared against "" without trimming, so a field holding only spaces passes. For
        // example, with the first address line filled and the second empty, fill_adrs_2 is shown
        // and the remaining checks are skipped.
        if (cartDetails.addressLine1.equals(""))
            AppToast.makeText(cartDetails, cartDetails.getResources().getString(R.string.fill_adrs_1), AppToast.LENGTH_LONG, 3).show();
        else if (cartDetails.addressLine2.equals(""))
            AppToast.makeText(cartDetails, cartDetails.getResources().getString(R.string.fill_adrs_2), AppToast.LENGTH_LONG, 3).show();
        else if (cartDetails.addressLandmark.equals(""))
            AppToast.makeText(cartDetails, cartDetails.getResources().getString(R.string.fill_locality), AppToast.LENGTH_LONG, 3).show();
        else if (cartDetails.addressCity.equals(""))
            AppToast.makeText(cartDetails, cartDetails.getResources().getString(R.string.fill_city), AppToast.LENGTH_LONG, 3).show();
        else if (cartDetails.addressState.equals(""))
            AppToast.makeText(cartDetails, cartDetails.getResources().getString(R.string.fill_state), AppToast.LENGTH_LONG, 3).show();
        else if (cartDetails.addressPincode.equals(""))
            AppToast.makeText(cartDetails, cartDetails.getResources().getString(R.string.fill_pincode), AppToast.LENGTH_LONG, 3).show();
        else if (cartDetails.contactName.equals(""))
            AppToast.makeText(cartDetails, cartDetails.getResources().getString(R.string.fill_name), AppToast.LENGTH_LONG, 3).show();
        else if (cartDetails.contactNumber.equals(""))
            AppToast.makeText(cartDetails, cartDetails.getResources().getString(R.string.fill_number), AppToast.LENGTH_LONG, 3).show();
        else {
            // The popup is dismissed before submitAddress, so the form closes whether or not the
            // save later succeeds.
            popup.dismiss();
            cartDetails.submitAddress();
        }
    }
}
