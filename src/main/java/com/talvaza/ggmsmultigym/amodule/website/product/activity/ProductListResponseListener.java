/*
 * Turns the product list JSON array into Product objects. It appends them to
 * ManageProductActivity.products, then builds a new ProductAdapter over that list and attaches it
 * to the RecyclerView. The activity is passed as both the context and the third adapter argument.
 */
package com.talvaza.ggmsmultigym.amodule.website.product.activity;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.product.manage2.Product;
import app.product.manage2.ProductAdapter;

class ProductListResponseListener implements Response.Listener<JSONArray> {

    final ManageProductActivity activity;

    ProductListResponseListener(ManageProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray response) {

        for (int i = 0; i < response.length(); i++) {
            // A new Product is made for each element and added even if parsing fails partway. Such
            // a product keeps only the fields set before the missing key.
            Product product = new Product();
            try {
                JSONObject productObject = response.getJSONObject(i);

                String id = productObject.getString("id");
                product.setId(id);

                String categoryName = productObject.getString("cat_name");
                product.setCategoryName(categoryName);

                String name = productObject.getString("name");
                product.setName(name);

                String content = productObject.getString("content");
                product.setContent(content);

                String status = productObject.getString("show");
                // Only the exact string "1" maps to "Showing". Any other value, such as "0" or "",
                // maps to "Hidden".
                if ((status.equals("1"))) {
                    product.setStatus("Showing");
                } else {
                    product.setStatus("Hidden");
                }

                String image = productObject.getString("image");
                // The image file name is joined to the site base URL. For example, image "a.jpg"
                // gives webBaseUrl + "/backend/upload/product/a.jpg". An empty image still yields
                // a URL ending in "product/".
                String imageUrl = activity.webBaseUrl + "/backend/upload/product/" + image;
                product.setImageUrl(imageUrl);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            activity.products.add(product);
        }

        activity.progressDialog.dismiss();
        // A fresh adapter is created on every load instead of notifying the old one. That replaces
        // the productAdapter field that ProductActionResponseListener notifies.
        activity.productAdapter = new ProductAdapter(activity, activity.products, activity);
        activity.productList.setAdapter(activity.productAdapter);
    }

}
