/*
 * Receives barcode detections from the vision detector and posts each non-empty result to the
 * activity's handler. BarcodeResultRunnable then checks the result against the gym.
 */
package com.talvaza.ggms.umodule.activity;

import android.util.SparseArray;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;
import com.google.android.gms.vision.Detector;

class BarcodeProcessor implements Detector.Processor<com.google.android.gms.vision.barcode.Barcode>
    {
        final MarkAttandance activity;

        BarcodeProcessor(MarkAttandance activity)
        {
            this.activity = activity;
        }

        @Override
        public void release()
        {
            // Called when the detector shuts down; it only informs the user.
            AddMember.showMessage(activity, "To prevent memory leaks barcode scanner has been" +
                    " stopped", "i");
        }

        @Override
        public void receiveDetections(Detector.Detections<com.google.android.gms.vision.barcode.Barcode> detections)
        {
            final SparseArray<com.google.android.gms.vision.barcode.Barcode> barcode = detections.getDetectedItems();
            // Empty frames are dropped. Each frame with at least one barcode posts a new runnable,
            // so several can be queued before the first one runs.
            if (barcode.size() != 0)
            {
                activity.handler.post(new BarcodeResultRunnable(this, barcode));
            }
        }
    }
