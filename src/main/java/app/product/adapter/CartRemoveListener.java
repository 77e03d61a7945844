package app.product.adapter;

import app.shop.category.catalog.model.Category;
import com.android.volley.Response;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the server reply for a removal. On success it marks the product that was at position when
 * the request was made by setting its display name to "0".
 */
class CartRemoveListener implements Response.Listener<String> {
    final ProductListAdapter adapter;

    final int position;

    final Category item;

    CartRemoveListener(ProductListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
        this.item = adapter.products.get(position);
    }

    @Override
    public void onResponse(String response) {
        JsonResponseParser responseParser
                = new JsonResponseParser(response);
        JSONObject jsonObject = responseParser.parseJson();
        try {
            // A missing "error" or "msg" key throws JSONException, which is only printed, and the
            // row is left unchanged.
            if (jsonObject.getString("error").equals("false")) {
                // item is the product that position indexed when the request was made.
                Category data = this.item;
                data.setDisplayName("0");
                if (this.adapter.sessionHelper != null) {
                    this.adapter.sessionHelper.onWishlistChanged();
                }
            } else {
                String msg = jsonObject.getString("msg");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
