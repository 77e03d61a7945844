/*
 * Handles the edit popup's submit button. It copies every form field into the adapter's draft
 * fields, checks them in a fixed order, and either shows a toast for the first empty one or starts
 * the update request. The drafts are written before the checks, so they hold the form values even
 * when a toast stops the save.
 */
package app.address;

import android.view.View;
import android.widget.EditText;

import com.talvaza.ggms.R;
import com.talvaza.commerce.toast.AppToast;

/**
 * Holds the popup's form fields, plus the id, Address and row position that are passed on to
 * updateShippingAddress.
 */
class UpdateClickListener implements View.OnClickListener {
    final AddressAdapter adapter;
    final EditText line1Field;
    final EditText line2Field;
    final EditText localityField;
    final EditText cityField;
    final EditText stateField;
    final EditText pincodeField;
    final EditText nameField;
    final EditText numberField;
    /**
     * EditClickListener passes address.getId() here, so this value matches the Address's own id.
     */
    final String addressId;
    final Address address;
    final int position;

    UpdateClickListener(AddressAdapter adapter,
                        EditText line1Field,
                        EditText line2Field,
                        EditText localityField,
                        EditText cityField,
                        EditText stateField,
                        EditText pincodeField,
                        EditText nameField,
                        EditText numberField,
                        String addressId,
                        Address address,
                        int position) {
        this.adapter = adapter;
        this.line1Field = line1Field;
        this.line2Field = line2Field;
        this.localityField = localityField;
        this.cityField = cityField;
        this.stateField = stateField;
        this.pincodeField = pincodeField;
        this.nameField = nameField;
        this.numberField = numberField;
        this.addressId = addressId;
        this.address = address;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // These writes are what feed UpdateShippingRequest.getParams, which reads the adapter
        // fields when Volley builds the body, not when the request is constructed.
        adapter.line1 = line1Field.getText().toString();
        adapter.line2 = line2Field.getText().toString();
        adapter.locality = localityField.getText().toString();
        adapter.city = cityField.getText().toString();
        adapter.state = stateField.getText().toString();
        adapter.pincode = pincodeField.getText().toString();
        adapter.name = nameField.getText().toString();
        adapter.number = numberField.getText().toString();

        // Only the empty string is rejected; a lone space passes. The checks run top to bottom and
        // report just the first gap. For example, if line2 and name are both empty, only
        // fill_adrs_2 is shown.
        if (adapter.line1.equals("")) {
            AppToast.makeText(adapter.context, adapter.context.getResources().getString(R.string.fill_adrs_1), AppToast.LENGTH_LONG, 3).show();
        } else if (adapter.line2.equals("")) {
            AppToast.makeText(adapter.context, adapter.context.getResources().getString(R.string.fill_adrs_2), AppToast.LENGTH_LONG, 3).show();
        } else if (adapter.locality.equals("")) {
            AppToast.makeText(adapter.context, adapter.context.getResources().getString(R.string.fill_locality), AppToast.LENGTH_LONG, 3).show();
        } else if (adapter.city.equals("")) {
            // The city, state and pincode fields are disabled, so these three checks fail only
            // when the original address had that value empty.
            AppToast.makeText(adapter.context, adapter.context.getResources().getString(R.string.fill_city), AppToast.LENGTH_LONG, 3).show();
        } else if (adapter.state.equals("")) {
            AppToast.makeText(adapter.context, adapter.context.getResources().getString(R.string.fill_state), AppToast.LENGTH_LONG, 3).show();
        } else if (adapter.pincode.equals("")) {
            AppToast.makeText(adapter.context, adapter.context.getResources().getString(R.string.fill_pincode), AppToast.LENGTH_LONG, 3).show();
        } else if (adapter.name.equals("")) {
            AppToast.makeText(adapter.context, adapter.context.getResources().getString(R.string.fill_name), AppToast.LENGTH_LONG, 3).show();
        } else if (adapter.number.equals("")) {
            AppToast.makeText(adapter.context, adapter.context.getResources().getString(R.string.fill_number), AppToast.LENGTH_LONG, 3).show();
        } else {
            // All eight drafts are non-empty at this point, and they, not the Address, are what
            // the request sends.
            adapter.updateShippingAddress(addressId, address, position);
        }
    }
}
