/*
 * Handles the wishlist-remove reply. When "error" is "false" it shows a fixed removal toast
 * instead of the server's msg, sets the product at the stored position to display name "0", and
 * calls the adapter callback if one is set. For any other value it reads msg but shows nothing. No
 * loading dialog is touched here.
 */
package app.product.cart;

import com.talvaza.commerce.toast.AppToast;

import com.android.volley.Response;

import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

class RemoveWishlistResponseListener implements Response.Listener<String> {

    final ProductAdapter adapter;
    final int position;

    RemoveWishlistResponseListener(ProductAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onResponse(String response) {
        String message;
        JsonResponseParser parser = new JsonResponseParser(response);
        JSONObject jsonObject = parser.parseJson();
        try {
            if (jsonObject.getString("error").equals("false")) {
                message = jsonObject.getString("msg");

                AppToast.makeText(adapter.context, "Item Removed From Wishlist", AppToast.LENGTH_LONG, 1).show();
                // The position was captured at click time and must still index the same product in
                // the adapter's list.
                adapter.products.get(position).setDisplayName("0");
                if(adapter.callback!=null)adapter.callback.onWishlistChanged();

            } else {
                message = jsonObject.getString("msg");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
