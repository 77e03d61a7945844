/*
 * Checks one batch of detected barcodes on the thread that runs the barcode view's posted tasks.
 * The first barcode is compared with the gym's code; a match beeps and marks attendance, anything
 * else closes the scanner with a message. The attendance screen's lastScanned field is the guard:
 * while it is empty a batch is checked, and once it is set to "Response" every later batch the
 * processor posts does nothing.
 */
package com.talvaza.ggmsmultigym.umodule.activity;

import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.talvaza.ggmsmultigym.amodule.application.member.activity.AddMember;
import com.google.android.gms.vision.barcode.Barcode;

class BarcodeDetectedRunnable implements Runnable {

    final BarcodeProcessor processor;
    final SparseArray sparseArray;

    BarcodeDetectedRunnable(BarcodeProcessor processor, SparseArray sparseArray) {
        this.processor = processor;
        this.sparseArray = sparseArray;
    }

    @Override
    public void run() {
        // Many batches can be queued before the first one runs, and only the first to find
        // lastScanned empty acts on its barcode.
        if (processor.attendance.lastScanned.isEmpty()) {
            // Only the first detected item is checked; the processor posts only non-empty arrays,
            // so index 0 always exists.
            Barcode barcode = ((Barcode) sparseArray.valueAt(0));
            // For example, gymSubsId "12" and orgId "7" give "12-7", and the comparison below
            // ignores case.
            String collegecode = processor.attendance.gymSubsId + "-" + processor.attendance.orgId;
            if (barcode.displayValue.equalsIgnoreCase(collegecode)) {
                processor.attendance.lastScanned = "Response";
                // This drops any still-pending post of this same runnable instance; other
                // instances are stopped by the lastScanned check instead.
                processor.attendance.barcodeText.removeCallbacks(this);
                final ToneGenerator toneGen = new ToneGenerator(AudioManager.STREAM_ALARM, 30);
                toneGen.startTone(93, 200);
                // The tone lasts 200 ms, so the generator is released after that same delay on the
                // main looper.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        toneGen.release();
                    }
                }, 200);
                processor.attendance.markAttendance();
            } else {
                processor.attendance.lastScanned = "Response";
                processor.attendance.barcodeText.removeCallbacks(this);
                processor.attendance.finish();
                AddMember.showMessage(processor.attendance, "You are not member of this gym\nPlease contact the gym owner", "i");
            }
        }
    }
}
