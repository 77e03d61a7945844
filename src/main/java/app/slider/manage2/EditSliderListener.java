/*
 * Handles a click on a slider row's edit icon. It opens AddSliderActivity with the whole
 * SliderData as the "sliderdata" extra, which works because SliderData is Serializable.
 */
package app.slider.manage2;

import android.content.Intent;
import android.view.View;

import com.talvaza.ggms.amodule.website.slider.activity.AddSliderActivity;

    class EditSliderListener implements View.OnClickListener {
        final SliderAdapter  adapter;
        final SliderData item;

        EditSliderListener(SliderAdapter adapter, SliderData item) {
            this.adapter = adapter;
            this.item = item;
        }
        @Override
        public void onClick(View v) {
            Intent intent=new Intent(adapter.context, AddSliderActivity.class);
            intent.putExtra("sliderdata",item);
            // NEW_TASK lets startActivity run from the adapter's context even when that context is
            // not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.context.startActivity(intent);
        }
    }
