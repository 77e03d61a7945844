package app.wishlist;

import c.b.a.a.u;
import c.b.a.t;

import java.util.HashMap;
import java.util.Map;

class RemoveWishlistRequest extends u {
    final WishlistRemoveClickListener listener;

    /**
     * Values are fixed at construction, so every send of this request posts the same body.
     */
    final String customerId;
    final String productId;
    final String gymId;
    final String orgId;

    RemoveWishlistRequest(WishlistRemoveClickListener listener, int method, String url, t.b_2 responseListener, t.a_2 errorListener, String customerId, String productId, String gymId, String orgId) {
        super(method, url, responseListener, errorListener);
        this.listener = listener;
        this.customerId = customerId;
        this.productId = productId;
        this.gymId = gymId;
        this.orgId = orgId;
    }

    @Override
    protected Map<String, String> j() throws c.b.a.a_2 {
        // Keys match the query string built in WishlistRemoveClickListener; missing preferences
        // arrive here as empty strings.
        Map<String, String> params = new HashMap<>();
        params.put("c_id", customerId);
        params.put("p_id", productId);
        params.put("gymid", gymId);
        params.put("org_id", orgId);
        return params;
    }
}
