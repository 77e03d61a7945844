/*
 * Click listener for a menu item's custom view. It forwards the click to onOptionsItemSelected
 * with the stored item, so the tap is handled like a normal menu selection.
 */
package com.talvaza.commerce.activity;

import android.view.MenuItem;
import android.view.View;

class MainMenuItemClickListener implements View.OnClickListener {
    final MainActivity activity;
    final MenuItem menuItem;

    MainMenuItemClickListener(MainActivity activity, MenuItem menuItem) {
        this.activity = activity;
        this.menuItem = menuItem;
    }

    @Override
    public void onClick(View view) {
        this.activity.onOptionsItemSelected(this.menuItem);
    }
}
