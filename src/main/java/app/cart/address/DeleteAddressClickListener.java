/*
 * Deletes one saved address. If the stored order selection points at this address it is cleared,
 * then a delete request is sent carrying the address, gym and organisation ids. Results go to
 * DeleteAddressListener and DeleteAddressErrorListener, which reach the adapter through this
 * object's adapter field.
 */
package app.cart.address;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import app.address.Address;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

class DeleteAddressClickListener implements View.OnClickListener {
    final AddressAdapter adapter;
    final Address address;
    /**
     * One queue is shared by all delete clicks and built once from the application context.
     * getRequestQueue is synchronized so two first calls cannot build two queues.
     */
    private static RequestQueue requestQueue;

    private static synchronized RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    DeleteAddressClickListener(AddressAdapter adapter, Address address) {
        this.adapter = adapter;
        this.address = address;
    }

    @Override
    public void onClick(View v) {
        String addressId = address.getId();
        SharedPreferences orderAddress = adapter.context.getSharedPreferences("OrderAddress", Context.MODE_PRIVATE);
        String addressId1 = orderAddress.getString("Address_id", "");
        // clear() removes every key in "OrderAddress", including "Position". Bindings after that
        // leave selectedPosition at its in-memory value.
        if (addressId.equals(addressId1)) {
            SharedPreferences.Editor orderEdit = orderAddress.edit();
            orderEdit.clear();
            orderEdit.apply();
        }

        String url = adapter.baseUrl + "/cart/delete_address.php?address_id=" + addressId + "&gymid=" + adapter.gymId + "&org_id=" + adapter.orgId;
        // This StringRequest constructor takes no method argument, so Volley sends a GET with the
        // ids in the query string.
        StringRequest request = new StringRequest(url, new DeleteAddressListener(DeleteAddressClickListener.this), new DeleteAddressErrorListener(DeleteAddressClickListener.this));
        getRequestQueue(adapter.context).add(request);
    }
}
