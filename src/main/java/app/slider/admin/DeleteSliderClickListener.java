/*
 * Handles a tap on a slider's delete icon. If the adapter's permission string contains
 * ",del_slider," it reports "delete" with the slider id to the listener, if one is set; otherwise
 * it shows the perm_req toast.
 */
package app.slider.admin;

import android.view.View;
import android.widget.Toast;

import app.resources.StringIds;

class DeleteSliderClickListener implements View.OnClickListener {
    final SliderAdapter adapter;
    final Slider slider;

    DeleteSliderClickListener(SliderAdapter sliderAdapter, Slider slider) {
        this.adapter = sliderAdapter;
        this.slider = slider;
    }

    @Override
    public void onClick(View v) {
        if (this.adapter.permissions.contains(",del_slider,")) {
            if (this.adapter.listener != null) {
                this.adapter.listener.onSliderAction(this.slider.getSliderId(), "delete");
                return;
            }
            return;
        }
        Toast.makeText(this.adapter.context, this.adapter.context.getString(StringIds.perm_req), Toast.LENGTH_SHORT).show();
    }
}
