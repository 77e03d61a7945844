package com.talvaza.commerce.product.shortlist.activity;

import c.b.a.a.u;
import c.b.a.t;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the product id next to the activity, so customer, gym and org ids are read from the
 * activity when the parameter map is built.
 */
class AddShortlistRequest extends u {
    final ShortlistedProduct activity;
    final String productId;

    AddShortlistRequest(ShortlistedProduct activity,int method,String url,t.b_2<String> responseListener,t.a_2 errorListener,String productId){

        super(method,url,responseListener,errorListener);
        this.activity=activity;
        this.productId=productId;
    }

    @Override
    protected Map<String, String> j() throws c.b.a.a_2 {
        Map<String, String> params = new HashMap<>();

        params.put("customer_id", activity.customerId);
        params.put("product_id", productId);
        params.put("gymid", activity.gymId);
        params.put("org_id", activity.orgId);
        return params;
    }
}
