/*
 * Forwards a tap on a slider row's show button to the adapter's ActionListener, passing the
 * slider's id and the action "show".
 */
package app.slider.manage3;

import android.view.View;

class ShowSliderClickListener implements View.OnClickListener {
    final SliderAdapter adapter;
    final Slider slider;

    ShowSliderClickListener(SliderAdapter adapter, Slider slider) {
        this.adapter = adapter;
        this.slider = slider;
    }

    @Override
    public void onClick(View view) {
        // With no listener set, the tap is ignored.
        if (adapter.listener != null) {
            adapter.listener.onAction(slider.getId(), "show");
        }
    }
}
