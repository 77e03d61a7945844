package com.talvaza.ggmsmultigym.amodule.application.homeslider.activity;

/**
 * On failure this only closes the progress dialog; the form keeps its input for another try.
 */
class AddSliderErrorListener implements com.android.volley.Response.ErrorListener {
    final AAddSlider slider;


    AddSliderErrorListener(AAddSlider aAddSlider) {
        super();
        this.slider = aAddSlider;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        slider.progressDialog.dismiss();

    }
}
