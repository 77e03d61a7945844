/*
 * Handles a tap on a slider's show icon. If ",view_slider," is in the adapter's permission string
 * it sends the slider id and "show" to the listener, if one is set; otherwise it shows the
 * perm_req toast.
 */
package app.slider.admin;

import android.view.View;
import android.widget.Toast;

import app.resources.StringIds;

class ShowSliderClickListener implements View.OnClickListener {
    final SliderAdapter adapter;
    final Slider slider;

    ShowSliderClickListener(SliderAdapter sliderAdapter, Slider slider) {
        this.adapter = sliderAdapter;
        this.slider = slider;
    }

    @Override
    public void onClick(View v) {
        if (this.adapter.permissions.contains(",view_slider,")) {
            if (this.adapter.listener != null) {
                this.adapter.listener.onSliderAction(this.slider.getSliderId(), "show");
                return;
            }
            return;
        }
        Toast.makeText(this.adapter.context, this.adapter.context.getString(StringIds.perm_req), Toast.LENGTH_SHORT).show();
    }
}
