/*
 * Completion callback for the search popup menu. It opens the product search screen, using the
 * profile screen reached through its owning click listener. On Lollipop and newer it starts with a
 * scene-transition animation bundle. Older versions lack that API, so they start the screen
 * plainly.
 */
package com.talvaza.commerce.user.profile;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;

import com.talvaza.commerce.other.PopupMenuHelper;
import com.talvaza.commerce.product.search.activity.SearchProduct;

class SearchProductLauncher implements PopupMenuHelper.PopupMenuCallback {

    final SearchClickListener owner;

    SearchProductLauncher(SearchClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete() {
        Intent intent = new Intent(owner.profile, SearchProduct.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            owner.profile.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(owner.profile).toBundle());
        } else {
            owner.profile.startActivity(intent);
        }
    }
}
