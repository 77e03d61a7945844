/*
 * Click handler for a slider row's edit icon. If the adapter's permission string contains
 * ",edit_slider,", it opens AAddSlider with the whole Slider passed as the "sliderdata" extra.
 * Otherwise it shows the permission-required toast.
 */
package app.slider.manage;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.talvaza.ggms.R;
import com.talvaza.ggms.amodule.application.homeslider.activity.AAddSlider;

class EditSliderClickListener implements View.OnClickListener {
    final Slider slider;
    final SliderAdapter adapter;

    EditSliderClickListener(SliderAdapter adapter, Slider slider) {
        this.adapter = adapter;
        this.slider = slider;
    }

    @Override
    public void onClick(View v) {
        if (adapter.permissions.contains(",edit_slider,")) {
            Intent intent = new Intent(adapter.context, AAddSlider.class);
            intent.putExtra("sliderdata", slider);
            // FLAG_ACTIVITY_NEW_TASK lets the launch succeed even when adapter.context is not an
            // Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(intent);
        } else {
            Toast.makeText(adapter.context, adapter.context.getString(R.string.perm_req), Toast.LENGTH_SHORT).show();
        }
    }
}
