package app.product.cart;

import c.b.a.a.u;
import c.b.a.t;

import java.util.HashMap;
import java.util.Map;

/**
 * Post parameters for adding to the wishlist. The adapter's ids are read when j() runs, not at
 * construction.
 */
class AddWishlistRequest extends u {

    final String productId;
    final ProductAdapter adapter;

    AddWishlistRequest(ProductAdapter adapter, int method, String url, t.b_2<String> responseListener, t.a_2 errorListener, String productId) {
        super(method, url, responseListener, errorListener);

        this.adapter = adapter;
        this.productId = productId;
    }

    @Override
    protected Map<String, String> j() throws c.b.a.a_2 {
        Map<String, String> paramPost = new HashMap<>();

        paramPost.put("customer_id", adapter.customerId);
        paramPost.put("product_id", productId);
        paramPost.put("gymid", adapter.gymId);
        paramPost.put("org_id", adapter.orgId);

        return paramPost;
    }
}
