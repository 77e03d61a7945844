/*
 * Handles a tap on a slider's edit icon. If the permission string contains ",edit_slider," it
 * opens AAddSlider with the slider as the sliderdata extra; otherwise it shows the perm_req toast.
 */
package app.slider.admin;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.resources.StringIds;

import com.talvaza.ggmsmultigym.amodule.application.homeslider.activity.AAddSlider;

class EditSliderClickListener implements View.OnClickListener {
    final SliderAdapter adapter;
    final Slider slider;

    EditSliderClickListener(final SliderAdapter sliderAdapter, Slider slider) {
        this.adapter = sliderAdapter;
        this.slider = slider;
    }

    @Override
    public void onClick(View v) {
        // The token is matched together with its commas, so the stored string must wrap each
        // permission in commas, such as ",view_slider,edit_slider,".
        if (this.adapter.permissions.contains(",edit_slider,")) {
            Intent edit = new Intent(this.adapter.context, AAddSlider.class);
            edit.putExtra("sliderdata", this.slider);
            // Needed because the adapter's context may not be an Activity.
            edit.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.adapter.context.startActivity(edit);
            return;
        }
        Toast.makeText(this.adapter.context, this.adapter.context.getString(StringIds.perm_req), Toast.LENGTH_SHORT).show();
    }
}
