/*
 * Checks the first detected barcode against the scanning activity's gym id. On a match it marks
 * attendance; otherwise it closes the screen and shows a message.
 */
package com.talvaza.ggms.umodule.activity;

import android.media.AudioManager;
import android.media.ToneGenerator;
import android.util.SparseArray;

import com.talvaza.ggms.amodule.application.member.activity.AddMember;

class BarcodeResultRunnable implements Runnable
{
    final SparseArray sparseArray;
    final BarcodeProcessor processor;

    BarcodeResultRunnable(BarcodeProcessor processor, SparseArray sparseArray)
    {
        this.processor = processor;
        this.sparseArray = sparseArray;
    }

    @Override
    public void run()
    {
        // only the first detection is handled
        if (processor.activity.responseStatus.isEmpty())
        {
            // valueAt(0) takes the first entry, and the processor posts only non-empty arrays. The
            // comparison ignores case, so a code of "ab12" matches a gym id of "AB12".
            String result = ((com.google.android.gms.vision.barcode.Barcode) sparseArray.valueAt(0)).displayValue;
            if(result.equalsIgnoreCase(processor.activity.gymId))
            {
                // Setting responseStatus first makes every later queued runnable skip, since each
                // one tests it for emptiness. removeCallbacks only drops pending posts of this
                // same instance.
                processor.activity.responseStatus = "Response";
                processor.activity.handler.removeCallbacks(this);
                // The generator is released from a delayed post 250 ms later, after the 200 ms
                // tone, so the tone can play out before release.
                final ToneGenerator toneGenerator = new ToneGenerator(AudioManager.STREAM_ALARM,50);
                toneGenerator.startTone(93,200);
                processor.activity.handler.postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        toneGenerator.release();
                    }
                }, 250);
                processor.activity.markAttendance();
            }
            else
            {
                // The flag is set here too, so an unmatched code also ends scanning on this
                // screen.
                processor.activity.responseStatus = "Response";
                processor.activity.handler.removeCallbacks(this);
                processor.activity.finish();
                AddMember.showMessage(processor.activity,"You are not member of this gym\nPlease contact the gym owner","i");
            }
        }
    }
}
