/*
 * Validates the shipping-address popup form and, only when every field is filled, closes the popup
 * and has the profile screen add the address. Each click first copies all eight form fields into
 * UserProfile's address fields. It then checks them in a fixed order and stops at the first empty
 * one with a toast naming it. Because the copy happens before the checks, UserProfile keeps partly
 * filled values even when validation fails.
 */
package com.talvaza.commerce.user.profile;

import android.view.View;
import android.widget.PopupWindow;

import com.talvaza.ggms.R;
import com.talvaza.commerce.toast.AppToast;

class AddressSaveListener implements View.OnClickListener{

    final PopupWindow popupWindow;
    final UserProfile myAccount;

    AddressSaveListener(UserProfile MyAccount, PopupWindow popupWindow) {
        myAccount=MyAccount;
        this.popupWindow=popupWindow;
    }

    @Override
    public void onClick(View v) {
        myAccount.addressLine1=myAccount.line1Field.getText().toString();
        myAccount.addressLine2=myAccount.line2Field.getText().toString();
        myAccount.addressLocality=myAccount.localityField.getText().toString();
        myAccount.addressCity=myAccount.cityField.getText().toString();
        myAccount.addressState=myAccount.stateField.getText().toString();
        myAccount.addressPincode=myAccount.pincodeField.getText().toString();
        myAccount.contactName=myAccount.nameField.getText().toString();
        myAccount.contactNumber=myAccount.contactNumberField.getText().toString();

        if (myAccount.addressLine1.equals("")) {
            AppToast.makeText(myAccount.getApplicationContext(), myAccount.getString(R.string.fill_adrs_1), AppToast.LENGTH_LONG,3).show();
        }
        else if (myAccount.addressLine2.equals("")) {
            AppToast.makeText(myAccount.getApplicationContext(), myAccount.getString(R.string.fill_adrs_2), AppToast.LENGTH_LONG,3).show();
        }
        else if (myAccount.addressLocality.equals("")) {
            AppToast.makeText(myAccount.getApplicationContext(), myAccount.getString(R.string.fill_locality), AppToast.LENGTH_LONG,3).show();
        }
        else if (myAccount.addressCity.equals("")) {
            AppToast.makeText(myAccount.getApplicationContext(), myAccount.getString(R.string.fill_city), AppToast.LENGTH_LONG,3).show();
        }
        else if (myAccount.addressState.equals("")) {
            AppToast.makeText(myAccount.getApplicationContext(), myAccount.getString(R.string.fill_state), AppToast.LENGTH_LONG,3).show();
        }
        else if (myAccount.addressPincode.equals("")) {
            AppToast.makeText(myAccount.getApplicationContext(), myAccount.getString(R.string.fill_pincode), AppToast.LENGTH_LONG,3).show();
        }
        else if (myAccount.contactName.equals("")) {
            AppToast.makeText(myAccount.getApplicationContext(), myAccount.getString(R.string.fill_name), AppToast.LENGTH_LONG,3).show();
        }
        else if (myAccount.contactNumber.equals("")) {
            AppToast.makeText(myAccount.getApplicationContext(), myAccount.getString(R.string.fill_number), AppToast.LENGTH_LONG,3).show();
        }
        else{
            // The popup is dismissed before addShippingAddress runs, and that call reads the
            // address fields copied above.
            popupWindow.dismiss();
            myAccount.addShippingAddress();
        }
    }
}
