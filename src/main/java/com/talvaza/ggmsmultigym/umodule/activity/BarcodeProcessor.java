/*
 * Receives barcode detections from the vision detector. It hands every non-empty batch to
 * BarcodeDetectedRunnable by posting it through the attendance screen's barcodeText view, so the
 * check runs on that view's UI thread rather than on the detector's thread.
 */
package com.talvaza.ggmsmultigym.umodule.activity;

import android.util.SparseArray;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;

class BarcodeProcessor implements Detector.Processor<Barcode> {
    final MarkAttandance attendance;

    BarcodeProcessor(MarkAttandance attendance) {
        this.attendance = attendance;
    }

    @Override
    public void release() {
        AddMember.showMessage(attendance, "To prevent memory leaks barcode scanner has been stopped", "i");
    }

    @Override
    public void receiveDetections(Detector.Detections<Barcode> detections) {
        SparseArray qrcodes = detections.getDetectedItems();
        // Empty batches are dropped here, which lets the runnable read index 0 without checking
        // the size.
        if (qrcodes.size() != 0) {
            attendance.barcodeText.post(new BarcodeDetectedRunnable(this, qrcodes));
        }
    }
}
