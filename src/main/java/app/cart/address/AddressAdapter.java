/*
 * Lists saved addresses in a RecyclerView, with a radio button to choose one for the order and
 * buttons to edit or delete each. The listener classes in this package keep a reference back to
 * the adapter and read or write its package-private fields. Binding reads the chosen row index
 * from the "OrderAddress" preferences, so the check mark survives rebinding. Editing opens a popup
 * whose submit handler copies the field text into line1 through contactNumber and then calls
 * updateShipping, which posts those fields. The server URL and the gym and organisation ids are
 * loaded in onCreateViewHolder, before any row's buttons exist.
 */
package app.cart.address;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggms.R;
import app.address.Address;

import com.android.volley.toolbox.Volley;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import java.util.List;

import org.json.JSONObject;

public
class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressViewHolder> {
    /**
     * Written by DeleteAddressListener with the parsed delete response; responseJson holds the
     * resulting object.
     */
    JsonResponseParser response;
    JSONObject responseJson;
    String baseUrl;
    String gymUrl;
    String orgId;
    String gymId;
    Address selectedAddress;
    /**
     * line1 through contactNumber hold the address being edited, loaded by showEditPopup, and then
     * whatever SubmitAddressListener last copied from the popup; ShippingUpdateRequest sends these
     * values.
     */
    String line1;
    String line2;
    String locality;
    String city;
    String state;
    String pincode;
    String contactName;
    String contactNumber;
    /**
     * Null until showEditPopup first runs. DismissPopupListener and ShippingUpdateListener dismiss
     * it through this field.
     */
    PopupWindow addressPopup;
    /**
     * -1 means no row is checked. onBindViewHolder overwrites it from preferences whenever a
     * stored position exists, and SelectAddressListener sets it on a tap.
     */
    int selectedPosition = -1;
    private View.OnClickListener itemClickListener = new DismissPopupListener(this);
    Context context;
    List<Address> addresses;
    /**
     * Static, so every adapter instance shares one queue for update requests. It is built lazily
     * from the application context, which keeps it from holding an Activity. It is separate from
     * the delete listener's queue.
     */
    private static RequestQueue requestQueue;

    public AddressAdapter(Context context, List<Address> addresses) {
        this.context = context;
        this.addresses = addresses;
    }

    public class AddressViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        RadioButton selectRadio;
        Button editButton, deleteButton;

