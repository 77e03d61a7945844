package com.talvaza.ggmsmultigym.amodule.application.homeslider.activity;

/**
 * On failure this only closes the progress dialog; the form keeps its input for another try.
 */
class AddSliderErrorListener implements c.b.a.t.a_2 {
    final AAddSlider slider;


    AddSliderErrorListener(AAddSlider aAddSlider) {
        super();
        this.slider = aAddSlider;
    }

    @Override
    public void a(c.b.a.y error) {
        slider.progressDialog.dismiss();

    }
}
