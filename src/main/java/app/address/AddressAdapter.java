/*
 * A RecyclerView adapter that lists shipping addresses; each row has a radio button to choose the
 * order address, an edit button and a delete button. Row clicks go to small listener classes that
 * keep a reference back to this adapter and read or write its package-private fields. The chosen
 * row is shared through the "OrderAddress" preferences file, so every bind reads it again. Editing
 * runs in a set order: showUpdatePopup copies the address into the draft fields,
 * UpdateClickListener overwrites them from the form, and updateShippingAddress posts them, after
 * which UpdateSuccessListener closes the popup.
 */
package app.address;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvaza.ggms.R;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import java.util.List;

import org.json.JSONObject;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressViewHolder> {
    /**
     * -1 means no row is selected. onBindViewHolder replaces it with the stored "Position"
     * whenever that preference is non-empty.
     */
    int selectedPosition = -1;
    /**
     * The last parsed delete response, written by DeleteSuccessListener.
     */
    JSONObject addressJson;
    JsonResponseParser addressResponse;
    Context context;
    private List<Address> addresses;
    /**
     * baseUrl, gymId, orgId and userId are loaded from preferences in onCreateViewHolder. They
     * stay null until the first row view is created. Delete URLs and update params read them.
     */
    String baseUrl;
    String gymUrl;
    String gymId;
    String orgId;
    /**
     * The current edit popup. showUpdatePopup replaces it each time it runs, and
     * UpdateSuccessListener dismisses it after a successful save.
     */
    PopupWindow popup;
    /**
     * Draft values for the address being edited. showUpdatePopup seeds them from the Address,
     * UpdateClickListener overwrites them from the form, and UpdateShippingRequest.getParams reads
     * them when the request body is built.
     */
    String line1;
    String line2;
    String locality;
    String city;
    String state;
    String pincode;
    String name;
    String number;
    String userId;
    /**
     * Receives onAddressSelected after a radio tap. Receives onAddressChanged after a successful
     * delete, or after a successful update of the stored selection.
     */
    AddressAdapterCallback callback;
    /**
     * This field is static, so every adapter instance shares one update queue built from the
     * application context. Deletes go through a separate queue owned by DeleteClickListener.
     */
    private static RequestQueue requestQueue;

    /**
     * A click handler that dismisses whatever popup the adapter holds at the moment it fires.
     */
    private View.OnClickListener closeListener = new PopupCloseListener(this);

    public AddressAdapter(Context context, List<Address> addresses, AddressAdapterCallback callback) {
        this.context = context;
        this.addresses = addresses;
        this.callback = callback;
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Session values are read again for each new view holder. A missing key gives an empty
        // string, not null.
        SharedPreferences userPrefs = context.getSharedPreferences("App_Session", Context.MODE_PRIVATE);
        userId = userPrefs.getString("user_Id", "");
        SharedPreferences appPrefs = context.getSharedPreferences("appSession", Context.MODE_PRIVATE);
        baseUrl = appPrefs.getString("userBaseUrl", "");
        gymId = appPrefs.getString("gymSubsID", "");
        gymUrl = appPrefs.getString("userGymUrl", "");
        orgId=appPrefs.getString("org_id","");

        // The parent supplies the layout params, but attachToRoot is false because RecyclerView
        // attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.address_menu_c, parent, false);
        return new AddressViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(AddressViewHolder holder, int position) {
        // The cast requires the adapter's context to be an Activity; any other Context throws
        // ClassCastException here.
        Activity activity = (Activity) context;

        Address address = addresses.get(position);
        // Address parts are joined with ", ", and the name and number follow the two string
        // resources. For example, lines "A", "B", landmark "C", city "D", state "E" and pincode
        // "1" give "A, B, C, D, E, 1", then prsn_name, the name, prsn_number and the number.
        holder.addressText.setText(address.getLine1() + ", " + address.getLine2() + ", "
                + address.getLandmark() + ", " + address.getCity() + ", "
                + address.getState() + ", " + address.getPincode() +
                context.getResources().getString(R.string.prsn_name) + address.getName() + context.getResources().getString(R.string.prsn_number) + address.getNumber());
        // The selection lives in the OrderAddress file, so it survives restarts. parseInt would
        // throw on a non-numeric value, but the shown writers only ever store a decimal row index.
        SharedPreferences preferences = context.getSharedPreferences("OrderAddress", Context.MODE_PRIVATE);
        String pos = preferences.getString("Position", "");
        if (!pos.isEmpty()) {
            selectedPosition = Integer.parseInt(pos);
        }

        // Every row is set explicitly, checked or unchecked, because a recycled holder still
        // carries the radio state of the row it showed before.
        if (position == selectedPosition) {
            holder.selectRadio.setChecked(true);
        } else {
            holder.selectRadio.setChecked(false);
        }

        // The listeners are rebuilt on each bind so that each one captures this row's position and
        // Address.
        holder.selectRadio.setOnClickListener(new AddressSelectListener(
                this, position, preferences, address));

        holder.deleteButton.setOnClickListener(new DeleteClickListener(this, address));

        // The row's container is passed as the anchor that decides where the popup appears
        // vertically.
        holder.editButton.setOnClickListener(new EditClickListener(this, address, position, holder));
    }

    public class AddressViewHolder extends RecyclerView.ViewHolder {
        TextView addressText;
        RadioButton selectRadio;
        Button editButton, deleteButton;
        LinearLayout container;

        public AddressViewHolder(View itemView) {
            super(itemView);
            container = (LinearLayout) itemView.findViewById(R.id.lin_1);
            addressText = (TextView) itemView.findViewById(R.id.tvAddressline1);
            selectRadio = (RadioButton) itemView.findViewById(R.id.rbaddress);
            editButton = (Button) itemView.findViewById(R.id.btnEditaddress);
            deleteButton = (Button) itemView.findViewById(R.id.btnDeleteaddress);

        }
    }

    /**
     * Opens a full-screen, focusable edit popup for one address. It seeds the draft fields and the
     * form from the Address, then wires submit to UpdateClickListener and dismissal to
     * PopupDismissListener.
     */
    @SuppressLint("ClickableViewAccessibility")
    final void showUpdatePopup(String addressId, Address address, int position, View anchorView) {
        line1 = address.getLine1();
        line2 = address.getLine2();
        locality = address.getLandmark();
        city = address.getCity();
        state = address.getState();
        pincode = address.getPincode();
        name = address.getName();
        number = address.getNumber();
        // initialize a pop up window type
        try {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View addresspopupview = inflater.inflate(R.layout.update_address_popup_c, null);

            // MATCH_PARENT in both directions with focusable set to true lets the popup cover the
            // screen and lets its text fields take keyboard input.
            popup = new PopupWindow(addresspopupview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            popup.setOutsideTouchable(true);
            popup.setFocusable(true);
            popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            popup.setAnimationStyle(R.style.Animation);
            // The vertical offset is the anchor's bottom edge in screen pixels. For example, a row
            // with top 400 and height 150 gives y = 550, so the popup opens just below the tapped
            // row.
            Rect location = AddressAdapter.getScreenRect(anchorView);
            // show the popup at the top, shifted down to the bottom edge of the anchor view
            popup.showAtLocation(addresspopupview, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, location.bottom);

            EditText et_line_1 = addresspopupview.findViewById(R.id.et_line_1);
            EditText et_line_2 = addresspopupview.findViewById(R.id.et_line_2);
            EditText et_locality = addresspopupview.findViewById(R.id.et_locality);
            EditText et_city = addresspopupview.findViewById(R.id.et_city);
            EditText et_state = addresspopupview.findViewById(R.id.et_state);
            EditText et_pincode = addresspopupview.findViewById(R.id.et_pincode);
            EditText et_name = addresspopupview.findViewById(R.id.et_name);
            EditText et_comm_num = addresspopupview.findViewById(R.id.et_comm_num);


            // Only non-empty values are copied into the form, so blank fields keep their layout
            // hints. A null value throws here, and the catch below logs it.
            if (!line1.isEmpty()) {
                et_line_1.setText(line1);
            }
            if (!line2.isEmpty()) {
                et_line_2.setText(line2);
            }
            if (!locality.isEmpty()) {
                et_locality.setText(locality);
            }
            if (!city.isEmpty()) {
                et_city.setText(city);
            }
            if (!state.isEmpty()) {
                et_state.setText(state);
            }
            if (!pincode.isEmpty()) {
                et_pincode.setText(pincode);
            }
            if (!name.isEmpty()) {
                et_name.setText(name);
            }
            if (!number.isEmpty()) {
                et_comm_num.setText(number);
            }

            // City, pincode and state are read-only, so an edit can change the street lines,
            // landmark, name and number but not the location.
            et_city.setEnabled(false);
            et_pincode.setEnabled(false);
            et_state.setEnabled(false);

            Button submitButton = addresspopupview.findViewById(R.id.submit);
            submitButton.setOnClickListener(new UpdateClickListener(this, et_line_1, et_line_2, et_locality, et_city, et_state, et_pincode, et_name, et_comm_num, addressId, address, position));
            popup.setOnDismissListener(new PopupDismissListener(this));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the adapter's draft fields, not the Address argument. address and position only pass
     * through to UpdateSuccessListener so it can refresh the stored selection. Whichever listener
     * Volley calls closes the progress dialog.
     */
    final void updateShippingAddress(String addressId, Address address, int position) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.show();
        // method 1 is a POST request
        UpdateShippingRequest updateRequest = new UpdateShippingRequest(this, Request.Method.POST, baseUrl + "/cart/update_shipping.php", new UpdateSuccessListener(this, dialog, address, position), new UpdateErrorListener(this, dialog), addressId);
        // The queue is created lazily from the application context, so it does not keep the
        // activity alive.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        requestQueue.add(updateRequest);

    }

    /**
     * Returns the view's bounds in screen coordinates, or null if the view is null or
     * getLocationOnScreen throws NullPointerException. For example, a view at (0, 400) sized
     * 1080x150 gives left 0, top 400, right 1080, bottom 550.
     */
    private static Rect getScreenRect(View v) {
        if (v == null) {
            return null;
        } else {
            Rect rect = null;
            int[] p = new int[2];

            try {
                v.getLocationOnScreen(p);
            } catch (NullPointerException e) {
                return rect;
            }

            rect = new Rect();
            rect.left = p[0];
            rect.top = p[1];
            rect.right = rect.left + v.getWidth();
            rect.bottom = rect.top + v.getHeight();
            return rect;
        }
    }
}
