package app.product.cart;

import c.b.a.a.u;
import c.b.a.t;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the same ids as the add request, but the customer goes under "c_id" instead of
 * "customer_id". Values are read when j() runs.
 */
class RemoveWishlistRequest extends u {

    final String productId;
    final ProductAdapter adapter;

    RemoveWishlistRequest(ProductAdapter adapter, int method, String url, t.b_2<String> responseListener, t.a_2 errorListener, String productId) {
        super(method, url, responseListener, errorListener);

        this.adapter = adapter;
        this.productId = productId;
    }

    @Override
    protected Map<String, String> j() throws c.b.a.a_2 {
        Map<String, String> paramPost = new HashMap<>();

        paramPost.put("c_id", adapter.customerId);
        paramPost.put("p_id", productId);
        paramPost.put("gymid", adapter.gymId);
        paramPost.put("org_id", adapter.orgId);

        return paramPost;
    }
}
