package com.talvaza.ggmsmultigym.amodule.application.homeslider.activity;

/**
 * On failure this closes the progress dialog and shows a message; the edited fields remain as typed.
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
        android.widget.Toast.makeText(slider, "Update failed. Please try again.", android.widget.Toast.LENGTH_LONG).show();

    }
}
