/*
 * Opens AddSliderActivity with the tapped slider in the "sliderdata" extra. FLAG_ACTIVITY_NEW_TASK
 * lets startActivity work even when the adapter's context is not an Activity. No result comes back
 * to the list.
 */
package app.slider.manage3;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggmsmultigym.amodule.website.slider.activity.AddSliderActivity;

class EditSliderClickListener implements View.OnClickListener {
    final SliderAdapter adapter;
    final Slider slider;

    EditSliderClickListener(SliderAdapter adapter, Slider slider) {
        this.adapter = adapter;
        this.slider = slider;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, AddSliderActivity.class);
        intent.putExtra("sliderdata", slider);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
}
