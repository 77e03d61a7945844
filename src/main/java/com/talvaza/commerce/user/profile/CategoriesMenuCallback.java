/*
 * Popup-menu callback that opens the AllCategories screen from the profile activity held by the
 * MenuClickListener that created it.
 */
package com.talvaza.commerce.user.profile;

import android.app.ActivityOptions;
import android.content.Intent;

import com.talvaza.commerce.other.PopupMenuHelper;
import com.talvaza.commerce.product.category.activity.AllCategories;

class CategoriesMenuCallback implements PopupMenuHelper.PopupMenuCallback {

    CategoriesMenuCallback(MenuClickListener that) {
        owner=that;
    }

    final MenuClickListener owner;

    @Override
    public void onComplete() {
        // Options stay null below Lollipop, so older devices start the activity without a scene
        // transition. From Lollipop on, a transition bundle is passed.
        ActivityOptions options = null;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            options = ActivityOptions.makeSceneTransitionAnimation(owner.myAccount);
            options.toBundle();
        }
        Intent intent=new Intent(owner.myAccount, AllCategories.class);
        owner.myAccount.startActivity(intent, options == null ? null : options.toBundle());
    }
}
