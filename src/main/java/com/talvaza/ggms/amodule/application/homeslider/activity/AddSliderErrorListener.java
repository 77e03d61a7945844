package com.talvaza.ggms.amodule.application.homeslider.activity;

class AddSliderErrorListener implements com.android.volley.Response.ErrorListener {
    final AAddSlider slider;

    AddSliderErrorListener(final AAddSlider slider) {
        this.slider = slider;
    }

    // Response when there's a network error or server error
    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        // Dismisses the dialog and tells the user the slider was not saved.
        slider.progressDialog.dismiss();
        android.widget.Toast.makeText(slider.progressDialog.getContext(),
                "Slider could not be saved. Please check your connection and try again.",
                android.widget.Toast.LENGTH_LONG).show();
    }
}
