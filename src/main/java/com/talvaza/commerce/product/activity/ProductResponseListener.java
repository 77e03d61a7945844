/*
 * Turns the similar-products JSON array from a Volley request into Category objects and shows them
 * in the DisplayProduct screen's similar-products list. Each element is copied field by field into
 * the Category setters as named below, leaving out the product currently on display. The results
 * are appended to product.similarProducts, which then backs a new ProductListAdapter. The loading
 * dialog is dismissed once the list is shown, and also whenever an element fails to parse.
 */
package com.talvaza.commerce.product.activity;

import android.view.View;

import app.shop.category.catalog.model.Category;
import app.product.adapter.ProductListAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ProductResponseListener implements com.android.volley.Response.Listener<JSONArray> {

    final DisplayProduct product;

    ProductResponseListener(DisplayProduct displayProduct) {
        this.product = displayProduct;
    }

    @Override
    public void onResponse(JSONArray response) {
        for (int j = 0; j < response.length(); j++) {
            Category category = new Category();
            try {
                JSONObject jsonObject = response.getJSONObject(j);
                // The product already on screen is left out by comparing ids; for example, with
                // productId "12", an element whose "id" is "12" is skipped.
                if (!product.productId.equals(jsonObject.getString("id"))) {
                    category.setCategoryId(jsonObject.getString("id"));
                    category.setBrand(jsonObject.getString("skuid"));
                    category.setName(jsonObject.getString("category"));
                    category.setDiscount(jsonObject.getString("subcategory"));
                    category.setPosition(jsonObject.getString("childcategory"));
                    category.setId(jsonObject.getString("brand_id"));
                    category.setDescription(jsonObject.getString("title"));
                    category.setParentId(jsonObject.getString("product_type"));
                    category.setType(jsonObject.getString("category_name"));
                    category.setMrp(jsonObject.getString("subcategory_name"));
                    category.setStatus(jsonObject.getString("childcategory_name"));
                    category.setImage(jsonObject.getString("brand_name"));
                    category.setModifiedAt(jsonObject.getString("product_image"));
                    category.setSku(jsonObject.getString("product_image2"));
                    category.setOwner(jsonObject.getString("product_image3"));
                    category.setPrice(jsonObject.getString("product_image4"));
                    category.setQuantity(jsonObject.getString("product_image5"));
                    category.setRating(jsonObject.getString("stock"));
                    category.setStock(jsonObject.getString("weight"));
                    category.setTag(jsonObject.getString("description"));
                    category.setUrl(jsonObject.getString("healthbenefits"));
                    category.setVersion(jsonObject.getString("howtouse"));
                    category.setWeight(jsonObject.getString("specification"));
                    // getString returns a JSON null as the text "null", so null, empty and "null"
                    // all store "0" as the price; any other price text is kept as is.
                    if ((jsonObject.getString("price") == null || jsonObject.getString("price").isEmpty() || jsonObject.getString("price").equalsIgnoreCase("null"))) {
                        category.setThumbnailUrl("0");

                    } else {
                        category.setThumbnailUrl(jsonObject.getString("price"));
                    }
                    // With no usable wholesaler price the raw "price" text is copied instead, so
                    // an item with an empty price stores an empty value here rather than "0".
                    if ((jsonObject.getString("wholesaler_price") == null || jsonObject.getString("wholesaler_price").isEmpty() || jsonObject.getString("wholesaler_price").equalsIgnoreCase("null"))) {
                        category.setExtraInfo(jsonObject.getString("price"));

                    } else {
                        category.setExtraInfo(jsonObject.getString("wholesaler_price"));
                    }
                    category.setZone(jsonObject.getString("tax"));
                    category.setBannerUrl(jsonObject.getString("special"));
                    category.setIconUrl(jsonObject.getString("featured"));
                    // A signed-out user, shown by an empty userId, always gets "0" here instead of
                    // the server's "shorlist" value.
                    if (product.userId.isEmpty())
                        category.setDisplayName("0");
                    else
                        category.setDisplayName(jsonObject.getString("shorlist"));
                    // Only reached when every getString above succeeded, because a missing key
                    // throws JSONException before the add.
                    product.similarProducts.add(category);
                }

            } catch (JSONException e) {
                e.printStackTrace();
                product.loadingDialog.dismiss();
            }


        }
        // The adapter is rebuilt after the loop even when some elements failed or none matched,
        // with similarProducts passed for both list arguments and "display" as its mode.
        product.cartPresenter = new ProductListAdapter(product, product.similarProducts, product.similarProducts, "display", product, "");
        product.similarRecycler.setAdapter(product.cartPresenter);
        product.similarRecycler.setVisibility(View.VISIBLE);
        product.loadingDialog.dismiss();
    }
}
