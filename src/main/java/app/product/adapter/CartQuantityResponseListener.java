/*
 * Handles the server reply when a product's cart quantity is checked. When "error" is "false" it
 * only shows the server message as a type 3 toast. Any other "error" value adds the product to the
 * cart with quantity "1". That path shows the price view, sets the quantity text to "1", reloads
 * the shared cartItems list and tells sessionHelper the cart changed. A reply without the expected
 * keys ends in a caught JSONException and changes nothing.
 */
package app.product.adapter;

import android.view.View;
import android.widget.TextView;

import app.shop.category.catalog.model.Category;
import app.cart.list.CartItem;
import com.android.volley.Response;
import com.talvaza.commerce.toast.AppToast;
import com.talvaza.ggmsmultigym.helper.JsonResponseParser;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

class CartQuantityResponseListener implements Response.Listener<String> {
    final ProductListAdapter adapter;
    final TextView priceView;
    final TextView quantityView;
    final Category product;

    /**
     * The two views belong to the row that started the request, so the reply updates that row
     * directly.
     */
    CartQuantityResponseListener(ProductListAdapter adapter, TextView p_t, TextView q_t, Category data) {
        this.adapter = adapter;
        this.priceView = p_t;
        this.quantityView = q_t;
        this.product = data;
    }

    @Override
    public void onResponse(String response) {
        JsonResponseParser responseParser
                = new JsonResponseParser(response);
        JSONObject jsonObject = responseParser.parseJson();
        try {
            // On this branch the row and the cart are left unchanged.
            if (jsonObject.getString("error").equals("false")) {
                String msg = jsonObject.getString("msg");
                AppToast.makeText(
                        adapter.context,
                        msg,
                        AppToast.LENGTH_LONG,
                        3
                ).show();
            } else {
                // The quantity view is set to "1" before the store write, so the row shows the
                // first unit even before the list reloads.
                priceView.setVisibility(View.VISIBLE);
                quantityView.setText("1");
                // addToCart appends a new entry with quantity "1"; the add and decrement listeners
                // later find it by category id through getCartIndex.
                adapter.cartStore.addToCart(
                        adapter.context,
                        new CartItem(product.getCategoryId(),
                                "",
                                product.getParentId(),
                                product.getDescription(),
                                product.getModifiedAt(),
                                product.getImage(),
                                product.getRating(),
                                product.getStock(),
                                "1",
                                product.getThumbnailUrl(),
                                product.getExtraInfo(),
                                "")
                );
                // The static list is replaced with a fresh copy from the store so every row sees
                // the new entry.
                ProductListAdapter.cartItems = new ArrayList<>(
                        adapter.cartStore.getCartItems(adapter.context)
                );
                // sessionHelper may be null, and then the cart change is not reported.
                if (adapter.sessionHelper != null) {
                    adapter.sessionHelper.onCartChanged();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
