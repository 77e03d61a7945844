/*
 * Forwards a tap on a slider row's delete button to the adapter's ActionListener, passing the
 * slider's id and the action "delete".
 */
package app.slider.manage3;

import android.view.View;

class DeleteSliderClickListener implements View.OnClickListener {
    final SliderAdapter adapter;
    final Slider slider;

    DeleteSliderClickListener(SliderAdapter adapter, Slider slider) {
        this.adapter = adapter;
        this.slider = slider;
    }

    @Override
    public void onClick(View view) {
        // With no listener set, the tap is ignored.
        if (adapter.listener != null) {
            adapter.listener.onAction(slider.getId(), "delete");
        }
    }
}
