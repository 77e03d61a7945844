/*
 * Switches the gym logo views once Picasso finishes: on success the logo shows and the fallback
 * layout hides, on failure the reverse. Both views come from GymInfoResponseListener.
 */
package app.member.action2;

import android.view.View;

import com.squareup.picasso.Callback;

class LogoLoadCallback implements Callback {
    final GymInfoResponseListener owner;

    LogoLoadCallback(GymInfoResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {
        owner.logoView.setVisibility(View.VISIBLE);
        owner.layout.setVisibility(View.GONE);
    }

    @Override
    public void onError() {
        owner.logoView.setVisibility(View.GONE);
        owner.layout.setVisibility(View.VISIBLE);
    }
}
