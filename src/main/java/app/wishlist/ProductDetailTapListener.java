/*
 * Routes a tap on a wishlist row's detail area the same way ProductDetailClickListener routes the
 * button. It opens login if App_Session has no user id, the pincode screen if the pincode is empty
 * or the text null, and otherwise the product screen, started for a result with the product under
 * ProductDetails.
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

class ProductDetailTapListener implements View.OnClickListener {
    final WishlistAdapter adapter;
    final Activity activity;
    final Category product;
    final int requestCode;

    ProductDetailTapListener(WishlistAdapter adapter, Activity activity, Category product, int requestCode) {
        this.adapter = adapter;
        this.activity = activity;
        this.product = product;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences preferences = adapter.context.getSharedPreferences("App_Session", Context.MODE_PRIVATE);
        String custId = preferences.getString("user_Id", "");
        String user_pincode= preferences.getString("user_Pincode","");

        // An empty user id is checked first, so a signed-out user with a saved pincode still sees
        // login.
        if (custId.isEmpty())
        {

            //User login if customer id is not set yet.
            adapter.context.startActivity(new Intent(adapter.context, appLogin.class));
            activity.overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);
        }
        else if(user_pincode.equalsIgnoreCase("null") || user_pincode.equals("null") || user_pincode.equals(""))
                 {
                  adapter.context.startActivity(new Intent(adapter.context, Pincode.class));
                   activity.overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);

                 }else
                        {

                    Intent i = new Intent(adapter.context, DisplayProduct.class);
                 // requestCode is the row position given by WishlistAdapter, so the result carries
                 // which row was opened.
                 i.putExtra("ProductDetails",product);
                 ((Activity)adapter.context).startActivityForResult(i, requestCode);
                 // Slide transitions here differ from the bottom-up ones used for the login and
                 // pincode screens.
                 activity.overridePendingTransition(R.anim.slide_in_right_1, R.anim.slide_out_left_1);
                }
    }
}
