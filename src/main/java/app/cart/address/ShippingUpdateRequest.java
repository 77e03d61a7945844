/*
 * Form-encoded POST for the shipping update. It sends the address id, the customer id, the eight
 * edited address fields, a fixed country, and the gym and organisation ids.
 */
package app.cart.address;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * Carries the edited address. Values are read from the adapter when getParams() runs, not when the request
 * is built.
 */
class ShippingUpdateRequest extends StringRequest {
    final AddressAdapter adapter;
    final String addressId;
    final String customerId;

    /**
     * The listener is a raw Response.Listener. ShippingUpdateListener, passed in from
     * updateShipping, receives the body as a String.
     */
    ShippingUpdateRequest(AddressAdapter adapter, int method, String url, Response.Listener listener, Response.ErrorListener errorListener, String addressId, String customerId) {
        super(method, url, listener, errorListener);
        this.adapter = adapter;
        this.addressId = addressId;
        this.customerId = customerId;
    }

    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        // Volley form-encodes this map into the POST body, for example
        // id=7&customer_id=42&address1=.... A null value here, such as an id missing from the
        // session, makes that encoding fail.
        Map<String, String> update_shipping = new HashMap<String, String>();
        update_shipping.put("id", addressId);
        update_shipping.put("customer_id", customerId);
        update_shipping.put("address1", adapter.line1);
        update_shipping.put("address2", adapter.line2);
        update_shipping.put("landmark", adapter.locality);
        update_shipping.put("city", adapter.city);
        update_shipping.put("state", adapter.state);
        update_shipping.put("pincode", adapter.pincode);
        // The country is always sent as "India"; no field supplies it.
        update_shipping.put("country", "India");
        update_shipping.put("contact_person", adapter.contactName);
        update_shipping.put("contact_number", adapter.contactNumber);
        update_shipping.put("gymid", adapter.gymId);
        update_shipping.put("org_id", adapter.orgId);
        return update_shipping;
    }
}
