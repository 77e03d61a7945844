/*
 * Turns the address array from a Volley request into Address objects and appends them to the cart
 * screen's shared addressList. It then shows that list through a new AddressAdapter. For a
 * non-empty userId, it also saves the last address in the list to the "OrderAddress" preferences.
 * It dismisses the screen's progressDialog once the list is built.
 */
package com.talvaza.commerce.cart.activity;

import android.content.Context;
import android.content.SharedPreferences;

import app.address.Address;
import app.address.AddressAdapter;
import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AddressResponseListener implements Response.Listener<JSONArray> {

    /**
     * Creates a listener that fills the address list of the given cart screen.
     *
     * @param cartDetails the cart details
     * @param userId      the user ID
     */
    AddressResponseListener(CartDetails cartDetails, String userId) {
        this.cartDetails = cartDetails;
        this.userId = userId;
    }

    @Override
    public void onResponse(JSONArray jsonArray) {
        for (int i = 0; i < jsonArray.length(); i++) {

            Address address = new Address();

            JSONObject temp = null;

            try {
                // Each key is read with getString, which throws if the key is absent, so one
                // missing key stops the remaining setters for that element.
                temp = jsonArray.getJSONObject(i);

                address.setId(temp.getString("id"));
                address.setLine1(temp.getString("address1"));
                address.setLine2(temp.getString("address2"));
                address.setLandmark(temp.getString("landmark"));
                address.setCity(temp.getString("city"));
                address.setState(temp.getString("state"));
                address.setCountry(temp.getString("country"));
                address.setPincode(temp.getString("pincode"));
                address.setName(temp.getString("contact_person"));
                address.setNumber(temp.getString("contact_number"));

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // This add is outside the try, so an element that failed partway is still added,
            // holding only the fields set before the exception.
            cartDetails.addressList.add(address);


        }

        // An empty userId skips saving an address, but the list is still shown below.
        if (!userId.isEmpty()){
            if (cartDetails.addressList.size() > 0) {
                // The loop appends, so this index also counts entries already in addressList: with
                // three in total, s_pos is 2 and Position is stored as "2".
                int s_pos = cartDetails.addressList.size() - 1;
                Address address = cartDetails.addressList.get(s_pos);
                SharedPreferences pref = cartDetails.getSharedPreferences("OrderAddress", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                // Clearing first removes every earlier key in this file, so no field from a
                // previously saved address is left behind.
                editor.clear();
                editor.putString("Position", s_pos+"");
                editor.putString("Address_id", address.getId());
                editor.putString("Address_pincode", address.getPincode());
                editor.putString("name_number", address.getName()+" , "+address.getNumber());
                editor.putString("Address_Line_1", address.getLine1() + "\n" + address.getLine2() + "\n" + address.getLandmark());
                editor.putString("Address_Line_2", address.getCity() + ", " + address.getState() + "\n" + address.getPincode());
                editor.putString("State", address.getState());
                editor.apply();
            }
        }

        cartDetails.progressDialog.dismiss();
        cartDetails.addressAdapter = new AddressAdapter(cartDetails, cartDetails.addressList, cartDetails);
        cartDetails.addressRecyclerView.setAdapter(cartDetails.addressAdapter);
    }

    final CartDetails cartDetails;
    final String userId;

}
