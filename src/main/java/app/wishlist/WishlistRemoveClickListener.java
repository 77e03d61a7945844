/*
 * Removes a wishlist product when its delete control is tapped. It reads the customer id from
 * App_Session and the base URL, gym id and org id from appSession. It then queues a POST of those
 * ids and the product's category id to the remove endpoint. WishlistResponseListener and
 * WishlistErrorListener receive this listener so they can reach the adapter and the activity.
 */
package app.wishlist;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import app.shop.category.catalog.model.Category;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
import com.android.volley.RequestQueue;
import com.android.volley.Response;

class WishlistRemoveClickListener implements View.OnClickListener {
    final WishlistAdapter adapter;
    final Category product;
    final Activity activity;
    /**
     * Shared by all instances and built once from the application context, so it does not hold any
     * activity.
     */
    private static RequestQueue requestQueue;

    WishlistRemoveClickListener(WishlistAdapter adapter, Category product, Activity activity) {
        this.adapter = adapter;
        this.product = product;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String prodId, url, customerId;
        prodId = product.getCategoryId();
        SharedPreferences session = adapter.context.getSharedPreferences("App_Session", Context.MODE_PRIVATE);
        customerId = session.getString("user_Id", "");

        SharedPreferences appSession = adapter.context.getSharedPreferences("appSession", Context.MODE_PRIVATE);
        String baseurl = appSession.getString("userBaseUrl", "");
        String gymId = appSession.getString("gymSubsID", "");
        appSession.getString("userGymUrl", "");
        String orgId = appSession.getString("org_id", "");

        String path = baseurl + "/cart/remove_item_wishlist.php";

        // This query-string URL is only logged; the request goes to path and carries the same ids
        // as form parameters.
        Uri.Builder uri = Uri.parse(path).buildUpon();
        uri.appendQueryParameter("c_id", customerId);
        uri.appendQueryParameter("p_id", prodId);
        uri.appendQueryParameter("gymid", gymId);
        uri.appendQueryParameter("org_id", orgId);

        url = uri.build().toString();
        Log.e("RemoveWishlist", url);

        Response.Listener<String> response = new WishlistResponseListener(this);
        Response.ErrorListener error = new WishlistErrorListener(this);

        // Method 1 is a POST request
        RemoveWishlistRequest removeWishlistRequest = new RemoveWishlistRequest(this, Request.Method.POST, path, response, error, customerId, prodId, gymId, orgId);
        getRequestQueue(adapter.context).add(removeWishlistRequest);
    }

    /**
     * Synchronized so that two first calls on different threads cannot create two queues.
     */
    private static synchronized RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }
}
