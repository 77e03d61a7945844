/*
 * Copies product details from a JSON array response into DisplayProduct's fields, then calls
 * populateProductDetails to show them. Each array element overwrites the same fields and triggers
 * its own populateProductDetails call. With several elements, the last one that parses decides
 * what is shown.
 */
package com.talvaza.commerce.product.activity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ProductDetailsResponseListener implements com.android.volley.Response.Listener<JSONArray> {
    final DisplayProduct product;

    ProductDetailsResponseListener(DisplayProduct product) {
        this.product = product;
    }

    public void onResponse(JSONArray response) {
        // The dialog is dismissed first, so it closes even when the array is empty or no element
        // parses.
        product.progressDialog.dismiss();
        for (int i = 0; i < response.length(); i++) {
            JSONObject json_rec;
            try {
                /* Gets particular JSONObject from the JSONArray */
                json_rec = response.getJSONObject(i);
                // Every key is read with getString, which throws when the key is missing. The
                // catch below then skips the rest of this element, including
                // populateProductDetails.
                product.productId = json_rec.getString("id");
                product.skuId = json_rec.getString("skuid");
                product.categoryId = json_rec.getString("category");
                product.subCategoryId = json_rec.getString("subcategory");
                product.childCategoryId = json_rec.getString("childcategory");
                product.brandId = json_rec.getString("brand_id");
                product.productName = json_rec.getString("title");
                product.productType = json_rec.getString("product_type");
                product.categoryName = json_rec.getString("category_name");
                product.subCategoryName = json_rec.getString("subcategory_name");
                product.childCategoryName = json_rec.getString("childcategory_name");
                product.brandName = json_rec.getString("brand_name");
                product.image1 = json_rec.getString("product_image");
                product.image2 = json_rec.getString("product_image2");
                product.image3 = json_rec.getString("product_image3");
                product.image4 = json_rec.getString("product_image4");
                product.image5 = json_rec.getString("product_image5");
                product.stockStatus = json_rec.getString("stock");
                product.weight = json_rec.getString("weight");
                product.description = json_rec.getString("description");
                product.healthBenefits = json_rec.getString("healthbenefits");
                product.howToUse = json_rec.getString("howtouse");
                product.specification = json_rec.getString("specification");
                // A blank price, or the literal text "null", becomes "0" so that later
                // Double.parseDouble calls on price get a number.
                if (json_rec.getString("price") != null && !json_rec.getString("price").isEmpty() && !json_rec.getString("price").equalsIgnoreCase("null")) {
                    product.price = json_rec.getString("price");
                } else {
                    product.price = "0";
                }
                // When wholesaler_price is blank or "null", discountPrice takes the raw "price"
                // string instead: price "250" with wholesaler_price "" gives discountPrice "250".
                if (json_rec.getString("wholesaler_price") != null && !json_rec.getString("wholesaler_price").isEmpty() && !json_rec.getString("wholesaler_price").equalsIgnoreCase("null")) {
                    product.discountPrice = json_rec.getString("wholesaler_price");
                } else {
                    product.discountPrice = json_rec.getString("price");
                }
                product.tax = json_rec.getString("tax");
                product.special = json_rec.getString("special");
                product.featured = json_rec.getString("featured");
                // Runs once per element, and only after every field above has been read.
                product.populateProductDetails();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
