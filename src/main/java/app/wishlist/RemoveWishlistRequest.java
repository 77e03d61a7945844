/*
 * Volley string request for removing a wishlist item, carrying the customer, product, gym and org
 * ids it is given; Volley sends the getParams map as the form body of POST requests.
 */
package app.wishlist;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

class RemoveWishlistRequest extends StringRequest {
    final WishlistRemoveClickListener listener;

    final String customerId;
    final String productId;
    final String gymId;
    final String orgId;

    RemoveWishlistRequest(WishlistRemoveClickListener listener, int method, String url, Response.Listener responseListener, Response.ErrorListener errorListener, String customerId, String productId, String gymId, String orgId) {
        super(method, url, responseListener, errorListener);
        this.listener = listener;
        this.customerId = customerId;
        this.productId = productId;
        this.gymId = gymId;
        this.orgId = orgId;
    }

    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        Map<String, String> params = new HashMap<>();
        params.put("c_id", customerId);
        params.put("p_id", productId);
        params.put("gymid", gymId);
        params.put("org_id", orgId);
        return params;
    }
}
