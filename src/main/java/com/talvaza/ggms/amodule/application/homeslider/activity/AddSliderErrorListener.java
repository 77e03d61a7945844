package com.talvaza.ggms.amodule.application.homeslider.activity;

class AddSliderErrorListener implements c.b.a.t.a_2 {
    final AAddSlider slider;

    AddSliderErrorListener(final AAddSlider slider) {
        this.slider = slider;
    }

    // Response when there's a network error or server error
    @Override
    public void a(c.b.a.y error) {
        // Only dismisses the dialog and shows no message for network or server failures.
        slider.progressDialog.dismiss();
    }
}
