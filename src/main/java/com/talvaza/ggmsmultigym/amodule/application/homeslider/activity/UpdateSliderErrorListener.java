package com.talvaza.ggmsmultigym.amodule.application.homeslider.activity;

/**
 * On failure this only closes the progress dialog; the edited fields remain as typed.
 */
class UpdateSliderErrorListener implements c.b.a.t.a_2 {
    final AAddSlider slider;


    UpdateSliderErrorListener(AAddSlider aAddSlider) {
        super();
        this.slider = aAddSlider;
    }

    @Override
    public void a(c.b.a.y error) {
        slider.progressDialog.dismiss();

    }
}
