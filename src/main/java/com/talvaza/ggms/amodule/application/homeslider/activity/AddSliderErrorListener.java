package com.talvaza.ggms.amodule.application.homeslider.activity;

class AddSliderErrorListener implements com.android.volley.Response.ErrorListener {
    final AAddSlider slider;

    AddSliderErrorListener(final AAddSlider slider) {
        this.slider = slider;
    }

    // Response when there's a network error or server error
    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // Only dismisses the dialog and shows no message for network or server failures.
        slider.progressDialog.dismiss();
    }
}
