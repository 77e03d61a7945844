/*
 * Handles the server reply to a request for the product at a given list position. It closes the
 * adapter's progress dialog first. It then parses the body and checks the "error" field. On
 * "false" it shows the server message as a type 1 toast, sets the product's display name to "1"
 * and tells sessionHelper the wishlist changed. Any other value shows the message as a type 3
 * toast.
 */
package app.product.adapter;

import app.shop.category.catalog.model.Category;
import com.android.volley.Response;
import com.talvaza.commerce.toast.AppToast;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;
import org.json.JSONException;
import org.json.JSONObject;

class CartAddResponseListener implements Response.Listener<String> {
    final ProductListAdapter adapter;

    final int position;

    CartAddResponseListener(ProductListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onResponse(String response) {
        // The dialog is closed before parsing, so it also closes when the reply has no "error" or
        // "msg" key and a JSONException is caught below.
        this.adapter.progressDialog.dismiss();
        JsonResponseParser responseParser
                = new JsonResponseParser(response);
        JSONObject jsonObject = responseParser.parseJson();
        try {
            if (jsonObject.getString("error").equals("false")) {
                String msg = jsonObject.getString("msg");
                AppToast.makeText(
                        this.adapter.context,
                        msg,
                        AppToast.LENGTH_LONG,
                        1
                ).show();
                // The product is looked up by position in adapter.products when the reply arrives,
                // not when the request was sent.
                Category data = this.adapter.products.get(position);
                // A display name of "1" is the marker this reply sets on success;
                // CartRemoveListener sets "0" in the same field.
                data.setDisplayName("1");
                if (this.adapter.sessionHelper != null) {
                    this.adapter.sessionHelper.onWishlistChanged();
                }
            } else {
                String msg = jsonObject.getString("msg");
                AppToast.makeText(
                        this.adapter.context, msg, AppToast.LENGTH_LONG,
                        3
                ).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
