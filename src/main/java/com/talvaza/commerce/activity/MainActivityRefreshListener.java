/*
 * Handles the swipe-to-refresh gesture. Without a connection it shows the no-internet text and
 * stops the spinner. With a connection it either clears the Glide or Picasso image cache and
 * restarts the app, or reloads the main screen's data directly.
 */
package com.talvaza.commerce.activity;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvaza.commerce.other.ConnectivityChecker;

class MainActivityRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final MainActivity activity;

    MainActivityRefreshListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        if (!ConnectivityChecker.isConnected(this.activity.getBaseContext())) {
            this.activity.noInternetText.setVisibility(View.VISIBLE);
            // setRefreshing(false) is needed because the layout shows its spinner as soon as the
            // gesture fires.
            this.activity.refreshLayout.setRefreshing(false);
        } else {
            this.activity.noInternetText.setVisibility(View.GONE);
            this.activity.refreshLayout.setRefreshing(true);
            // Nothing is started for an activity that is already finishing.
            if (!this.activity.isFinishing()) {
                // The handling depends on the image library configured for the organisation
                String imageLibrary = this.activity.getSharedPreferences("orgDetails", Context.MODE_PRIVATE).getString("imglibrary", "");
                // imglibrary is stored by OrgDetailsResponseListener, which writes an empty string
                // when the server sends none, so that case takes the reload branch below.
                if (imageLibrary.equalsIgnoreCase("glide")) {
                    this.activity.new ClearCacheTask().execute(new Void[0]);
                } else if (imageLibrary.equalsIgnoreCase("picasso")) {
                    PicassoCacheCleaner.clear(this.activity);
                    (new Handler()).postDelayed(new RestartAppRunnable(this), 100L);
                } else {
                    this.activity.initDeviceInfo();
                    this.activity.fetchUserProfile(this.activity.userMobile);
                    this.activity.loadOrganisation();
                    this.activity.loadSliders();
                    this.activity.loadWishlist();
                    this.activity.loadFeaturedProducts();
                }
            }
        }

    }
}
