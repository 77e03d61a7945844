package com.talvaza.commerce.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.cart.list.CartItem;

/**
 * Keeps the shopper's cart on the device: the list of CartItem lives as JSON under "Add_to_Cart"
 * in the "ManageCart" preferences, which the screens also read to tell whether a cart exists.
 * Positions are indexes into the stored list.
 */
public class CartManager {
    static final String PREFS = "ManageCart";
    static final String KEY = "Add_to_Cart";

    public List<CartItem> getCartItems(Context context) {
        String json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, "");
        List<CartItem> items = null;
        if (!json.isEmpty()) {
            items = new Gson().fromJson(json, new TypeToken<List<CartItem>>() {
            }.getType());
        }
        return items == null ? new ArrayList<CartItem>() : items;
    }

    public void addToCart(Context context, CartItem item) {
        List<CartItem> items = getCartItems(context);
        items.add(item);
        save(context, items);
    }

    public void updateCartItem(Context context, CartItem item, int position) {
        List<CartItem> items = getCartItems(context);
        items.set(position, item);
        save(context, items);
    }

    public void removeFromCart(Context context, int position) {
        List<CartItem> items = getCartItems(context);
        items.remove(position);
        save(context, items);
    }

    /**
     * The items that went into the order just placed. The cart itself stays until the payment is
     * settled: the cart screen clears "ManageCart" then (cod and wallet at once, upi once its
     * status is saved), so a cancelled payment leaves the cart as it was.
     */
    public List<CartItem> onOrderPlaced(Context context) {
        return getCartItems(context);
    }

    void save(Context context, List<CartItem> items) {
        SharedPreferences.Editor editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
        editor.putString(KEY, new Gson().toJson(items));
        editor.apply();
    }
}
