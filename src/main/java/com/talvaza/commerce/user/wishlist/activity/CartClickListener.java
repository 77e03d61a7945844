/*
 * Decides where a tap on the bottom-bar cart item leads, using the wishlist activity's userId and
 * cartCount plus the pincode saved in the App_Session preferences. With no user id the login
 * screen opens. Otherwise an empty cart shows a toast, a saved pincode opens the cart details, and
 * a missing pincode opens the pincode screen first.
 */
package com.talvaza.commerce.user.wishlist.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.talvaza.ggms.R;
import com.talvaza.commerce.toast.AppToast;

import com.talvaza.commerce.activity.Pincode;
import com.talvaza.commerce.cart.activity.CartDetails;
import com.talvaza.commerce.window.appLogin;

class CartClickListener implements View.OnClickListener {
    final UserWishList activity;
    CartClickListener(UserWishList activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        if(!activity.userId.isEmpty()){
            SharedPreferences session = this.activity.getSharedPreferences("App_Session", Context.MODE_PRIVATE);
            String pincode = session.getString("user_Pincode", "");
            // The empty-cart check runs before the pincode check, so with cartCount 0 the toast
            // shows even when no pincode is saved.
            if(this.activity.cartCount==0){

                AppToast.makeText(activity.getBaseContext(), activity.getResources().getString(R.string.empty_cart), AppToast.LENGTH_LONG, 0).show();
            }
            else if(!pincode.equalsIgnoreCase("null") && !pincode.equals("null") && !pincode.equals("")){
                activity.startActivity(new Intent(activity.getBaseContext(), CartDetails.class));
                activity.overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);
            }else{
                activity.startActivity(new Intent(activity.getBaseContext(), Pincode.class));
                activity.overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);
            }
        }else{
            activity.startActivity(new Intent(activity.getBaseContext(), appLogin.class));
            activity.overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);
        }
    }
}
