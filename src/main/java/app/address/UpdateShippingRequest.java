package app.address;

import c.b.a.a_2;
import c.b.a.t;
import c.b.a.a.u;

import java.util.HashMap;
import java.util.Map;

/**
 * Parameters are read from the adapter's fields each time this map is built. They reflect the last
 * values UpdateClickListener stored, not the values at construction.
 */
class UpdateShippingRequest extends u {
    final AddressAdapter adapter;
    final String addressId;

    UpdateShippingRequest(AddressAdapter adapter, int method, String url, t.b_2<String> listener, t.a_2 errorListener, String addressId) {
        super(method, url, listener, errorListener);
        this.adapter = adapter;
        this.addressId = addressId;
    }

    @Override
    protected Map<String, String> j() throws a_2 {
        Map<String, String> params = new HashMap<>();
        params.put("id", addressId);
        params.put("customer_id", adapter.userId);
        params.put("address1", adapter.line1);
        params.put("address2", adapter.line2);
        params.put("landmark", adapter.locality);
        params.put("city", adapter.city);
        params.put("state", adapter.state);
        params.put("pincode", adapter.pincode);
        // Country is fixed here. The address's own country field is never sent.
        params.put("country", "India");
        params.put("contact_person", adapter.name);
        params.put("contact_number", adapter.number);
        params.put("gymid", adapter.gymId);
        params.put("org_id", adapter.orgId);
        return params;
    }
}
