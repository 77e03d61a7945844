/*
 * A POST request that saves an edited address. Volley calls getParams when it builds the body and
 * form-encodes the returned map.
 */
package app.address;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class UpdateShippingRequest extends StringRequest {
    final AddressAdapter adapter;
    final String addressId;

    UpdateShippingRequest(AddressAdapter adapter, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String addressId) {
        super(method, url, listener, errorListener);
        this.adapter = adapter;
        this.addressId = addressId;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        // Values are read from the adapter's draft fields at that moment, so they reflect the form
        // as last submitted. The country is the fixed string "India", and customer_id, gymid and
        // org_id come from session preferences.
        Map<String, String> params = new HashMap<>();
        params.put("id", addressId);
        params.put("customer_id", adapter.userId);
        params.put("address1", adapter.line1);
        params.put("address2", adapter.line2);
        params.put("landmark", adapter.locality);
        params.put("city", adapter.city);
        params.put("state", adapter.state);
        params.put("pincode", adapter.pincode);
        params.put("country", "India");
        params.put("contact_person", adapter.name);
        params.put("contact_number", adapter.number);
        params.put("gymid", adapter.gymId);
        params.put("org_id", adapter.orgId);
        return params;
    }
}
