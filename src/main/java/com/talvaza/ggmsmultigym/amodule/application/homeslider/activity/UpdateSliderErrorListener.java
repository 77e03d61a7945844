package com.talvaza.ggmsmultigym.amodule.application.homeslider.activity;

/**
 * On failure this only closes the progress dialog; the edited fields remain as typed.
 */
class UpdateSliderErrorListener implements com.android.volley.Response.ErrorListener {
    final AAddSlider slider;


    UpdateSliderErrorListener(AAddSlider aAddSlider) {
        super();
        this.slider = aAddSlider;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        slider.progressDialog.dismiss();

    }
}
