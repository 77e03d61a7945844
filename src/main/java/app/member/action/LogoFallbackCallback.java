/*
 * Picasso callback for the gym logo: on a load error it sets the placeholder image and then hides
 * the logo view; success needs no action.
 */
package app.member.action;

import android.view.View;

import com.talvaza.ggms.R;

class LogoFallbackCallback implements com.squareup.picasso.Callback {

    final GymInfoResponse gymInfo;

    LogoFallbackCallback(GymInfoResponse gymInfo) {
        this.gymInfo = gymInfo;
    }

    @Override
    public void onError() {
        gymInfo.logoView.setImageResource(R.drawable.naimage);
        gymInfo.logoView.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess() { }
}
