/*
 * Validates the edit popup on submit. It copies all eight field texts into the adapter, toasts the
 * first empty one in form order, and calls updateShipping only when none is empty.
 */
package app.cart.address;

import android.view.View;
import android.widget.EditText;

import com.talvaza.ggms.R;
import com.talvaza.commerce.toast.AppToast;

class SubmitAddressListener implements View.OnClickListener {
    final AddressAdapter adapter;
    final EditText line1Field;
    final EditText line2Field;
    final EditText localityField;
    final EditText cityField;
    final EditText stateField;
    final EditText pincodeField;
    final EditText nameField;
    final EditText phoneField;
    final String addressId;

    SubmitAddressListener(AddressAdapter adapter, EditText line1Field, EditText line2Field, EditText localityField, EditText cityField, EditText stateField, EditText pincodeField, EditText nameField, EditText phoneField, String addressId) {
        this.adapter = adapter;
        this.line1Field = line1Field;
        this.line2Field = line2Field;
        this.localityField = localityField;
        this.cityField = cityField;
        this.stateField = stateField;
        this.pincodeField = pincodeField;
        this.nameField = nameField;
        this.phoneField = phoneField;
        this.addressId = addressId;
    }

    @Override
    public void onClick(View v) {
        // The copy happens before validation, so the adapter holds the typed text even when
        // submission is refused. A later successful submit overwrites it.
        adapter.line1 = line1Field.getText().toString();
        adapter.line2 = line2Field.getText().toString();
        adapter.locality = localityField.getText().toString();
        adapter.city = cityField.getText().toString();
        adapter.state = stateField.getText().toString();
        adapter.pincode = pincodeField.getText().toString();
        adapter.contactName = nameField.getText().toString();
        adapter.contactNumber = phoneField.getText().toString();
        if (adapter.line1.equals("")) {
            AppToast.makeText(adapter.context, adapter.context.getString(R.string.addr_line_1),AppToast.LENGTH_LONG, 3).show();
        } else if (adapter.line2.equals("")) {
            AppToast.makeText(adapter.context, adapter.context.getString(R.string.addr_line_2),AppToast.LENGTH_LONG, 3).show();
        } else if (adapter.locality.equals("")) {
            AppToast.makeText(adapter.context, adapter.context.getString(R.string.addr_locality),AppToast.LENGTH_LONG, 3).show();
        } else if (adapter.city.equals("")) {
            AppToast.makeText(adapter.context, adapter.context.getString(R.string.addr_city),AppToast.LENGTH_LONG, 3).show();
        } else if (adapter.state.equals("")) {
            AppToast.makeText(adapter.context, adapter.context.getString(R.string.addr_state),AppToast.LENGTH_LONG, 3).show();
        } else if (adapter.pincode.equals("")) {
            AppToast.makeText(adapter.context, adapter.context.getString(R.string.addr_pincode),AppToast.LENGTH_LONG, 3).show();
        } else if (adapter.contactName.equals("")) {
            AppToast.makeText(adapter.context, adapter.context.getString(R.string.addr_name),AppToast.LENGTH_LONG, 3).show();
        } else if (adapter.contactNumber.equals("")) {
            AppToast.makeText(adapter.context, adapter.context.getString(R.string.addr_cno),AppToast.LENGTH_LONG, 3).show();
        } else {
            // This is reached only when all eight values are non-empty. The request takes
            // addressId from the edit button's address, not from the fields.
            adapter.updateShipping(addressId);
        }
    }
}
