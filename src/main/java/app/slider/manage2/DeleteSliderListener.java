/*
 * Handles a click on a slider row's delete icon. It sends the row's slider id with "delete" to the
 * adapter's listener, and does nothing when no listener was given.
 */
package app.slider.manage2;

import android.view.View;

    class DeleteSliderListener implements View.OnClickListener {

        final SliderAdapter  adapter;
        final SliderData item;

        DeleteSliderListener(SliderAdapter adapter, SliderData item) {
            this.adapter = adapter;
            this.item = item;
        }
        @Override
        public void onClick(View v) {
            if (adapter.listener != null) {
                adapter.listener.onAction(item.getSliderId(), "delete");
            }
        }
    }
