/*
 * Handles the wishlist-add reply. It dismisses the loading dialog first, parses the body, and when
 * "error" is "false" shows the server's msg in a toast, marks the product at the stored position
 * with display name "1" and calls the adapter callback if one is set. Any other value shows msg in
 * a toast with a different style argument and changes nothing.
 */
package app.product.cart;

import com.talvaza.commerce.toast.AppToast;

import com.android.volley.Response;

import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import org.json.JSONException;
import org.json.JSONObject;

class AddWishlistResponseListener implements Response.Listener<String> {

    final ProductAdapter adapter;
    final int position;

    AddWishlistResponseListener(ProductAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onResponse(String response) {
        adapter.loadingDialog.dismiss();
        String message;
        JsonResponseParser parser = new JsonResponseParser(response);
        JSONObject jsonObject = parser.parseJson();
        try {
            if (jsonObject.getString("error").equals("false")) {
                message = jsonObject.getString("msg");

                AppToast.makeText(adapter.context, message, AppToast.LENGTH_LONG, 1).show();
                // The position is the one captured at click time, so it must still point at the
                // same product in the adapter's list.
                adapter.products.get(position).setDisplayName("1");
                if(adapter.callback!=null)adapter.callback.onWishlistChanged();

            } else {
                message = jsonObject.getString("msg");
                AppToast.makeText(adapter.context, message, AppToast.LENGTH_LONG,3).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
