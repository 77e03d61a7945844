package com.talvaza.ggms.amodule.website.wheader;

import com.talvaza.ggms.R;

class FaviconLoadCallback implements com.squareup.picasso.Callback {
    final ViewHeaderResponseListener listener;
    FaviconLoadCallback(ViewHeaderResponseListener l){
        this.listener = l;
    }

    @Override
    public void onSuccess() {

    }

    /**
     * When onError() is called, the title icon shows the placeholder. onSuccess leaves the loaded image
     * untouched.
     */
    @Override
    public void onError() {
        listener.activity.titleIconView.setImageResource(R.drawable.naimage);
    }

}
