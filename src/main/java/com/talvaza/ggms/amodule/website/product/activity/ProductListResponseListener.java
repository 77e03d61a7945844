/*
 * Turns the product-list JSON array into ProductItem objects appended to the activity's products
 * list. It then dismisses the progress dialog and binds a new ProductAdapter over that list to
 * productList. Because it appends without clearing, a reload must clear the list first.
 */
package com.talvaza.ggms.amodule.website.product.activity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.product.manage.ProductAdapter;
import app.product.manage.ProductItem;
import com.android.volley.Response.Listener;

class ProductListResponseListener implements Listener<JSONArray> {

    final ManageProductActivity activity;

    ProductListResponseListener(ManageProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray response) {
        for (int i = 0; i < response.length(); i++) {
            ProductItem product = new ProductItem();
            try {
                JSONObject data = response.getJSONObject(i);

                product.setId(data.getString("id"));
                product.setCatName(data.getString("cat_name"));
                product.setName(data.getString("name"));
                product.setContent(data.getString("content"));

                // A show value of "1" means Showing; any other value reads as Hidden.
                if (data.getString("show").equals("1")) {
                    product.setStatus("Showing");
                } else {
                    product.setStatus("Hidden");
                }

                String imag = data.getString("image");
                // Image names become full URLs under the product upload folder; for example, a.jpg
                // becomes webBaseUrl/backend/upload/product/a.jpg.
                product.setImage(activity.webBaseUrl + "/backend/upload/product/" + imag);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // A row whose parse fails is still added, with only the fields set before the failing
            // key.
            activity.products.add(product);
        }

        activity.progressDialog.dismiss();

        activity.productAdapter = new ProductAdapter(activity, activity.products, activity);
        activity.productList.setAdapter(activity.productAdapter);
    }
}
