package com.talvaza.ggms.amodule.website.wheader;

import com.talvaza.ggms.R;

class LogoLoadCallback implements com.squareup.picasso.Callback {
    final ViewHeaderResponseListener listener;
    LogoLoadCallback(ViewHeaderResponseListener l){
        this.listener = l;
    }

    @Override
    public void onSuccess() {

    }

    /**
     * When onError() is called, the logo shows the placeholder. onSuccess leaves the loaded image
     * untouched.
     */
    @Override
    public void onError() {
        listener.activity.logoView.setImageResource(R.drawable.naimage);
    }
}
