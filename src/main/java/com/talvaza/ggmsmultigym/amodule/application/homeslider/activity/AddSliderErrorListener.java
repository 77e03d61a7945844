package com.talvaza.ggmsmultigym.amodule.application.homeslider.activity;

/**
 * On failure this closes the progress dialog and shows a message; the form keeps its input for another try.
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
        android.widget.Toast.makeText(slider, "Slider could not be saved. Please check your connection and try again.", android.widget.Toast.LENGTH_LONG).show();

    }
}
