package com.talvaza.commerce.user.profile;

import android.view.View;
import android.widget.PopupWindow;

import app.common.base.StringRes;
import app.common.base.toast.AppToast;

/**
 * Click handler for the address popup's save button. It copies the form into UserProfile, checks
 * it, and only then closes the popup and saves.
 */
class AddressSaveListener implements View.OnClickListener{

    final PopupWindow popupWindow;
    final UserProfile myAccount;

    AddressSaveListener(UserProfile MyAccount, PopupWindow popupWindow) {
        myAccount=MyAccount;
        this.popupWindow=popupWindow;
    }

    @Override
    public void onClick(View v) {
        // Every field is copied before any check runs. Even a rejected form overwrites the stored
        // values. AddressUpdateRequest reads these fields when it builds its body.
        myAccount.orgIdAlt=myAccount.line1Field.getText().toString();
        myAccount.gymId=myAccount.line2Field.getText().toString();
        myAccount.addressLandmark=myAccount.localityField.getText().toString();
        myAccount.addressCity=myAccount.cityField.getText().toString();
        myAccount.addressState=myAccount.stateField.getText().toString();
        myAccount.addressPincode=myAccount.pincodeField.getText().toString();
        myAccount.contactPerson=myAccount.nameField.getText().toString();
        myAccount.contactNumber=myAccount.contactNumberField.getText().toString();

        // Checks run in form order and only the first empty field is reported. Only an exact ""
        // counts as empty, so a field of spaces passes.
        if (myAccount.orgIdAlt.equals("")) {
            AppToast.makeText(myAccount.getApplicationContext(), myAccount.getString(StringRes.fill_adrs_1), AppToast.LENGTH_LONG,3).show();
        }
        else if (myAccount.gymId.equals("")) {
            AppToast.makeText(myAccount.getApplicationContext(), myAccount.getString(StringRes.fill_adrs_2), AppToast.LENGTH_LONG,3).show();
        }
        else if (myAccount.addressLandmark.equals("")) {
            AppToast.makeText(myAccount.getApplicationContext(), myAccount.getString(StringRes.fill_locality), AppToast.LENGTH_LONG,3).show();
        }
        else if (myAccount.addressCity.equals("")) {
            AppToast.makeText(myAccount.getApplicationContext(), myAccount.getString(StringRes.fill_city), AppToast.LENGTH_LONG,3).show();
        }
        else if (myAccount.addressState.equals("")) {
            AppToast.makeText(myAccount.getApplicationContext(), myAccount.getString(StringRes.fill_state), AppToast.LENGTH_LONG,3).show();
        }
        else if (myAccount.addressPincode.equals("")) {
            AppToast.makeText(myAccount.getApplicationContext(), myAccount.getString(StringRes.fill_pincode), AppToast.LENGTH_LONG,3).show();
        }
        else if (myAccount.contactPerson.equals("")) {
            AppToast.makeText(myAccount.getApplicationContext(), myAccount.getString(StringRes.fill_name), AppToast.LENGTH_LONG,3).show();
        }
        else if (myAccount.contactNumber.equals("")) {
            AppToast.makeText(myAccount.getApplicationContext(), myAccount.getString(StringRes.fill_number), AppToast.LENGTH_LONG,3).show();
        }
        else{
            // Reached only when all eight fields are non-empty.
            popupWindow.dismiss();
            myAccount.addShippingAddress();
        }
    }
}
