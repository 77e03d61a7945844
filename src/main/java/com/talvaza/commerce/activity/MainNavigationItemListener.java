/*
 * Dispatches drawer selections. Home only closes the drawer, shortlisted products open with a
 * slide animation and rate opens the Play Store page. Share, wallet, referral and cashback each
 * open their own screen, and sign-out asks for confirmation in a dialog that cannot be cancelled.
 */
package com.talvaza.commerce.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import com.talvaza.ggms.R;
import com.talvaza.commerce.cashback.CBWallet;
import com.talvaza.commerce.product.shortlist.activity.ShortlistedProduct;
import com.talvaza.commerce.user.earn.InviteEarn;
import com.talvaza.commerce.user.referral.MyReferral;
import com.talvaza.commerce.wallet.activity.MWallet;
import com.google.android.material.navigation.NavigationView;

class MainNavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    final MainActivity activity;

    MainNavigationItemListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        this.activity.navigationView.getMenu();
        int itemId = item.getItemId();
        // Only home and shortlisted close the drawer before acting; the other entries leave it
        // open behind the new screen.
        if (itemId == R.id.nav_home) {
            this.activity.drawerLayout.closeDrawers();
        } else if (itemId == R.id.nav_shorlisted) {
            this.activity.drawerLayout.closeDrawers();
            // This intent uses getBaseContext, while the later screens use the activity itself;
            // both resolve to this app's package.
            Intent intent = new Intent(this.activity.getBaseContext(), ShortlistedProduct.class);
            this.activity.startActivity(intent);
            this.activity.overridePendingTransition(R.anim.slide_in_right_1, R.anim.slide_out_left_1);
        } else if (itemId == R.id.nav_rate) {
            String packageName = this.activity.getPackageName();
            // The store URL ends with this app's own package name, so the page shown is this app's
            // listing.
            this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        } else {
            Intent intent;
            if (itemId == R.id.nav_share) {
                intent = new Intent(this.activity, InviteEarn.class);
                this.activity.startActivity(intent);
            } else if (itemId == R.id.nav_wallet) {
                intent = new Intent(this.activity, MWallet.class);
                this.activity.startActivity(intent);
            } else if (itemId == R.id.nav_referral) {
                intent = new Intent(this.activity, MyReferral.class);
                this.activity.startActivity(intent);
            } else if (itemId == R.id.nav_cashback) {
                intent = new Intent(this.activity, CBWallet.class);
                this.activity.startActivity(intent);
            } else if (itemId == R.id.nav_signout) {
                // Ask for confirmation before clearing the session and leaving
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this.activity);
                // Because the dialog cannot be cancelled, back presses and outside taps do not
                // dismiss it, and the user must choose Yes or No.
                builder.setCancelable(false);
                builder.setMessage(this.activity.getResources().getString(R.string.cnfrm_exit));
                // Yes clears the session through LogoutConfirmListener. No only cancels the
                // dialog through CancelDialogListener.
                builder.setPositiveButton(this.activity.getResources().getString(R.string.yes), new LogoutConfirmListener(this));
                builder.setNegativeButton(this.activity.getResources().getString(R.string.no), new CancelDialogListener(this));
                builder.create().show();
            }
        }

        // true is returned for every item, including ids that match no branch, so the navigation
        // view marks the item as selected.
        return true;
    }
}
