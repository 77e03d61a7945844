/*
 * Turns the product list returned by the all-products request into Category objects for the swipe
 * stack. Each array element not already marked as shortlisted is copied key by key into a new
 * Category and appended to the activity's products list. A fresh ShortlistAdapter is then built
 * over that list, and the stack is reset to show its first card. SwipeStackListener later indexes
 * the same list by currentIndex, so list order must match card order.
 */
package com.talvaza.commerce.product.shortlist.activity;

import com.android.volley.Response;

import app.shop.category.catalog.model.Category;
import app.shortlist.ShortlistAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ProductListResponseListener implements Response.Listener<JSONArray> {
    final ShortlistedProduct product;

    ProductListResponseListener(ShortlistedProduct product) {
        this.product = product;
    }

    @Override
    public void onResponse(JSONArray response) {
        product.progressDialog.dismiss();

        // A JSONException on one element drops only that element; the loop goes on, and the
        // adapter is still built from whatever was parsed.
        for (int i = 0; i < response.length(); i++) {
            Category product2 = new Category();
            JSONObject obj;
            try {
                obj = response.getJSONObject(i);
                // Products whose shorlist flag is the text 1 are left out, so only items not yet
                // on the shortlist become cards; a missing flag throws and drops the element.
                if (!obj.getString("shorlist").equals("1")) {
                    // getString throws for any absent key, so one missing field discards the whole
                    // product, even when earlier setters have already run on it.
                    product2.setCategoryId(obj.getString("id"));
                    product2.setBrand(obj.getString("skuid"));
                    product2.setName(obj.getString("category"));
                    product2.setDiscount(obj.getString("subcategory"));
                    product2.setPosition(obj.getString("childcategory"));
                    product2.setId(obj.getString("brand_id"));
                    product2.setDescription(obj.getString("title"));
                    product2.setParentId(obj.getString("product_type"));
                    product2.setType(obj.getString("category_name"));
                    product2.setMrp(obj.getString("subcategory_name"));
                    product2.setStatus(obj.getString("childcategory_name"));
                    product2.setImage(obj.getString("brand_name"));
                    product2.setModifiedAt(obj.getString("product_image"));
                    product2.setSku(obj.getString("product_image2"));
                    product2.setOwner(obj.getString("product_image3"));
                    product2.setPrice(obj.getString("product_image4"));
                    product2.setQuantity(obj.getString("product_image5"));
                    product2.setRating(obj.getString("stock"));
                    product2.setStock(obj.getString("weight"));
                    product2.setTag(obj.getString("description"));
                    product2.setUrl(obj.getString("healthbenefits"));
                    product2.setVersion(obj.getString("howtouse"));
                    product2.setWeight(obj.getString("specification"));
                    // A blank price or the text null is stored as 0; for example, a price of
                    // "null" yields 0 in setThumbnailUrl, while "250" is kept as "250".
                    if (obj.getString("price") == null || obj.getString("price").isEmpty() || obj.getString("price").equalsIgnoreCase("null")) {
                        product2.setThumbnailUrl("0");
                    } else {
                        product2.setThumbnailUrl(obj.getString("price"));
                    }
                    // The wholesaler price falls back to the raw price string, not to the 0
                    // substitute above; for example, price "" with wholesaler_price "null" gives
                    // setExtraInfo "".
                    if (obj.getString("wholesaler_price") == null || obj.getString("wholesaler_price").isEmpty() || obj.getString("wholesaler_price").equalsIgnoreCase("null")) {
                        product2.setExtraInfo(obj.getString("price"));
                    } else {
                        product2.setExtraInfo(obj.getString("wholesaler_price"));
                    }
                    product2.setZone(obj.getString("tax"));
                    product2.setBannerUrl(obj.getString("special"));
                    product2.setIconUrl(obj.getString("featured"));
                    this.product.products.add(product2);
                }
            } catch (JSONException e) {
                this.product.progressDialog.dismiss();
                e.printStackTrace();
            }
        }
        // A new adapter replaces any earlier one over the same list, which loadProducts created
        // empty before the request.
        this.product.adapter = new ShortlistAdapter(product, this.product.products);
        this.product.swipeStack.setAdapter(this.product.adapter);
        // The reset shows the card for products index 0, matching currentIndex 0 set in onCreate.
        this.product.swipeStack.resetStack();
    }
}
