/*
 * Click handler that shows a PopupMenuHelper menu anchored to the clicked view in the primary
 * colour. When the helper reports completion, CategoriesMenuCallback opens the categories screen.
 */
package com.talvaza.commerce.user.profile;

import android.view.View;

import com.talvaza.commerce.other.PopupMenuHelper;

import app.resources.ColorResources;

class MenuClickListener implements View.OnClickListener{

    final UserProfile myAccount;

    MenuClickListener(UserProfile s) {
        myAccount=s;
    }

    @Override
    public void onClick(View v) {

        PopupMenuHelper.PopupMenuBuilder builder= PopupMenuHelper.create(myAccount, v);
        builder.setColor(ColorResources.colorPrimary);
        builder.start(new CategoriesMenuCallback(this));
    }
}
