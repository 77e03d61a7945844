package app.product.cart;

import c.b.a.a.u;
import c.b.a.t;

import java.util.HashMap;
import java.util.Map;

/**
 * Post parameters for the order check. The adapter's customerId, gymId and orgId are read when j()
 * runs, not when the request is built.
 */
class CheckOrderRequest extends u {

    final String productId;
    final ProductAdapter adapter;

    CheckOrderRequest(ProductAdapter adapter, int method, String url, t.b_2<String> responseListener, t.a_2 errorListener, String productId) {
        super(method, url, responseListener, errorListener);
        this.adapter = adapter;
        this.productId = productId;
    }

    @Override
    protected Map<String, String> j() throws c.b.a.a_2 {
        Map<String, String> paramPost = new HashMap<>();

        paramPost.put("u_id", adapter.customerId);
        paramPost.put("p_id", productId);
        paramPost.put("gymid", adapter.gymId);
        paramPost.put("org_id", adapter.orgId);
        return paramPost;
    }
}