        public AddressViewHolder(View view) {
            super(view);
            titleText = view.findViewById(R.id.tvAddressline1);
            selectRadio = view.findViewById(R.id.rbaddress);
            editButton = view.findViewById(R.id.btnEditaddress);
            deleteButton = view.findViewById(R.id.btnDeleteaddress);
        }
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Read again on every holder creation. Missing keys give empty strings, so an empty base
        // URL turns the update URL into just "/cart/update_shipping.php".
        SharedPreferences cus_session = context.getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = cus_session.getString("userBaseUrl", "");
        gymId = cus_session.getString("gymSubsID", "");
        gymUrl = cus_session.getString("userGymUrl", "");
        orgId = cus_session.getString("org_id", "");
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.address_menu_c, parent, false);
        return new AddressViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final AddressViewHolder holder, final int position) {
        // The cast throws ClassCastException unless the adapter was built with an Activity.
        // SelectAddressListener needs the Activity for its transition call.
        final Activity activity = (Activity) context;
        final Address address = addresses.get(position);
        // Joins the six address parts with ", " and puts the contact name and number on their own
        // lines after their labels. For example "12 Main St, Block B, Near Park, Pune,
        // Maharashtra, 411001," is followed by the name line and the number line.
        holder.titleText.setText(address.getLine1() + ", " + address.getLine2() + ", " + address.getLandmark() + ", " + address.getCity() + ", " + address.getState() + ", " + address.getPincode() + ",\n" + context.getString(R.string.c_person_name) + " "
                + address.getName() + ",\n" + context.getString(R.string.c_person_no) + " " + address.getNumber());
        final SharedPreferences sp1 = context.getSharedPreferences("OrderAddress", Context.MODE_PRIVATE);
        // Only SelectAddressListener writes this key, as String.valueOf(int), so parseInt gets a
        // decimal index. When the key is absent, for example after the preferences are cleared,
        // selectedPosition keeps its in-memory value.
        String Position = sp1.getString("Position", "");
        if (!Position.isEmpty()) {
            selectedPosition = Integer.parseInt(Position);
        }
        // The check compares list indexes, not address ids. With a stored "2", only the third row
        // is checked.
        if (position == selectedPosition) {
            holder.selectRadio.setChecked(true);
        } else {
            holder.selectRadio.setChecked(false);
        }
        // Listeners are made fresh on each bind with this bind's position. Because
        // SelectAddressListener rebinds every row, the captured positions stay in step with the
        // list.
        holder.selectRadio.setOnClickListener(new SelectAddressListener(this, position, sp1, address, activity));
        holder.deleteButton.setOnClickListener(new DeleteAddressClickListener(this, address));
        holder.editButton.setOnClickListener(new EditAddressClickListener(this, address, position));

    }

    /**
     * Loads the address at position into the adapter's edit fields, then shows a full-screen popup
     * filled with those values. The address argument is replaced by addresses.get(position), so
     * the row index decides what is loaded. addressId is passed on untouched to the submit
     * handler.
     */
    @SuppressLint("ClickableViewAccessibility")
    void showEditPopup(final String addressId, Address address, final Integer position) {
        selectedAddress = address;
        selectedAddress = addresses.get(position);
        line1 = selectedAddress.getLine1();
        line2 = selectedAddress.getLine2();
        locality = selectedAddress.getLandmark();
        city = selectedAddress.getCity();
        state = selectedAddress.getState();
        pincode = selectedAddress.getPincode();
        contactName = selectedAddress.getName();
        contactNumber = selectedAddress.getNumber();
        try {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View popupView = inflater.inflate(R.layout.update_address_popup_c, null);
            // Full-screen and focusable, so the EditTexts inside can take keyboard input. The
            // transparent background drawable is what lets outside touches dismiss the popup.
            addressPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            addressPopup.setOutsideTouchable(true);
            addressPopup.setFocusable(true);
            addressPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // With Gravity.BOTTOM, the y offset of 300 is measured upward from the bottom edge.
            addressPopup.showAtLocation(popupView, Gravity.BOTTOM, 0, 300);
            final EditText line1Field = popupView.findViewById(R.id.et_line_1);
            final EditText line2Field = popupView.findViewById(R.id.et_line_2);
            final EditText localityField = popupView.findViewById(R.id.et_locality);
            final EditText cityField = popupView.findViewById(R.id.et_city);
            final EditText stateField = popupView.findViewById(R.id.et_state);
            final EditText pincodeField = popupView.findViewById(R.id.et_pincode);
            final EditText nameField = popupView.findViewById(R.id.et_name);
            final EditText phoneField = popupView.findViewById(R.id.et_comm_num);
            Button submit = popupView.findViewById(R.id.submit);
            // City, state and pincode cannot be changed here, so their loaded values are always
            // what gets submitted. showKeyboard also skips them because they are disabled.
            pincodeField.setEnabled(false);
            cityField.setEnabled(false);
            stateField.setEnabled(false);
            // Each editable field gets a touch listener that asks for the soft keyboard. The
            // listeners return false, so normal focus handling still runs.
            line1Field.setOnTouchListener(new Line1TouchListener(this, line1Field));
            line2Field.setOnTouchListener(new Line2TouchListener(this, line2Field));
            localityField.setOnTouchListener(new LocalityTouchListener(this, localityField));
            nameField.setOnTouchListener(new NameTouchListener(this, nameField));
            phoneField.setOnTouchListener(new CommNumTouchListener(this, phoneField));
            // An empty value leaves its field untouched. For both address lines the cursor is
            // moved to the end of the loaded text.
            if (!line1.isEmpty()) {
                line1Field.setText(line1);
                line1Field.setSelection(line1Field.getText().length());
            }
            if (!line2.isEmpty()) {
                line2Field.setText(line2);
                line2Field.setSelection(line2Field.getText().length());
            }
            if (!locality.isEmpty()) {
                localityField.setText(locality);
            }
            if (!city.isEmpty()) {
                cityField.setText(city);
            }
            if (!state.isEmpty()) {
                stateField.setText(state);
            }
            if (!pincode.isEmpty()) {
                pincodeField.setText(pincode);
            }
            if (!contactName.isEmpty()) {
                nameField.setText(contactName);
            }
            if (!contactNumber.isEmpty()) {
                phoneField.setText(contactNumber);
            }
            // The submit handler gets the field views rather than their text, so it reads the text
            // at click time.
            submit.setOnClickListener(new SubmitAddressListener(this, line1Field, line2Field, localityField, cityField, stateField, pincodeField, nameField, phoneField, addressId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the customer id from the "App_Session" file, not the "appSession" file used for URLs.
     * It shows a progress dialog that ShippingUpdateListener or ShippingErrorListener later
     * dismisses. It then queues a POST built from the adapter's current edit fields.
     */
    void updateShipping(final String addressId) {
        SharedPreferences sp = context.getSharedPreferences("App_Session", Context.MODE_PRIVATE);
        final String customerId = sp.getString("user_Id", "");
        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.show();
        Request<String> updateShippingAddressRequest = new ShippingUpdateRequest(this, Request.Method.POST, baseUrl + "/cart/update_shipping.php", new ShippingUpdateListener(this, progressDialog, addressId), new ShippingErrorListener(this, progressDialog), addressId, customerId);
        // Replaces Volley's default policy: one attempt, allowed 50 seconds.
        updateShippingAddressRequest.setRetryPolicy(new ShippingRetryPolicy(this));
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        requestQueue.add(updateShippingAddressRequest);
    }

    /**
     * Posting defers the keyboard request until after the current touch is processed, when the
     * field can take focus. Disabled or non-focusable fields never request the keyboard.
     */
    void showKeyboard(EditText editText) {
        if (editText.isEnabled() && editText.isFocusable()) {
            editText.post(new ShowKeyboardTask(this, editText));
        }
    }

}
