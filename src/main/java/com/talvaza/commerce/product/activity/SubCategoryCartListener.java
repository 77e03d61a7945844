/*
 * Handles a tap on the cart tab of the SubCategory screen and routes by three values: the
 * signed-in user id, the activity's cartCount and the pincode kept in the "App_Session"
 * preferences. A signed-out user is sent to login, and a signed-in user with an empty cart only
 * gets a toast. Otherwise the pincode screen opens if no pincode is stored, or the cart details
 * screen if one is. Every route uses the bottom-up animation.
 */
package com.talvaza.commerce.product.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.talvaza.ggms.R;
import com.talvaza.commerce.toast.AppToast;

import com.talvaza.commerce.activity.Pincode;
import com.talvaza.commerce.cart.activity.CartDetails;
import com.talvaza.commerce.window.appLogin;

class SubCategoryCartListener implements View.OnClickListener {

    final SubCategory subCategory;

    SubCategoryCartListener(SubCategory subCategory) {
        this.subCategory = subCategory;
    }

    @Override
    public void onClick(View v) {
        if (!subCategory.userId.isEmpty()) {
            SharedPreferences pref = subCategory.getSharedPreferences("App_Session", Context.MODE_PRIVATE);
            String pinCode = pref.getString("user_Pincode", "");
            // cartCount is the stored cart list size from SubCategory.onCreate, so it is 0 when no
            // cart file or cart entry exists.
            if (subCategory.cartCount == 0) {
                AppToast.makeText(subCategory.getBaseContext(), subCategory.getResources().getString(R.string.empty_cart), AppToast.LENGTH_LONG, 0).show();
            } else {
                // A stored text of "null" counts as no pincode, the same as an empty or unset
                // value.
                if (pinCode.equalsIgnoreCase("null") || pinCode.equals("null") || pinCode.equals("")) {
                    Intent pCode = new Intent(subCategory.getBaseContext(), Pincode.class);
                    subCategory.startActivity(pCode);
                    subCategory.overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);

                } else {
                    Intent cart = new Intent(subCategory.getBaseContext(), CartDetails.class);
                    subCategory.startActivity(cart);
                    subCategory.overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);
                }
            }
        } else {
            Intent login = new Intent(subCategory.getBaseContext(), appLogin.class);
            subCategory.startActivity(login);
            subCategory.overridePendingTransition(R.anim.bottom_up, R.anim.bottom_up);
        }
    }
}
