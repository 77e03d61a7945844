/*
 * Handles a tap on a wishlist row's button by picking a screen from the saved App_Session values.
 * With no user id stored it opens login; with no pincode stored it opens pincode entry; otherwise
 * it opens the product screen, started for a result. The adapter's context reads the preferences
 * and launches the login and pincode screens, while the captured activity applies the transitions.
 */
package app.wishlist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.shop.category.catalog.model.Category;

import com.talvaza.ggms.R;

import com.talvaza.commerce.activity.Pincode;
import com.talvaza.commerce.product.activity.DisplayProduct;
import com.talvaza.commerce.window.appLogin;

class ProductDetailClickListener implements View.OnClickListener {
    final WishlistAdapter adapter;
    final Activity activity;
    final Category product;
    final int requestCode;

    ProductDetailClickListener(WishlistAdapter adapter, Activity activity, Category product, int requestCode) {
        this.adapter = adapter;
        this.activity = activity;
        this.product = product;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences preferences = adapter.context.getSharedPreferences("App_Session", Context.MODE_PRIVATE);
        // Both keys default to empty strings, so missing values never yield null here.
        String custId = preferences.getString("user_Id", "");
        String user_pincode= preferences.getString("user_Pincode","");

        if (custId.isEmpty())
        {

            //User login if customer id is not set yet.
            adapter.context.startActivity(new Intent(adapter.context, appLogin.class));
            activity.overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);
        }
        else if(user_pincode.equalsIgnoreCase("null") || user_pincode.equals("null") || user_pincode.equals(""))
        {
            // A pincode that is empty or the word null in any letter case counts as unset, so a
            // stored "NULL" also opens this screen.
            adapter.context.startActivity(new Intent(adapter.context, Pincode.class));
            activity.overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);

        }else
            {

                Intent i = new Intent(adapter.context, DisplayProduct.class);
                // The product travels under the ProductDetails key, and the request code is the
                // row's position from WishlistAdapter; the context must be an Activity for the
                // result launch.
                i.putExtra("ProductDetails",product);
                ((Activity)adapter.context).startActivityForResult(i, requestCode);
                activity.overridePendingTransition(R.anim.slide_in_right_1, R.anim.slide_out_left_1);

            }
    }
}
