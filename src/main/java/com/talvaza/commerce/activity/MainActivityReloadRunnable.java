/*
 * Shows the refresh spinner and reloads device info, the user profile, sliders, the wishlist and
 * featured products. Unlike the refresh listener's reload branch, it does not call
 * loadOrganisation.
 */
package com.talvaza.commerce.activity;

class MainActivityReloadRunnable implements Runnable {
    final MainActivity activity;

    MainActivityReloadRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.refreshLayout.setRefreshing(true);
        this.activity.initDeviceInfo();
        this.activity.fetchUserProfile(this.activity.userMobile);
        this.activity.loadSliders();
        this.activity.loadWishlist();
        this.activity.loadFeaturedProducts();
    }
}
