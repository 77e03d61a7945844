/*
 * Click handler that opens the adapter's date picker, passing it the status text view given at
 * construction.
 */
package app.enquiry;

import android.view.View;
import android.widget.TextView;

class StatusClickListener implements View.OnClickListener {
    final EnquiryAdapter activity;
    final TextView statusView;

    StatusClickListener(EnquiryAdapter enquiryAdapter, TextView textView) {
        this.activity = enquiryAdapter;
        this.statusView = textView;
    }

    @Override
    public void onClick(final View view) {
        this.activity.showDatePicker(this.statusView);
    }
}
