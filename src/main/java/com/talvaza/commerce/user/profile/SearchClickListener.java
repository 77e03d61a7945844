/*
 * Search tab click handler. It builds a popup menu anchored on the tapped view in the primary
 * color. It starts the menu with a callback that opens the product search screen.
 */
package com.talvaza.commerce.user.profile;

import android.view.View;

import com.talvaza.commerce.R;
import com.talvaza.commerce.other.PopupMenuHelper;

class SearchClickListener implements View.OnClickListener {

    final UserProfile profile;

    SearchClickListener(UserProfile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {
        PopupMenuHelper.PopupMenuBuilder builder = PopupMenuHelper.create(profile, v);

        builder.setColor(R.color.colorPrimary);

        builder.start(new SearchProductLauncher(this));
    }
}
