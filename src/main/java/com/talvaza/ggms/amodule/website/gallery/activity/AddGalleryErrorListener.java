package com.talvaza.ggms.amodule.website.gallery.activity;

import c.b.a.y;

class AddGalleryErrorListener implements c.b.a.t.a_2 {

    final AddGalleryActivity activity;

    AddGalleryErrorListener(AddGalleryActivity activity){
        this.activity = activity;
    }


    /**
     * Any request failure only closes the progress dialog; no message is shown.
     */
    @Override
    public void a(y error) {
        activity.progressDialog.dismiss();
    }
}
