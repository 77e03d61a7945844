/*
 * Handles the server reply to the order check that the plus button starts for a product not yet in
 * the cart. The reply text is parsed into JSON by JsonResponseParser. When the "error" field is
 * the string "false", the server's "msg" is shown as a toast and the cart is left alone. Otherwise
 * the row switches to quantity 1, a one-unit CartItem is stored, the adapter's cached cart list is
 * reloaded and its callback is told.
 */
package app.product.cart;

import android.view.View;
import android.widget.TextView;

import app.cart.list.CartItem;
import app.shop.category.catalog.model.Category;
import com.talvaza.commerce.toast.AppToast;

import com.android.volley.Response;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

class CheckOrderResponseListener implements Response.Listener<String> {
    final TextView decreaseButton;
    final TextView quantityDisplay;
    final Category category;
    final ProductAdapter adapter;

    CheckOrderResponseListener(ProductAdapter adapter, TextView decreaseButton, TextView quantityDisplay, Category category) {
        this.adapter = adapter;
        this.decreaseButton = decreaseButton;
        this.quantityDisplay = quantityDisplay;
        this.category = category;
    }

    @Override
    public void onResponse(String response) {
        JsonResponseParser jsonResponseParser = new JsonResponseParser(response);
        JSONObject json = jsonResponseParser.parseJson();
        try {
            // Only the exact string "false" takes the toast branch. Any other value of "error"
            // adds the product.
            if (json.getString("error").equals("false")) {
                String msg = json.getString("msg");
                AppToast.makeText(adapter.context, msg, AppToast.LENGTH_LONG, 3).show();
            } else {
                decreaseButton.setVisibility(View.VISIBLE);
                quantityDisplay.setText("1");

                // The quantity argument is "1", and the fields are passed in the same order the
                // increase and decrease listeners use, so their later updates line up with this
                // entry.
                adapter.cartManager.addToCart(adapter.context, new CartItem(category.getCategoryId(), "", category.getParentId(),
                        category.getDescription(), category.getModifiedAt(), category.getImage(),
                        category.getRating(), category.getStock(), "1",
                        category.getThumbnailUrl(), category.getExtraInfo(), ""));
                // Re-reading after the write keeps the shared static cartItems in step with what
                // CartManager stored.
                adapter.cartItems = new ArrayList<>(adapter.cartManager.getCartItems(adapter.context));
                if (adapter.callback != null) {
                    adapter.callback.onCartChanged();
                }
            }
        } catch (JSONException e) {
            // A missing "error" or "msg" key lands here, and the row and cart stay as they were.
            e.printStackTrace();
        }
    }
}
