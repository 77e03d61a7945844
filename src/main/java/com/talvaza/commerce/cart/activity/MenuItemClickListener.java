/*
 * Forwards a view click to CartDetails.onOptionsItemSelected with the menu item given at
 * construction, so the view acts like that item.
 */
package com.talvaza.commerce.cart.activity;

import android.view.MenuItem;
import android.view.View;

class MenuItemClickListener implements View.OnClickListener {
	MenuItemClickListener(CartDetails ct, MenuItem settingItem) {
		this.ct = ct;
		this.settingItem = settingItem;
	}

	@Override
	public void onClick(View v) {
		ct.onOptionsItemSelected(settingItem);
	}

	final CartDetails ct;
	final MenuItem settingItem;
}
