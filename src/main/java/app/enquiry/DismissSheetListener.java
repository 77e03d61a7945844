/*
 * Click handler that dismisses the adapter's bottom sheet, read from the adapter at click time
 * rather than stored.
 */
package app.enquiry;

import android.view.View;

class DismissSheetListener implements View.OnClickListener {
    final EnquiryAdapter activity;

    DismissSheetListener(EnquiryAdapter enquiryAdapter) {
        this.activity = enquiryAdapter;
    }

    @Override
    public void onClick(final View view) {
        this.activity.bottomSheet.dismiss();
    }
}
